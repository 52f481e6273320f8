// Stand-in for androidx.collection.ArraySet (the Play services copy): a set kept in one array,
// small and slow to search, for a handful of entries.
package mobi.briderix.racing.android;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

public class CompactSet<E> extends AbstractSet<E> {

    private final ArrayList<E> items = new ArrayList<>();

    @Override
    public boolean add(E item) {
        if (items.contains(item)) {
            return false;
        }
        return items.add(item);
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
