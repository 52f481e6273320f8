package mobi.briderix.racing.android;

/**
 * Adapter that sends each result to RatingBar2.sendNoRating along with the stored callback.
 */
public final class CallbackListener implements ResultListener5 {

    public final Callbacks.ValueCallback callback;

    public CallbackListener(Callbacks.ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dispatch(final Object object, final int flag) {
        EventDispatch.dispatch(this, object, flag);
    }

    @Override
    public final void onResult(final Object object) {
        // The callback fixed at construction is passed with every result. A null callback is
        // passed through as null.
        RatingBar2.sendNoRating(callback, object);
    }
}
