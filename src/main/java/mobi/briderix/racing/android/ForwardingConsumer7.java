/*
 * Forwards each result to GarageScreen.onSignsClick together with the screen given at
 * construction, and hands dispatch calls to EventDispatch with itself as the source.
 */
package mobi.briderix.racing.android;

public final class ForwardingConsumer7
implements ResultListener5 {
    public final GarageScreen screen;

    public ForwardingConsumer7(GarageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void dispatch(Object object, int n) {
        EventDispatch.dispatch(this, object, n);
    }

    @Override
    public final void onResult(Object object) {
        GarageScreen.onSignsClick(this.screen, object);
    }
}
