/*
 * Hands each result, with the stored action, to CarWashPanel.runCallback. dispatch passes this
 * listener on to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ValueConsumer implements ResultListener5 {
  public final Runnable action;

  public ValueConsumer(Runnable runnable) {
    this.action = runnable;
  }

  @Override 
  public void dispatch(Object obj, int i) {
    EventDispatch.dispatch(this, obj, i);
  }

  @Override 
  public final void onResult(Object obj) {
    CarWashPanel.runCallback(this.action, obj);
  }
}
