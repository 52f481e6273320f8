package mobi.briderix.racing.android;

/**
 * Passes clicks of the tuning panel's mass balance button on to TuningPanel.notifyMassBalance.
 */
public final class MassBalanceClickListener implements ResultListener5 {

    public final TuningPanel target;

    public MassBalanceClickListener(TuningPanel view) {
        this.target = view;
    }

    @Override
    public final void onResult(Object result) {
        TuningPanel.notifyMassBalance(this.target, result);
    }
}
