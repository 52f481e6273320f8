package mobi.briderix.racing.android;

/**
 * Forwards results to HeaderBar.onTcChatClick for the target. Errors go to EventDispatch.
 */
public final class RecordChangeListener implements ResultListener5 {
    public final HeaderBar target;

    public RecordChangeListener(HeaderBar target) {
        this.target = target;
    }

    @Override
    public final void onResult(final Object result) {
        HeaderBar.onTcChatClick(this.target, result);
    }

    @Override
    public void onError(final Object source, final int errorCode) {
        EventDispatch.dispatch(this, source, errorCode);
    }
}
