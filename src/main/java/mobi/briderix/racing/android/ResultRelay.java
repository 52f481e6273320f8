/*
 * Passes each result to ResultPanel.fireConfirm for the stored panel, and dispatch hands this
 * relay to EventDispatch with the given descriptor and type.
 */
package mobi.briderix.racing.android;

public final class ResultRelay implements ResultListener5 {
    public final ResultPanel target;

    public ResultRelay(ResultPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object descriptor, int popupType) { EventDispatch.dispatch((ResultListener5)this, descriptor, popupType); }

    @Override
    public final void onResult(Object value) {
        ResultPanel.fireConfirm(this.target, value);
    }
}
