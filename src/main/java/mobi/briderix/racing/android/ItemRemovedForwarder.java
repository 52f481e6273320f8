/*
 * Adapts a ResultListener5 callback to an ActionHandler: results go to handleEcuMenu along with
 * the stored owner, and dispatch defers to EventDispatch with this forwarder.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class ItemRemovedForwarder implements ResultListener5 {
    public final ActionHandler owner;

    public ItemRemovedForwarder(ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object target, int kind) {
        EventDispatch.dispatch(this, target, kind);
    }

    @Override
    public final void onResult(Object object) {
        ActionHandler.handleEcuMenu(owner, object);
    }
}
