/*
 * Listener that passes each result, together with the handler given at construction, to the static
 * EventHandler.onItemClicked; dispatch defers to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class EventHandlerClickListener implements ResultListener5 {
    public final EventHandler target;

    public EventHandlerClickListener(EventHandler trigger) {
        this.target = trigger;
    }

    @Override
    public void dispatch(Object event, int count) {
        EventDispatch.dispatch(this, event, count);
    }

    @Override
    public final void onResult(Object trigger) {
        EventHandler.onItemClicked(this.target, trigger);
    }
}
