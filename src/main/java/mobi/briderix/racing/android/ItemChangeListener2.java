/*
 * Result listener bound to one ActionHandler. onResult forwards each value to
 * ActionHandler.handlePaintChange together with that handler, and dispatch passes the value and
 * its int code to EventDispatch with this listener as the source.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

/**
 * Passes each result to ActionHandler.handlePaintChange together with the stored bar.
 */
public final class ItemChangeListener2 implements ResultListener5 {
    public final ActionHandler owner;

    public ItemChangeListener2(ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object value, int ubo) {
        EventDispatch.dispatch(this, value, ubo);
    }

    @Override
    public final void onResult(Object value) {
        ActionHandler.handlePaintChange(this.owner, value);
    }
}
