/*
 * Callback contract for the life of a single download task, from its breakpoint info being ready,
 * through its start, to either an error or a finish.
 */
package download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

public interface SimpleTaskListener {
    void onInfoReady(@NonNull DownloadTask task,
                     @NonNull BreakpointInfo preDownloadModel);
    void onTaskStart(DownloadTask task);
    /**
     * realCause is nullable, so cause alone may have to identify the failure.
     */
    void onError(DownloadTask task, EndCause cause, @Nullable Exception realCause);
    /**
     * cause is nullable, so a finish may arrive with no resume-failure reason.
     */
    void onTaskFinished(@NonNull DownloadTask task,
                        @NonNull BreakpointInfo complete,
                        @Nullable ResumeFailedCause cause);
}
