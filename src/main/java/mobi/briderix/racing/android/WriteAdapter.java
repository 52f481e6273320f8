/*
 * Result listener that forwards each result to ActionHandler.onWriteResult for its handler, and
 * forwards status dispatch to EventDispatch with itself as the source.
 */
package mobi.briderix.racing.android;

public final class WriteAdapter implements ResultListener5 {
    public final ActionHandler handler;

    public WriteAdapter(ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(Object result) {
        ActionHandler.onWriteResult(this.handler, result);
    }

    @Override
    public void dispatch(Object object, int statusCode) {
        EventDispatch.dispatch(this, object, statusCode);
    }
}
