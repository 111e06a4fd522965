/*
 * Immutable snapshot of one download task's byte progress: the task, the bytes reached so far, and
 * the expected total, where -1 marks a total that isn't known. getProgress turns the two offsets
 * into a fraction, and isTotalUnknown applies the same -1 test on its own. Value equality,
 * hashing, copy with a bitmask of fields to keep, and the componentN accessors all work from the
 * same three fields.
 */
package download.model;

import com.liulishuo.okdownload.DownloadTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadProgress {
   @NotNull
   public final DownloadTask task;
   public final long currentOffset;
   public final long totalOffset;
   public static final long UNKNOWN_TOTAL = -1L;
   public static final float EMPTY_PROGRESS = 0.0F;
   public static final DownloadProgress.Companion Companion = new DownloadProgress.Companion(null);

   /**
    * Example traces: total 200 and current 50 give 0.25; a total of -1 gives 0. A total of 0 gives
    * 1.0 when current is also 0, and 0 otherwise. The ratio is not clamped, so current 300 of
    * total 200 gives 1.5.
    */
   public final float getProgress() {
      float progress = EMPTY_PROGRESS;
      if (this.totalOffset != UNKNOWN_TOTAL) {
         if (this.totalOffset == 0L) {
            if (this.currentOffset == 0L) {
               progress = 1.0F;
            }
         } else {
            progress = 1.0F * (float)this.currentOffset / (float)this.totalOffset;
         }
      }
      return progress;
   }

   public final boolean isTotalUnknown() {
      return this.totalOffset == UNKNOWN_TOTAL;
   }

   public DownloadProgress(@NotNull DownloadTask task, long currentOffset, long totalOffset) {
      super();
      this.task = task;
      this.currentOffset = currentOffset;
      this.totalOffset = totalOffset;
   }

   @NotNull
   public final DownloadTask getTask() {
      return this.task;
   }

   public final long getCurrentOffset() {
      return this.currentOffset;
   }

   public final long getTotalOffset() {
      return this.totalOffset;
   }

   @NotNull
   public final DownloadTask component1() {
      return this.task;
   }

   public final long component2() {
      return this.currentOffset;
   }

   public final long component3() {
      return this.totalOffset;
   }

   @NotNull
   public final DownloadProgress copy(@NotNull DownloadTask task, long currentOffset, long totalOffset) {
      return new DownloadProgress(task, currentOffset, totalOffset);
   }

   /**
    * Each set bit keeps a field from progress in place of the matching argument: bit 1 keeps task,
    * bit 2 keeps currentOffset and bit 4 keeps totalOffset. For example, mask 6 with a new task
    * keeps both offsets and changes only the task.
    */
   public static DownloadProgress copyDefault(DownloadProgress progress, DownloadTask task, long currentOffset, long totalOffset, int mask, Object unused) {
      if ((mask & 1) != 0) {
         task = progress.task;
      }

      if ((mask & 2) != 0) {
         currentOffset = progress.currentOffset;
      }

      if ((mask & 4) != 0) {
         totalOffset = progress.totalOffset;
      }

      return progress.copy(task, currentOffset, totalOffset);
   }

   @Override
   @NotNull
   public String toString() {
      return "DownloadProgress(task=" + this.task + ", currentOffset=" + this.currentOffset + ", totalOffset=" + this.totalOffset + ")";
   }

   @Override
   public int hashCode() {
      DownloadTask currentTask = this.task;
      // Combines the three fields with the usual multiplier of 31, so instances that are equal
      // under equals always get equal hashes.
      return ((currentTask != null ? currentTask.hashCode() : 0) * 31 + Long.hashCode(this.currentOffset)) * 31 + Long.hashCode(this.totalOffset);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof DownloadProgress) {
            DownloadProgress that = (DownloadProgress)other;
            if (Intrinsics.areEqual(this.task, that.task) && this.currentOffset == that.currentOffset && this.totalOffset == that.totalOffset) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
