/*
 * dispatch hands itself, the result and the code to EventDispatch.dispatch. onResult passes the
 * stored target and the result to the static VinylMarketInfo.onRemoveClicked.
 */
package mobi.briderix.racing.android;

/**
 * Forwards results to a {@link VinylMarketInfo}.
 */
public final class ForwardingListener6 implements ResultListener5 {

    public final VinylMarketInfo target;

    public ForwardingListener6(VinylMarketInfo target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int code) {
        EventDispatch.dispatch(this, result, code);
    }

    @Override
    public final void onResult(Object result) {
        VinylMarketInfo.onRemoveClicked(this.target, result);
    }
}
