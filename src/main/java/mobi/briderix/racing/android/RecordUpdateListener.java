package mobi.briderix.racing.android;

/**
 * Forwards results to HeaderBar.onDynoEcuSetClick for the target. Errors go to EventDispatch.
 */
public final class RecordUpdateListener implements ResultListener5 {
    public final HeaderBar target;

    public RecordUpdateListener(HeaderBar target) {
        this.target = target;
    }

    @Override
    public final void onResult(final Object result) {
        HeaderBar.onDynoEcuSetClick(this.target, result);
    }

    @Override
    public void onError(final Object source, final int errorCode) {
        EventDispatch.dispatch(this, source, errorCode);
    }
}
