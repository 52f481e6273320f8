package mobi.briderix.racing.android;

/**
 * Forwards results to HeaderBar.onSiteClick with the held target.
 */
public final class DelegatingListener13 implements ResultListener5 {
    public final HeaderBar target;

    public DelegatingListener13(HeaderBar target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object o, int code) {
        EventDispatch.dispatch(this, o, code);
    }

    @Override
    public final void onResult(Object result) {
        HeaderBar.onSiteClick(target, result);
    }
}
