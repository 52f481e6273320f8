/*
 * Result listener bound to one ActionHandler. onResult hands each value to
 * ActionHandler.handleAeroMenu with that handler, and dispatch passes the value and its int code
 * to EventDispatch with this listener as the source.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class ValueChangeListener implements ResultListener5 {
    public final ActionHandler owner;

    public ValueChangeListener(ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object value, int ubo) {
        EventDispatch.dispatch(this, value, ubo);
    }

    @Override
    public final void onResult(Object value) {
        ActionHandler.handleAeroMenu(this.owner, value);
    }
}
