/*
 * Passes each result on to ChatPopup.onReportSelected together with the stored popup.
 */
package mobi.briderix.racing.android;

/**
 * Forwards results to {@link ChatPopup}.
 */
public final class ResultForwarder2 implements ResultListener5 {
    public final ChatPopup target;

    public ResultForwarder2(final ChatPopup target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object o, int i) {
        // Hands the item and code to EventDispatch, with this object as the listener.
        EventDispatch.dispatch(this, o, i);
    }

    @Override
    public final void onResult(Object result) {
        ChatPopup.onReportSelected(target, result);
    }
}
