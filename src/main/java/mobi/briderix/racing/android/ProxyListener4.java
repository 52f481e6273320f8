/*
 * Adapts ResultListener5 to an ActionPanel button: each result goes to ActionPanel.notifyListener
 * with the stored owner and binding, and dispatch passes this listener on to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ProxyListener4 implements ResultListener5 {
   public final ActionPanel owner;
   public final ActionPanel.PanelButton binding;

   public ProxyListener4(ActionPanel owner, ActionPanel.PanelButton binding) {
      this.owner = owner;
      this.binding = binding;
   }

   @Override
   public final void onResult(Object data) {
      ActionPanel.notifyListener(this.owner, this.binding, data);
   }

   @Override
   public void dispatch(Object data, int callbackId) {
      EventDispatch.dispatch(this, data, callbackId);
   }
}
