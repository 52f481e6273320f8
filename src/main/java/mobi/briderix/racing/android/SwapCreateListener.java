package mobi.briderix.racing.android;

/**
 * Listens to the swap panel's create button and forwards each click to the panel.
 */
public final class SwapCreateListener implements ResultListener5 {

    public final SwapPanel panel;

    public SwapCreateListener(final SwapPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(final Object result) {
        SwapPanel.onCreateClicked(panel, result);
    }
}
