package mobi.briderix.racing.android;

/**
 * Passes each result to HeaderBar.onPaintLoadClick together with the stored bar.
 */
public final class ItemChangeListener2 implements ResultListener5 {
    public final HeaderBar owner;

    public ItemChangeListener2(HeaderBar owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object value, int ubo) {
        EventDispatch.dispatch(this, value, ubo);
    }

    @Override
    public final void onResult(Object value) {
        HeaderBar.onPaintLoadClick(this.owner, value);
    }
}
