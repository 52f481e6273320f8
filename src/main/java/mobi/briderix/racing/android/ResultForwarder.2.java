/*
 * Implements ResultListener by handing each result, together with the stored target, to
 * LotEventTarget.deliverResult.
 */
package mobi.briderix.racing.android;

public final class ResultForwarder implements ResultListener {
    public final LotEventTarget target;

    public ResultForwarder(LotEventTarget target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object input) {
        LotEventTarget.deliverResult(target, input);
    }
}
