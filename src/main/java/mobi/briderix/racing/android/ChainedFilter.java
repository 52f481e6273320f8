package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ChainedFilter<T> extends HandlerChain<T> {

    /**
     * Filters are registered in argument order. With no filters, only the base chain decides.
     */
    public ChainedFilter(ItemFilter<T>... filters) {
        for (int i = 0; i < filters.length; ++i) {
            addListener(filters[i]);
        }
    }

    // Accepts as soon as the base chain or any added filter accepts the object.
    @Override
    public boolean test(T obj) {
        boolean result = super.test(obj);
        // Stops at the first filter that accepts. If the base chain already accepts, the first
        // filter is still called once.
        for (int i = 0; ; ++i) {
            Array<ItemFilter<T>> listeners = this.listeners;
            if (i >= listeners.size)
                return result;
            result |= listeners.get(i).test(obj);
            if (result)
                return result;
        }
    }
}
