/*
 * Wraps the EndCause the download library reports when a task finishes, and classifies it. isBusy
 * is true for SAME_TASK_BUSY or FILE_BUSY, and isCompleted is true only for COMPLETED. Any other
 * cause is false for both. Equality, hashing and copy all go through the single cause field.
 */
package download.model;

import com.liulishuo.okdownload.core.cause.EndCause;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadResult {
   @NotNull
   public final EndCause cause;

   public final boolean isBusy() {
      boolean busy;
      if (this.cause != EndCause.SAME_TASK_BUSY && this.cause != EndCause.FILE_BUSY) {
         busy = false;
      } else {
         busy = true;
      }

      return busy;
   }

   public final boolean isCompleted() {
      return this.cause == EndCause.COMPLETED;
   }

   public DownloadResult(@NotNull EndCause cause) {
      super();
      this.cause = cause;
   }

   @NotNull
   public final EndCause getCause() {
      return this.cause;
   }

   @NotNull
   public final EndCause component1() {
      return this.cause;
   }

   @NotNull
   public final DownloadResult copy(@NotNull EndCause cause) {
      return new DownloadResult(cause);
   }

   /**
    * Bit 1 of mask keeps result's own cause in place of the argument. With mask 0, the cause
    * passed in is used.
    */
   public static DownloadResult copyDefault(DownloadResult result, EndCause cause, int mask, Object unused) {
      if ((mask & 1) != 0) {
         cause = result.cause;
      }

      return result.copy(cause);
   }

   @Override
   @NotNull
   public String toString() {
      return "DownloadResult(cause=" + this.cause + ")";
   }

   @Override
   public int hashCode() {
      EndCause currentCause = this.cause;
      // Agrees with equals, which compares only cause, so two results with the same cause hash
      // alike.
      return currentCause != null ? currentCause.hashCode() : 0;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof DownloadResult) {
            DownloadResult that = (DownloadResult)other;
            if (Intrinsics.areEqual(this.cause, that.cause)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
