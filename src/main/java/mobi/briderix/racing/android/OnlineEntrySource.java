/*
 * Source of online entries that has a key, a string type and a set of entry items.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public interface OnlineEntrySource extends Keyed {
    String getType();

    Set<? extends EntryItem> getEntries();
}
