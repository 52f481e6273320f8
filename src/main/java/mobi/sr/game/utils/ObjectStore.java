/*
 * Single-slot holder; the stored flag is kept apart from the value, so null can be stored, and
 * push overwrites.
 */
package mobi.sr.game.utils;

public class ObjectStore<T> {

    private boolean stored = false;
    private T object = null;

    public void push(T object) {
        this.stored = true;
        this.object = object;
    }

    public boolean isStored() {
        return this.stored;
    }

    public T getStoredObject() {
        if (!this.stored) {
            throw new IllegalStateException("object store is empty!");
        }
        return this.object;
    }

    /**
     * Empties the slot, dropping the reference, and hands back the value; getStoredObject reads
     * without emptying.
     */
    public T pop() {
        if (!this.stored) {
            throw new IllegalStateException("object store is empty!");
        }
        this.stored = false;
        T obj = this.object;
        this.object = null;
        return obj;
    }

    public void clear() {
        this.stored = false;
        this.object = null;
    }
}
