/*
 * Passes each result to PaintMenu.notifyPaintClosed with the stored menu, and hands dispatch calls
 * to EventDispatch.dispatch with itself as the listener.
 */
package mobi.briderix.racing.android;

public final class EventForwarder20 implements ResultListener5 {

    public final PaintMenu target;

    public EventForwarder20(PaintMenu target) {
        this.target = target;
    }


    @Override
    public final void onResult(Object result) {
        PaintMenu.notifyPaintClosed(this.target, result);
    }

    @Override
    public void dispatch(Object event, int id) {
        EventDispatch.dispatch(this, event, id);
    }
}
