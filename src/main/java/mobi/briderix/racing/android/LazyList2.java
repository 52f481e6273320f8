package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

/**
 * A lazily filled list of items: {@link #getItems()} calls {@link #reset()} as long as
 * the list is not marked as loaded.
 * @param <T>
 */
public abstract class LazyList2<T> {

    public boolean loaded = false;
    public Array<T> items = new Array<T>();

    public LazyList2() {

    }

    public int indexOf(T obj) {
        return items.indexOf(obj, false);
    }

    public T getClamped(long index) {
        Array<T> items = getItems();
        return items.get((int) MathUtils.clamp(index, 0L, items.size - 1));
    }

    public Array<T> getItems() {
        if (!loaded) {
            reset();
        }

        return items;
    }

    public void reset() {
        items = new Array<T> ();
    }
}
