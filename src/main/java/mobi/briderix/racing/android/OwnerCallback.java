/*
 * Result listener that passes each result, together with the owner, to the action handler's
 * handleSoloTop; dispatch is delegated to EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class OwnerCallback implements ResultListener5 {
    public final ActionHandler owner;

    public OwnerCallback(ActionHandler ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public void dispatch(Object className, int actionCode) {
        EventDispatch.dispatch(this, className, actionCode);
    }

    @Override
    public final void onResult(Object obj) {
        ActionHandler.handleSoloTop(this.owner, obj);
    }
}
