/*
 * Adapts a PaintMenuPanel to ResultListener5: results go to PaintMenuPanel.handleRefuse with the
 * panel, and dispatch hands this adapter to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ConsumerAdapter3 implements ResultListener5 {
    public final PaintMenuPanel target;

    public ConsumerAdapter3(PaintMenuPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object value, int code) {
        EventDispatch.dispatch(this, value, code);
    }

    @Override
    public final void onResult(Object result) {
        PaintMenuPanel.handleRefuse(this.target, result);
    }
}
