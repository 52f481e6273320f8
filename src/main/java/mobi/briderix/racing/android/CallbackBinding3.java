package mobi.briderix.racing.android;

/**
 * Adapts a result callback: onResult passes the stored ItemGrid2, ItemCard2 and Item2, together
 * with the received value, to ItemGrid2.handleItemSelection, while dispatch routes through
 * EventDispatch.
 */
public final class CallbackBinding3 implements ResultListener5 {
    public final ItemGrid2 registry;
    public final ItemCard2 callback;
    public final Item2 filter;

    public CallbackBinding3(final ItemGrid2 registry, final ItemCard2 callback, final Item2 filter) {
        this.registry = registry;
        this.callback = callback;
        this.filter = filter;
    }

    @Override
    public void dispatch(Object result, int interval) {
        EventDispatch.dispatch(this, result, interval);
    }

    @Override
    public final void onResult(Object observable) {
        ItemGrid2.handleItemSelection(this.registry, this.callback, this.filter, observable);
    }
}
