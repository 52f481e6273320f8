/*
 * Passes each result to the static ActionHandler.handleTopClans, together with the stored handler
 * and the result item. The dispatch method only hands the work on to EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

/**
 * Hands each result to ActionHandler.handleTopClans with the stored bar and item.
 */
public final class HeaderBarForwarder implements ResultListener5 {
    public final ActionHandler target;

    public HeaderBarForwarder(ActionHandler target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object param, int id) {
        // EventDispatch decides what happens with param and id; this listener only hands itself
        // over.
        EventDispatch.dispatch(this, param, id);
    }

    @Override
    public final void onResult(Object item) {
        ActionHandler.handleTopClans(target, item);
    }
}
