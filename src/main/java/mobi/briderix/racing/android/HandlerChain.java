/*
 * Abstract filter that holds a list of filters. addListener skips any filter already present by
 * identity, and the base test passes only when the list is empty.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public abstract class HandlerChain<T> implements ItemFilter<T> {
    public Array<ItemFilter<T>> listeners = new Array<ItemFilter<T>>();

    public void addListener(ItemFilter<T> l){
        if (listeners.contains(l, false))
            return;
        listeners.add(l);
    }

    @Override
    public boolean test(T item) {
        return listeners.size == 0;
    }

    public void clear() {
        listeners.clear();
    }
}
