/*
 * Adapts a Runnable to a result listener: onResult passes the task and result to
 * CarWashPanel.runCallback, and dispatch goes to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class RunnableConsumer implements ResultListener5 {
   public final Runnable task;

   public RunnableConsumer(Runnable task) {
      this.task = task;
   }

   @Override
   public final void onResult(Object result) {
      CarWashPanel.runCallback(this.task, result);
   }

   @Override
   public void dispatch(Object result, int index) {
      EventDispatch.dispatch(this, result, index);
   }
}
