/*
 * Result listener for a DualButtonPanel: onResult passes the object to
 * DualButtonPanel.onFineClick, and dispatch hands the object and code to EventDispatch together
 * with this listener.
 */
package mobi.briderix.racing.android;

public final class ResultConsumerH implements ResultListener5 {
    public final DualButtonPanel target;

    public ResultConsumerH(DualButtonPanel target) {
        this.target = target;
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public void dispatch(Object obj, int code) {
        EventDispatch.dispatch(this, obj, code);
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public final void onResult(Object obj) {
        DualButtonPanel.onFineClick(this.target, obj);
    }
}
