package mobi.briderix.racing.android;

/**
 * Click listener of the transmission panel's right button (arrow): runs the panel's action callback.
 */
public final class RightButtonListener implements ResultListener5 {
    public final TransmissionPanel panel;

    public RightButtonListener(TransmissionPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(Object actor) {
        TransmissionPanel.handleApply(panel, actor);
    }
}
