/*
 * Adapts an ActionPanel to ResultListener5. dispatch passes this forwarder, the result and the
 * code to EventDispatch.dispatch, and onResult hands the result to ActionPanel.onActionResult with
 * the stored target.
 */
package mobi.briderix.racing.android;

public final class ActionPanelForwarder implements ResultListener5 {
    
    public final ActionPanel target;
    
    public ActionPanelForwarder(ActionPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int resultCode) {
        EventDispatch.dispatch(this, result, resultCode);
    }

    @Override
    public final void onResult(Object result) {
        ActionPanel.onActionResult(target, result);
    }
}
