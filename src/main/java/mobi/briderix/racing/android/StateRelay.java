/*
 * Sends each result to CarouselPanel.notifySelect for the panel in target, and dispatch passes
 * this relay on to EventDispatch with descriptor and type.
 */
package mobi.briderix.racing.android;

public final class StateRelay implements ResultListener5 {
    public final CarouselPanel target;

    public StateRelay(CarouselPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object descriptor, int popupType) { EventDispatch.dispatch((ResultListener5)this, descriptor, popupType); }

    @Override
    public final void onResult(Object value) {
        CarouselPanel.notifySelect(this.target, value);
    }
}
