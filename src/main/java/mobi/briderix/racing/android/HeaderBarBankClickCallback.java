/*
 * Listener that forwards each result to ActionHandler.handleBankClick with the stored owner;
 * dispatch passes value and mode to EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class HeaderBarBankClickCallback implements ResultListener5 {

    public final ActionHandler owner;

    public HeaderBarBankClickCallback(ActionHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void dispatch(final Object value, final int mode) {
        EventDispatch.dispatch(this, value, mode);
    }

    @Override
    public final void onResult(final Object arg) {
        ActionHandler.handleBankClick(owner, arg);
    }
}
