/*
 * Links a completion callback to a CountDownLatch. Each onComplete call counts the latch down
 * once, releasing waiting threads when the count reaches zero; the Flow argument is ignored.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CountDownLatch;

public final class LatchCountDownListener implements CompletionListener2 {

   public final CountDownLatch latch;

   public LatchCountDownListener(CountDownLatch latch) {
      this.latch = latch;
   }

   @Override
   public final void onComplete(Flow state) {
      latch.countDown();
   }
}
