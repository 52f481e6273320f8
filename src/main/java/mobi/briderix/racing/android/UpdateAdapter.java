/*
 * Result listener that forwards each result to ActionHandler.onUpdateResult for its handler, and
 * forwards status dispatch to EventDispatch with itself as the source.
 */
package mobi.briderix.racing.android;

public final class UpdateAdapter implements ResultListener5 {
    public final ActionHandler handler;

    public UpdateAdapter(ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(Object result) {
        ActionHandler.onUpdateResult(this.handler, result);
    }

    @Override
    public void dispatch(Object object, int statusCode) {
        EventDispatch.dispatch(this, object, statusCode);
    }
}
