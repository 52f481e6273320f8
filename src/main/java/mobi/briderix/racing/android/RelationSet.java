/*
 * Holds a lazily made list of owned components and keeps each component's owner in step with
 * membership. asSet wraps the list as a Set: add claims an unowned component for a cell, and
 * removing through its iterator releases the component. moveTo hands every item to another set and
 * cell. Subclasses supply only the message used when add is rejected.
 */
package mobi.briderix.racing.android;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class RelationSet<T extends OwnedComponent> {
    public List<T> items = null;

    public final void addItem(T r) {
        if (items == null) {
            // The list exists only after the first add; until then getItems returns a shared empty
            // list.
            this.items = new ArrayList<>(1);
        }

        items.add(r);
    }

    public final List<T> getItems() {
        return items == null ? Collections.<T>emptyList() : items;
    }


    public Set<T> asSet(final MapCell cell) {
        return new AbstractSet<T>() {

            @Override
            public boolean add(T value) {
                // A component belongs to at most one cell. An owned one is rejected, with
                // describe() as the message, before anything changes.
                if (value.hasOwner()) {
                    throw new IllegalArgumentException(describe());
                }

                value.setOwner(cell);
                addVia(RelationSet.this, value);
                return true;
            }

            @Override
            public Iterator<T> iterator() {
                final Iterator<T> iterator = itemsOf(RelationSet.this).iterator();
                return new Iterator<T>() {
                    public T last = null;

                    @Override
                    public T next() {
                        T next = iterator.next();
                        this.last = next;
                        return next;
                    }

                    @Override
                    public boolean hasNext() {
                        return iterator.hasNext();
                    }

                    @Override
                    public void remove() {
                        // Clears the owner of the item last returned by next, then drops that item
                        // from the list.
                        T r = this.last;
                        if (r != null) {
                            r.setOwner(null);
                        }
                        iterator.remove();
                    }
                };
            }

            @Override
            public int size() {
                return itemsOf(RelationSet.this).size();
            }
        };
    }

    public void moveTo(MapCell dstCell, RelationSet<T> dst) {
        if (dst == this) {
            return;
        }

        if (this.items != null) {
            for (T value : this.items) {
                value.setOwner(dstCell);
            }

            // This set's items come first, then dst's: moving [a, b] into a dst holding [c] gives
            // dst [a, b, c]. Only this set's items get dstCell as their new owner.
            this.items.addAll(dst.getItems());
            dst.items = this.items;
            // This set gives up its list and reads as empty afterwards. When it has no items, dst
            // is left untouched.
            this.items = null;
        }
    }

    public abstract String describe();

    public static List itemsOf(RelationSet x) {
        return x.getItems();
    }

    public static void addVia(RelationSet x, OwnedComponent r) {
        x.addItem(r);
    }

}
