/*
 * On finalization, passes the result of BasePendingResult.zaj on the held result to
 * BasePendingResult.zal, then runs the inherited finalizer. The constructor keeps only the result.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultFinalizer {
   public final BasePendingResult result;

   public ResultFinalizer(BasePendingResult result, EmptyStub5 stub) {
      this.result = result;
   }

   @Override
   public final void finalize() throws Throwable {
      BasePendingResult.zal(BasePendingResult.zaj(this.result));

      super.finalize();
   }
}
