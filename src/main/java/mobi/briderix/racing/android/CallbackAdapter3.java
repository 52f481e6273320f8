/*
 * Listener that passes each result to ActionHandler.handleIconSelect with the target captured at
 * construction, and routes dispatch calls through EventDispatch with itself.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class CallbackAdapter3 implements ResultListener5 {
    public final ActionHandler target;

    public CallbackAdapter3(final ActionHandler target) {
        this.target = target;
    }

    @Override
    public void dispatch(final Object value, final int code) {
        EventDispatch.dispatch(this, value, code);
    }

    @Override
    public final void onResult(final Object result) {
        ActionHandler.handleIconSelect(target, result);
    }
}
