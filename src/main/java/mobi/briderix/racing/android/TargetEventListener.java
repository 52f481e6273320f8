/*
 * Result callback bound to one StatsRequestTable: dispatch hands the result and code to
 * EventDispatch, and onResult forwards the table and result to
 * StatsRequestTable.onChampionshipRequest.
 */
package mobi.briderix.racing.android;

public final class TargetEventListener implements ResultListener5 {

    public final StatsRequestTable target;

    public TargetEventListener(StatsRequestTable target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int code) {
        EventDispatch.dispatch(this, result, code);
    }

    @Override
    public final void onResult(Object result) {
        StatsRequestTable.onChampionshipRequest(target, result);
    }
}
