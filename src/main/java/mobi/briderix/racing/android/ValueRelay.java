package mobi.briderix.racing.android;

/**
 * Forwards each result, with the construction-time target, to
 * DialogPopupHelper.onVinylFastRatingClick.
 */
public final class ValueRelay implements ResultListener5 {
    public final DialogPopupHelper target;

    public ValueRelay(DialogPopupHelper target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object descriptor, int popupType) { EventDispatch.dispatch((ResultListener5)this, descriptor, popupType); }

    @Override
    public final void onResult(Object value) {
        DialogPopupHelper.onVinylFastRatingClick(this.target, value);
    }
}
