/*
 * Forwards each result to HeaderBar.onVinylClick with the target bar; dispatch hands the call,
 * with this forwarder, to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ValueForwarder2 implements ResultListener5 {
    public final HeaderBar target;

    public ValueForwarder2(HeaderBar target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object t, int index) {
        EventDispatch.dispatch(this, t, index);
    }

    @Override
    public final void onResult(Object t) {
        HeaderBar.onVinylClick(target, t);
    }
}
