/*
 * Adapts a fixed action handler to the result listener interface: onResult passes it with each
 * result to ActionHandler.handlePurchaseCard, and dispatch hands the result and id to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class TargetBinder implements ResultListener5 {

    public final ActionHandler target;

    public TargetBinder(ActionHandler target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        ActionHandler.handlePurchaseCard(target, result);
    }

    @Override
    public void dispatch(Object result, int id) {
        EventDispatch.dispatch(this, result, id);
    }
}
