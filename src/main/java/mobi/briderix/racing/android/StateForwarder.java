/*
 * Adapts ResultListener5 to one TuningPanel: results go to TuningPanel.notifyMassBalance for that
 * panel, and dispatch calls go to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class StateForwarder implements ResultListener5 {

    public final TuningPanel target;

    public StateForwarder(TuningPanel view) {
        this.target = view;
    }

    @Override
    public void dispatch(Object eventType, int i) {
        EventDispatch.dispatch(this,eventType,i);
    }

    @Override
    public final void onResult(Object result) {
        TuningPanel.notifyMassBalance(this.target, result);
    }

}
