/*
 * Adapts a value callback to ResultListener5: dispatch hands events to EventDispatch with this
 * adapter, and onResult forwards each result with the callback to RatingBar2.sendLikeRating.
 */
package mobi.briderix.racing.android;

public final class CallbackAdapter2 implements ResultListener5 {

    public final Callbacks.ValueCallback callback;

    public CallbackAdapter2(Callbacks.ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dispatch(Object result, int id) {
        EventDispatch.dispatch(this, result, id);
    }

    @Override
    public final void onResult(Object result) {
        RatingBar2.sendLikeRating(this.callback, result);
    }
}
