/*
 * Binds a MenuButton to result callbacks. Each onResult posts the result together with that button
 * through CityBuildingMap.postBuildingEvent, and dispatch hands itself to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ObjectConsumer2
implements ResultListener5
{
    public final MenuButton target;
    
    public ObjectConsumer2(final MenuButton target) {
        super();
        this.target = target;
    }
    
    @Override
    public void dispatch(final Object o, final int n) {
        EventDispatch.dispatch(this, o, n);
    }
    
    @Override
    public final void onResult(final Object o) {
        CityBuildingMap.postBuildingEvent(this.target, o);
    }
}
