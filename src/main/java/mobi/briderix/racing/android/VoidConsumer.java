/*
 * Result listener that passes each plain result to ActionHandler.postConfiguratorReset and keeps
 * no state. Indexed results go to EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class VoidConsumer implements ResultListener5 {
    @Override
    public void dispatch(Object obj, int index) {
        EventDispatch.dispatch(this, obj, index);
    }

    @Override
    public final void onResult(Object obj) {
        ActionHandler.postConfiguratorReset(obj);
    }
}
