package mobi.briderix.racing.android;

/**
 * Passes each result to HeaderBar.onDynoSpoilerClick together with the stored bar.
 */
public final class ValueChangeListener implements ResultListener5 {
    public final HeaderBar owner;

    public ValueChangeListener(HeaderBar owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object value, int ubo) {
        EventDispatch.dispatch(this, value, ubo);
    }

    @Override
    public final void onResult(Object value) {
        HeaderBar.onDynoSpoilerClick(this.owner, value);
    }
}
