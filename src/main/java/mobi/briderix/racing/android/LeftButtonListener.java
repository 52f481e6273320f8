package mobi.briderix.racing.android;

/**
 * Click listener of the transmission panel's left button (auto tune): opens the auto-tune window.
 */
public final class LeftButtonListener implements ResultListener5 {
    public final TransmissionPanel panel;

    public LeftButtonListener(TransmissionPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(Object actor) {
        TransmissionPanel.handleAutotune(panel, actor);
    }
}
