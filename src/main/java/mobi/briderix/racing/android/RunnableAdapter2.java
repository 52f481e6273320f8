/*
 * Runs ScreenHolder.process on the ScreenHolder given at construction, so that call can be passed
 * wherever a Runnable is expected.
 */
package mobi.briderix.racing.android;

public final class RunnableAdapter2 implements Runnable {
   public final ScreenHolder target;

   public RunnableAdapter2(ScreenHolder target) {
      this.target = target;
   }

   @Override
   public final void run() {
      ScreenHolder.process(this.target);
   }
}
