/*
 * Read access to integer counts per key, as entries or by key, plus a count.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Map;

public interface CountedItems<Key> {

    Collection<? extends Map.Entry<? extends Key, Integer>> getEntries();

    int getCount();

    int getCountOf(Key key);

}
