/*
 * Result listener fixed to one ActionHandler at construction, which reports errors with itself as
 * the sender.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

/**
 * Forwards results to ActionHandler.handleChatHome for the target. Errors go to EventDispatch.
 */
public final class RecordChangeListener implements ResultListener5 {
    public final ActionHandler target;

    public RecordChangeListener(ActionHandler target) {
        this.target = target;
    }

    @Override
    public final void onResult(final Object result) {
        // handleChatHome is static, so the handler is passed in explicitly.
        ActionHandler.handleChatHome(this.target, result);
    }

    @Override
    public void dispatch(final Object source, final int errorCode) {
        EventDispatch.dispatch(this, source, errorCode);
    }
}
