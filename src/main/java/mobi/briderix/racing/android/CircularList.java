/*
 * Queue over a libGDX Array with a cursor that wraps at both ends. next, poll and peek all go
 * through move. addAll and insertAfter replace the contents and reset the cursor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class CircularList<T> implements ObjectQueue<T> {
    public final Array<T> items = new Array<T>();

    public CircularList(Iterable<T> list) {
        addAll(list);
    }

    public CircularList() {
    }

    public int position = 0;

    @Override
    public T peek() {
        return move(0);
    }

    @Override
    public boolean isReady() {
        // Ready only once the cursor has moved off index 0.
        return !items.isEmpty() && position > 0;
    }

    @Override
    public void addAll(Iterable<T> list) {
        position = 0;
        items.clear();
        for (T t : list) {
            items.add(t);
        }
    }

    @Override
    public T poll() {
        return move(-1);
    }

    @Override
    public void insertAfter(Iterable<T> list, T element) {
        addAll(list);
        // If element is absent, indexOf gives -1, so a following next lands on 0 and peek wraps to
        // the last item.
        position = items.indexOf(element, false);
    }

    /**
     * Below 0 wraps to the last index and past the end wraps to 0. For 3 items, poll from 0 gives
     * index 2 and next from 2 gives 0. An empty list returns null.
     */
    public final T move(int offs) {
        position += offs;
        if ( position < 0 ) {
            position = items.size - 1;
        } else if ( position > items.size - 1 ) {
            position = 0;
        }
        if ( items.isEmpty() ) {
            return null;
        }
        return items.get(position);
    }


    @Override
    public boolean hasNext() {
        return !items.isEmpty() && position != items.size-1;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public T next() {
        return move(1);
    }

    @Override
    public boolean remove(T item) {
        return items.removeValue(item, false);
    }

    @Override
    public int size() {
        return items.size;
    }
}
