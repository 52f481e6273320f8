/*
 * Forwards each result to ActionHandler.handleLotsPage, from the mobi.briderix.sr.android package,
 * for the handler held in target, while dispatch passes this relay to EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class ValueRelay implements ResultListener5 {
    public final ActionHandler target;

    public ValueRelay(ActionHandler target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object descriptor, int popupType) { EventDispatch.dispatch((ResultListener5)this, descriptor, popupType); }

    @Override
    public final void onResult(Object value) {
        ActionHandler.handleLotsPage(this.target, value);
    }
}
