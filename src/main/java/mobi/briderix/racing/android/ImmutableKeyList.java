/*
 * Set view of map keys backed by two structures: contains and size read the map, while iteration,
 * copying and asList read a separate element list. The two must hold the same keys, or size and
 * iteration disagree.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;

public final class ImmutableKeyList extends AbstractImmutableSet {
    public final transient ListSource elements;
    public final transient ImmutableMap keyIndex;

    public ImmutableKeyList(ImmutableMap map, ListSource elements) {
        this.keyIndex = map;
        this.elements = elements;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key mapped to null would read as absent here.
        return this.keyIndex.get(obj) != null;
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        return this.elements.copyIntoArray(objArr, i);
    }

    @Override
    public final UnmodifiableListIterator unmodifiableIterator() {
        return this.elements.listIterator(0);
    }

    @Override
    public final ListSource asList() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.keyIndex.size();
    }

    @Override
    public final Iterator iterator() {
        return this.elements.listIterator(0);
    }
}
