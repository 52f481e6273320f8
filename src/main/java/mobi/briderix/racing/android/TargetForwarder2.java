/*
 * Result listener that passes each payload, with the stored screen, to
 * VinylMarketScreen.refreshTagsState; dispatch hands itself to EventDispatch with the input and
 * stamp.
 */
package mobi.briderix.racing.android;

public final class TargetForwarder2 implements ResultListener5 {

    public final VinylMarketScreen target;

    public TargetForwarder2(final VinylMarketScreen target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object payload) {
        VinylMarketScreen.refreshTagsState(target, payload);
    }

    @Override
    public void dispatch(Object input, int stamp) {
        EventDispatch.dispatch(this, input, stamp);
    }
}
