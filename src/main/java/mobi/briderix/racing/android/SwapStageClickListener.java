package mobi.briderix.racing.android;

/**
 * Passes clicks of the tuning panel's swap stage button on to TuningPanel.notifySwapStage.
 */
public final class SwapStageClickListener implements ResultListener5 {

    public final TuningPanel target;

    public SwapStageClickListener(TuningPanel view) {
        this.target = view;
    }

    @Override
    public final void onResult(Object result) {
        TuningPanel.notifySwapStage(this.target, result);
    }
}
