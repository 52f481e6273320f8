/*
 * Result listener that passes each plain result, together with the ActionHandler given at
 * construction, to ActionHandler.handleMain. Indexed results go to EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class ConsumerForwarder implements ResultListener5 {
    @Override
    public void dispatch(Object obj, int index) {
        EventDispatch.dispatch(this, obj, index);
    }

    @Override
    public final void onResult(Object obj) {
        ActionHandler.handleMain(header, obj);
    }

    public ConsumerForwarder(ActionHandler header) {
        this.header = header;
    }

    public final ActionHandler header;
}
