/*
 * Forwards results to SwapStageDialog.notifyEngineSelected with the stored dialog, and passes
 * dispatch calls to EventDispatch.dispatch together with this forwarder.
 */
package mobi.briderix.racing.android;

public final class EventForwarder14 implements ResultListener5 {
    public final SwapStageDialog target;

    public EventForwarder14(SwapStageDialog swapStageDialog) {
        this.target = swapStageDialog;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        SwapStageDialog.notifyEngineSelected(this.target, obj);
    }
}
