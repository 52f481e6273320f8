/*
 * Adapter that passes each result, together with its screen, to CarPartsScreen.hideSlotDialog.
 * dispatch hands this observer and both arguments to EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserver3 implements ResultListener5 {
    public final CarPartsScreen owner;

    @Override
    public final void onResult(Object res) {
        CarPartsScreen.hideSlotDialog(this.owner, res);
    }

    public ForwardingObserver3(CarPartsScreen screen) {
        super();
        owner = screen;
    }

    @Override
    public void dispatch(Object first, int second) {
        EventDispatch.dispatch(this, first, second);
    }
}
