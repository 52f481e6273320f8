/*
 * Result listener that passes each result to ActionHandler.handleChatHome together with the
 * handler given at construction; dispatch is delegated to EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class TaskListenerAdapter implements ResultListener5 {
    public final ActionHandler target;

    public TaskListenerAdapter(ActionHandler target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(Object value) {
        ActionHandler.handleChatHome(this.target, value);
    }
}
