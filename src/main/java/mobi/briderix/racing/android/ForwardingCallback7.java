/*
 * Forwards results to the map menu. onResult passes the value to
 * MapSelectionMenu.fireCitySelected, and dispatch hands events to EventDispatch with this callback
 * as the source.
 */
package mobi.briderix.racing.android;

public final class ForwardingCallback7 implements ResultListener5 {

    public final MapSelectionMenu menu;

    public ForwardingCallback7(MapSelectionMenu menu) {
        this.menu = menu;
    }


    @Override public final void onResult(Object p0) {
        MapSelectionMenu.fireCitySelected(this.menu, p0);
    }

    @Override public void dispatch(Object event, int id)
    {
        EventDispatch.dispatch(this, event, id);
    }
}
