package download.model;

import xp.l0_2;

import xt.d_2;
import xt.e_2;

public final class DownloadResult {
   @d_2
   public final aj.a_2 cause;

   /**
    * Only SAME_TASK_BUSY and FILE_BUSY count as busy. Every other cause, completion included,
    * returns false.
    */
   public final boolean isBusy() {
      boolean busy;
      if (this.cause != aj.a_2.SAME_TASK_BUSY && this.cause != aj.a_2.FILE_BUSY) {
         busy = false;
      } else {
         busy = true;
      }

      return busy;
   }

   public final boolean isCompleted() {
      return this.cause == aj.a_2.COMPLETED;
   }

   public DownloadResult(@d_2 aj.a_2 cause) {
      super();
      this.cause = cause;
   }

   @d_2
   public final aj.a_2 getCause() {
      return this.cause;
   }

   @d_2
   public final aj.a_2 component1() {
      return this.cause;
   }

   @d_2
   public final DownloadResult copy(@d_2 aj.a_2 cause) {
      return new DownloadResult(cause);
   }

   /**
    * Bit 1 of mask keeps the original cause, and otherwise the given one is used. The last
    * argument is ignored.
    */
   public static DownloadResult copyDefault(DownloadResult result, aj.a_2 cause, int mask, Object unused) {
      if ((mask & 1) != 0) {
         cause = result.cause;
      }

      return result.copy(cause);
   }

   @Override
   @d_2
   public String toString() {
      return "DownloadResult(cause=" + this.cause + ")";
   }

   @Override
   public int hashCode() {
      aj.a_2 currentCause = this.cause;
      return currentCause != null ? currentCause.hashCode() : 0;
   }

   @Override
   public boolean equals(@e_2 Object other) {
      // Two results are equal exactly when their causes are equal, and hashCode uses that same
      // single field.
      if (this != other) {
         if (other instanceof DownloadResult) {
            DownloadResult that = (DownloadResult)other;
            if (l0_2.g(this.cause, that.cause)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
