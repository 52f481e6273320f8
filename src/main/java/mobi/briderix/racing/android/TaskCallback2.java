/*
 * Adapts an ActionHandler to a result listener. onResult passes the result with the target to
 * ActionHandler.handleBodyKit, and dispatch forwards this callback, the value and the tag to
 * EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class TaskCallback2 implements ResultListener5 {
    public final ActionHandler target;
    public TaskCallback2(ActionHandler target) { this.target = target; }
    @Override public void dispatch(final Object value, int tag) {
        EventDispatch.dispatch(this, value, tag);
    }
    @Override public final void onResult(final Object o) {
        ActionHandler.handleBodyKit(target, o);
    }
}
