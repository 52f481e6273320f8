package mobi.briderix.racing.android;

/**
 * Forwards results to HeaderBar.onTopSoloSetClick with the held target.
 */
public final class DelegatingSubscriber implements ResultListener5 {
    public final HeaderBar target;

    public DelegatingSubscriber(HeaderBar target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object o, int code) {
        EventDispatch.dispatch(this, o, code);
    }

    @Override
    public final void onResult(Object result) {
        HeaderBar.onTopSoloSetClick(target, result);
    }
}
