/*
 * Callback contract for a group of tasks run through a DownloadContext, with a call when the group
 * starts and a call, with a count, when a member task ends.
 */
package download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

public interface TaskListener {
  void onTaskStart(@NonNull DownloadContext context);
  void onTaskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task,
      @NonNull EndCause cause,
      @Nullable Exception realCause,
      int count);
}
