package mobi.briderix.racing.android;

/**
 * Listens to the swap panel's extract-engine button and forwards each click to the panel.
 */
public final class SwapExtractListener implements ResultListener5 {

    public final SwapPanel panel;

    public SwapExtractListener(final SwapPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(final Object result) {
        SwapPanel.onExtractClicked(panel, result);
    }
}
