/*
 * Adapts an ActionHandler to ResultListener5: each result state is handed, with the handler, to
 * ActionHandler.handleParts, and dispatch defers to EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class TaskListener implements ResultListener5 {
    public final ActionHandler owner;

    public TaskListener(ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object state, int action) {
        EventDispatch.dispatch(this, state, action);
    }

    @Override
    public final void onResult(Object state) {
        ActionHandler.handleParts(owner, state);
    }
}
