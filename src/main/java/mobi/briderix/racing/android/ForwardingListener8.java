/*
 * A result listener for the vinyl market screen that hides the screen's removal window on any
 * result, ignoring the result's value.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener8 implements ResultListener5 {

    public final VinylMarketScreen owner;

    public ForwardingListener8(VinylMarketScreen owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(Object result) {
        owner.removeWindow.hide();
    }

}
