package mobi.briderix.racing.android;

/**
 * Hands each result to HeaderBar.onTopCommandsSetClick with the stored bar and item.
 */
public final class HeaderBarForwarder implements ResultListener5 {
    public final HeaderBar target;

    public HeaderBarForwarder(HeaderBar target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object param, int id) {
        EventDispatch.dispatch(this, param, id);
    }

    @Override
    public final void onResult(Object item) {
        HeaderBar.onTopCommandsSetClick(target, item);
    }
}
