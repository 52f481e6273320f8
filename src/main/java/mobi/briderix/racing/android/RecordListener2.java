/*
 * Result listener that passes each result to ActionHandler.handleMain along with the stored
 * handler, and sends dispatch calls through EventDispatch with itself as the target.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class RecordListener2 implements ResultListener5 {
    public final ActionHandler headerBar;

    public RecordListener2(ActionHandler headerBar) {
        this.headerBar = headerBar;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object onResult) {
        ActionHandler.handleMain(this.headerBar, onResult);
    }
}
