/*
 * Routes results to a PaintLotScreen: onResult passes each result with the stored screen to
 * PaintLotScreen.onLoadClicked, and dispatch hands itself and the type to EventDispatch.
 */
package mobi.briderix.racing.android;

/**
 * Forwards results to the {@link PaintLotScreen}.
 */
public final class EventForwarder7
        implements ResultListener5 {

    public final PaintLotScreen target;

    public EventForwarder7(PaintLotScreen target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int type) {
        EventDispatch.dispatch(this, result, type);
    }

    @Override
    public final void onResult(Object result) {
        PaintLotScreen.onLoadClicked(this.target, result);
    }
}
