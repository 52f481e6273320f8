/*
 * Turns iterables of Item into unmodifiable lists or sets of ImmutableItem, with subclasses
 * deciding which items are immutable and how to convert the others. Null input gives an empty
 * collection. A List or Set whose items all pass isImmutable comes back as an unmodifiable view of
 * the caller's own collection, so later changes to it show through. Any other input is copied,
 * converting each item.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class CollectionConverter<ImmutableItem, Item> {

    public abstract boolean isImmutable(Item item);

    /**
     * Called on every item whenever a copy is built, including items that isImmutable already
     * accepts.
     */
    public abstract ImmutableItem toImmutable(Item item);

    public List<ImmutableItem> toImmutableList(Iterable<? extends Item> iterable) {

        if (iterable == null) {
            return (List<ImmutableItem>) Collections.emptyList();
        }

        // A list whose items are all immutable already is wrapped without copying
        if (iterable instanceof List) {

            // An empty list passes this check and is wrapped as is.
            boolean immutable = true;

            for (Item item : iterable) {
                if (!isImmutable(item)) {
                    immutable = false;
                    break;
                }
            }

            if (immutable) {
                // The unchecked cast treats the accepted items as ImmutableItem.
                return (List<ImmutableItem>) Collections.unmodifiableList((List) iterable);
            }
        }

        Iterator<? extends Item> iterator = iterable.iterator();

        ArrayList<ImmutableItem> list = new ArrayList<>();

        while (iterator.hasNext()) {
            list.add(toImmutable(iterator.next()));
        }

        return Collections.unmodifiableList(list);
    }

    public Set<ImmutableItem> toImmutableSet(Iterable<? extends Item> iterable) {

        if (iterable == null) {
            return (Set<ImmutableItem>) Collections.emptySet();
        }

        // A set whose items are all immutable already is wrapped without copying
        if (iterable instanceof Set) {

            boolean immutable = true;

            for (Item item : iterable) {
                if (!isImmutable(item)) {
                    immutable = false;
                    break;
                }
            }

            if (immutable) {
                return (Set<ImmutableItem>) Collections.unmodifiableSet((Set) iterable);
            }
        }

        Iterator<? extends Item> iterator = iterable.iterator();

        // Converted items that are equal collapse into one, so the result can be smaller than the
        // input.
        HashSet<ImmutableItem> set = new HashSet<>();

        while (iterator.hasNext()) {
            set.add(toImmutable(iterator.next()));
        }

        return Collections.unmodifiableSet(set);
    }

}
