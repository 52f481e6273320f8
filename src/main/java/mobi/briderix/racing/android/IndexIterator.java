/*
 * Iterator over an indexed collection. Subclasses supply elementAt and removeAt. The base keeps
 * the cursor and the size, so remove can step back and shrink the bound that hasNext checks.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexIterator<T> implements Iterator<T>, ConsoleCallback {

    public boolean canRemove;
    public int index;
    public int size;

    public IndexIterator(int size) {
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        final T value = elementAt(index);
        index++;
        // Allows exactly one remove per next.
        canRemove = true;
        return value;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            Preconditions5.illegalState("Call next() before removing an element.");
        }
        // After next returned position 2 the cursor is 3. remove steps back to 2, deletes it and
        // reduces size, so hasNext keeps matching the shorter collection.
        index--;
        removeAt(index);
        size--;
        canRemove = false;
    }

    public abstract T elementAt(int pos);
    public abstract void removeAt(int pos);
}
