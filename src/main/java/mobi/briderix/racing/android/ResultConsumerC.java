package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

/**
 * Sends each result to the header's price click handler (ActionHandler.handlePriceClick) for the target. Results with a code go through
 * ResultListenerSupport.
 */
public final class ResultConsumerC implements ResultListener5 {
    public final ActionHandler target;

    public ResultConsumerC(ActionHandler target) {
        this.target = target;
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public void dispatch(Object obj, int code) {
        EventDispatch.dispatch(this, obj, code);
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public final void onResult(Object obj) {
        ActionHandler.handlePriceClick(this.target, obj);
    }
}
