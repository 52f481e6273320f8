package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

/**
 * Forwards results to the header's post (as its ECU set button does). Errors go to EventDispatch.
 */
public final class RecordUpdateListener implements ResultListener5 {
    public final ActionHandler target;

    public RecordUpdateListener(ActionHandler target) {
        this.target = target;
    }

    @Override
    public final void onResult(final Object result) {
        this.target.post(result);
    }

    @Override
    public void dispatch(final Object source, final int errorCode) {
        EventDispatch.dispatch(this, source, errorCode);
    }
}
