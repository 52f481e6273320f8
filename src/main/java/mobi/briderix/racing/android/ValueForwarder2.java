package mobi.briderix.racing.android;

public final class ValueForwarder2 implements ResultListener5 {
    public final HeaderBar target;

    public ValueForwarder2(HeaderBar target) {
        this.target = target;
    }

    @Override
    public void onResultAt(Object t, int index) {
        ResultListener5Defaults.onResultAt(this, t, index);
    }

    @Override
    public final void onResult(Object t) {
        // Passes the result to HeaderBar.onVinylClick along with the stored target.
        HeaderBar.onVinylClick(target, t);
    }
}
