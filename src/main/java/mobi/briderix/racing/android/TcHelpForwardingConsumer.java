/*
 * Forwards onResult to ActionHandler.handleInfo for the stored handler, and delegates dispatch to
 * EventDispatch with itself as the source.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class TcHelpForwardingConsumer implements ResultListener5 {
    public final ActionHandler target;

    public TcHelpForwardingConsumer(ActionHandler target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object param) {
        ActionHandler.handleInfo(this.target, param);
    }

    @Override
    public void dispatch(Object event, int kind) {
        EventDispatch.dispatch(this, event, kind);
    }
}
