package mobi.briderix.racing.android;

/**
 * Click listener of the transmission panel's discard-changes button: opens the discard window.
 */
public final class ApplyButtonListener implements ResultListener5 {
    public final TransmissionPanel panel;

    public ApplyButtonListener(TransmissionPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(Object actor) {
        TransmissionPanel.handleDiscard(panel, actor);
    }
}
