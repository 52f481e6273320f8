/*
 * Adapts a VinylFastRatingWidget to ResultListener5: each result goes, with the stored widget, to
 * VinylFastRatingWidget.showBanConfirm, while dispatch delegates to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingEventListener implements ResultListener5 {

    public final VinylFastRatingWidget target;

    public ForwardingEventListener(VinylFastRatingWidget target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object sender, int value) {
        EventDispatch.dispatch(this, sender, value);
    }

    @Override
    public final void onResult(Object event) {
        VinylFastRatingWidget.showBanConfirm(target, event);
    }
}
