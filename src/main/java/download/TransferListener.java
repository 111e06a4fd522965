package download;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

/**
 * Detailed callback contract for one download task's transfer, covering connection, trial
 * connection, response and request headers, block start, progress and completion, retries,
 * restarts and failure. Blocks are addressed by a zero-based index, so an implementation that
 * tracks state per block can key it on that index. Block indexes, block lengths, progress bytes
 * and retry counts are annotated as non-negative.
 */
public interface TransferListener {
    void onStarted(@NonNull DownloadTask task);
    /**
     * Headers map each name to a list of values, so a header that appears more than once shows up
     * as several list entries.
     */
    void onResponseHeaders(@NonNull DownloadTask task, @NonNull
            Map<String, List<String>> responseHeaders);
    void onBlockStart(@NonNull DownloadTask task, @IntRange(from = 0) int blockIndex,
                      @IntRange(from = 0) long contentLength);
    void onProgress(@NonNull DownloadTask task, @IntRange(from = 0) int blockIndex,
                    @IntRange(from = 0) long increaseBytes);
    void onFailed(@NonNull DownloadTask task, @NonNull EndCause cause,
                  @Nullable Exception error);
    void onConnected(@NonNull DownloadTask task, @NonNull BreakpointInfo info,
                     @NonNull ResumeFailedCause cause);
    void onRestart(@NonNull DownloadTask task, @NonNull BreakpointInfo info);
    void onBlockHeaders(@NonNull DownloadTask task, @IntRange(from = 0) int blockIndex,
                        @NonNull Map<String, List<String>> requestHeaders);
    /**
     * contentLength here is an int with no range annotation, unlike the long block lengths, so
     * nothing marks it as non-negative.
     */
    void onTrialConnected(@NonNull DownloadTask task, int contentLength,
                          @NonNull Map<String, List<String>> responseHeaders);
    void onBlockComplete(@NonNull DownloadTask task, @IntRange(from = 0) int blockIndex,
                         @IntRange(from = 0) long contentLength);
    /**
     * retryTimes is annotated non-negative; responseCode carries no range constraint.
     */
    void onRetryResponse(@NonNull DownloadTask task,
                         @IntRange(from = 0) int retryTimes, int responseCode,
                         @NonNull Map<String, List<String>> headers);
}
