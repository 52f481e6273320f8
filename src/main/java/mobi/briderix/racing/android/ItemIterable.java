/*
 * Iterable whose iterator always comes from EmptyIterables.getEmptyIterator.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;

public final class ItemIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterables.getEmptyIterator();
    }
}
