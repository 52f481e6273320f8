package mobi.briderix.racing.android;

/**
 * Listens to the swap panel's take-apart button and forwards each click to the panel.
 */
public final class SwapTakeApartListener implements ResultListener5 {

    public final SwapPanel panel;

    public SwapTakeApartListener(final SwapPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(final Object result) {
        SwapPanel.onTakeApartClicked(panel, result);
    }
}
