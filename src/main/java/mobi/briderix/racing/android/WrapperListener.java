/*
 * Forwards each result to a RansomWindow through RansomWindow.refreshModel, and sends dispatch
 * calls, together with itself, to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class WrapperListener implements ResultListener5 {
    public final RansomWindow target;

    public WrapperListener(RansomWindow target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object args, int action) {
        EventDispatch.dispatch(this, args, action);
    }

    @Override
    public final void onResult(Object result) {
        RansomWindow.refreshModel(this.target, result);
    }
}
