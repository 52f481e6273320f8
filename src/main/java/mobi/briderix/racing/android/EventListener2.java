/*
 * Result listener that passes each result, with its table, to
 * StatsRequestTable.onTeamCompetitionRequest; dispatch hands itself to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class EventListener2 implements ResultListener5 {
    public final StatsRequestTable table;

    public EventListener2(StatsRequestTable table) {
        this.table = table;
    }

    @Override
    public void dispatch(Object subject, int context) {
        EventDispatch.dispatch(this, subject, context);
    }

    @Override
    public final void onResult(Object object) {
        StatsRequestTable.onTeamCompetitionRequest(table, object);
    }
}
