/*
 * Passes a result listener's callbacks on to a garage widget: results go to
 * GarageWidget.updateWhenReady with the held target, and dispatch calls go to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class CallbackAdapter4 implements ResultListener5 {

	public final GarageWidget target;

    public CallbackAdapter4(GarageWidget target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        GarageWidget.updateWhenReady(this.target, obj);
    }
}
