/*
 * Result callback bound to one TeamSwapDialog: dispatch goes to EventDispatch, and onResult
 * forwards the dialog and the result to TeamSwapDialog.onRightPrev.
 */
package mobi.briderix.racing.android;

public final class SubscriptionListener implements ResultListener5 {

    public final TeamSwapDialog target;

    public SubscriptionListener(TeamSwapDialog target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int code) {
        EventDispatch.dispatch(this, result, code);
    }

    @Override
    public final void onResult(Object result) {
        TeamSwapDialog.onRightPrev(target, result);
    }

}
