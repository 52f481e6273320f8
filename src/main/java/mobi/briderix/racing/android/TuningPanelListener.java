/*
 * Result listener that passes each payload, with its owning TuningPanel, to
 * TuningPanel.notifySwapStage.
 */
package mobi.briderix.racing.android;

public final class TuningPanelListener implements ResultListener5 {
    private final TuningPanel owner;

    public TuningPanelListener(TuningPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object payload) {
        TuningPanel.notifySwapStage(owner, payload);
    }
}
