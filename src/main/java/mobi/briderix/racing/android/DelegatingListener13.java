/*
 * Result listener that hands each result, together with the held handler, to
 * ActionHandler.handleSiteClick.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class DelegatingListener13 implements ResultListener5 {
    public final ActionHandler target;

    public DelegatingListener13(ActionHandler target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object o, int code) {
        // Event dispatch is routed through EventDispatch with this listener as the receiver.
        EventDispatch.dispatch(this, o, code);
    }

    @Override
    public final void onResult(Object result) {
        ActionHandler.handleSiteClick(target, result);
    }
}
