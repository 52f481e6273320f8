/*
 * Wraps a Linkable with a flag that alternates. getLeft, when inactive, turns the flag on and
 * returns the wrapped value's left link. getRight, when active, turns it off and returns the right
 * link. Otherwise both return the wrapped value. Starting from false, getLeft, getLeft, getRight
 * return the left link, the value, then the right link.
 */
package mobi.briderix.racing.android;

public class StateToggle<T extends Linkable> implements Linkable {

    public T value;
    public boolean active;

    public StateToggle(T value) {
        this.value = value;
    }

    @Override
    public T getLeft() {
        if (!active) {
            active = true;
            // Unchecked cast of the linked result to T.
            return (T) value.getLeft();
        }
        return value;
    }

    @Override
    public T getRight() {
        if (active) {
            active = false;
            return (T) value.getRight();
        }
        return value;
    }

    public StateToggle<T> setActive(boolean active) {
        this.active = active;
        return this;
    }
}
