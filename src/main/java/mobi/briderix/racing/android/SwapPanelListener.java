/*
 * Adapts ResultListener5 to a SwapPanel. Each result object goes to SwapPanel.onExtractClicked
 * with the panel, and dispatch hands the object and index to EventDispatch together with this
 * listener.
 */
package mobi.briderix.racing.android;

public final class SwapPanelListener implements ResultListener5 {
    public final SwapPanel panel;

    public SwapPanelListener(SwapPanel panel) {
        this.panel = panel;
    }

    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    public final void onResult(Object obj) {
        SwapPanel.onExtractClicked(this.panel, obj);
    }
}
