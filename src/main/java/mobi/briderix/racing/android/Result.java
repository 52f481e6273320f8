package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Single-choice group of list rows (as the client's layer list radio group): each row added is
 * bound to the group, and a row that becomes checked tells the group, which unchecks the others.
 */
public class Result<T extends ViewListener> {

    public final Array<T> items = new Array<T>();
    public T selected;

    public void add(T item) {
        items.add(item);
        item.onResult(this);
    }

    /**
     * The row is unbound from the group; the choice is dropped when it was this row.
     */
    public boolean remove(T item) {
        item.onResult(null);
        if (selected == item) {
            selected = null;
        }
        return items.removeValue(item, true);
    }

    public void clear() {
        for (T item : items) {
            item.onResult(null);
        }
        items.clear();
        selected = null;
    }

    public T get(int index) {
        return items.get(index);
    }

    public Array<T> getItems() {
        return items;
    }

    public T getSelected() {
        return selected;
    }

    public int indexOf(T item) {
        return items.indexOf(item, true);
    }

    public int size() {
        return items.size;
    }

    /**
     * Checks the row at the index; notify also passes the check on to the group's choice (rows
     * report a check through onSelected only when asked to).
     */
    public void select(boolean notify, int index) {
        T item = items.get(index);
        item.onSettingsChanged(true, notify);
        if (!notify) {
            onSelected(item);
        }
    }

    /**
     * Called by a row when it becomes checked: it becomes the choice and the other rows are
     * unchecked.
     */
    public void onSelected(T item) {
        selected = item;
        for (T other : items) {
            if (other != item) {
                other.onSettingsChanged(false, false);
            }
        }
    }
}
