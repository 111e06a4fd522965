package download.model;

import download.g_2;

import xp.l0_2;
import xp.w_2;

import xt.d_2;
import xt.e_2;

/**
 * Snapshot of a task's bytes done against its total. A totalOffset of UNKNOWN_TOTAL (-1) marks an
 * unknown size.
 */
public final class DownloadProgress {
   @d_2
   public final g_2 task;
   public final long currentOffset;
   public final long totalOffset;
   public static final long UNKNOWN_TOTAL = -1L;
   public static final float EMPTY_PROGRESS = 0.0F;
   public static final DownloadProgress.Companion Companion = new DownloadProgress.Companion(null);

   /**
    * Returns currentOffset/totalOffset, so 512 of 2048 gives 0.25. An unknown total gives 0. A
    * zero total gives 1 only when currentOffset is also 0, and 0 otherwise. The result is not
    * clamped, so current above total gives more than 1.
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

   public DownloadProgress(@d_2 g_2 task, long currentOffset, long totalOffset) {
      super();
      this.task = task;
      this.currentOffset = currentOffset;
      this.totalOffset = totalOffset;
   }

   @d_2
   public final g_2 getTask() {
      return this.task;
   }

   public final long getCurrentOffset() {
      return this.currentOffset;
   }

   public final long getTotalOffset() {
      return this.totalOffset;
   }

   @d_2
   public final g_2 component1() {
      return this.task;
   }

   public final long component2() {
      return this.currentOffset;
   }

   public final long component3() {
      return this.totalOffset;
   }

   @d_2
   public final DownloadProgress copy(@d_2 g_2 task, long currentOffset, long totalOffset) {
      return new DownloadProgress(task, currentOffset, totalOffset);
   }

   /**
    * Each set bit in mask keeps the original field: 1 for task, 2 for currentOffset, 4 for
    * totalOffset. For example, mask 5 replaces only currentOffset. The last argument is ignored.
    */
   public static DownloadProgress copyDefault(DownloadProgress progress, g_2 task, long currentOffset, long totalOffset, int mask, Object unused) {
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
   @d_2
   public String toString() {
      return "DownloadProgress(task=" + this.task + ", currentOffset=" + this.currentOffset + ", totalOffset=" + this.totalOffset + ")";
   }

   @Override
   public int hashCode() {
      g_2 currentTask = this.task;
      // Combines the same three fields that equals compares, using multiplier 31.
      return ((currentTask != null ? currentTask.hashCode() : 0) * 31 + Long.hashCode(this.currentOffset)) * 31 + Long.hashCode(this.totalOffset);
   }

   @Override
   public boolean equals(@e_2 Object other) {
      if (this != other) {
         if (other instanceof DownloadProgress) {
            DownloadProgress that = (DownloadProgress)other;
            if (l0_2.g(this.task, that.task) && this.currentOffset == that.currentOffset && this.totalOffset == that.totalOffset) {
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

      public Companion(w_2 constructorMarker) {
         this();
      }
   }
}
