/*
 * Result listener that holds an ActionHandler and, on each result, passes both of them to the
 * static ActionHandler.handleChampionshipTop. dispatch hands the event to EventDispatch.dispatch
 * with this listener as the source.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class TaskForwarder implements ResultListener5 {
    public final ActionHandler owner;

    public TaskForwarder(ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object p0) {
       ActionHandler.handleChampionshipTop(this.owner, p0);
    }

    @Override
    public void dispatch(Object event, int viewId) {
        EventDispatch.dispatch(this, event, viewId);
    }
}
