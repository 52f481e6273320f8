package mobi.briderix.racing.android;

/**
 * Sends each result to HeaderBar.onPriceClick for the target. Results with a code go through
 * ResultListenerSupport.
 */
public final class ResultConsumerC implements ResultListener5 {
    public final HeaderBar target;

    public ResultConsumerC(HeaderBar target) {
        this.target = target;
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public void dispatch(Object obj, int code) {
        EventDispatch.dispatch(this, obj, code);
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public final void onResult(Object obj) {
        HeaderBar.onPriceClick(this.target, obj);
    }
}
