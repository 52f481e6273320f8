/*
 * Exposes a count and a collection of ClanData entries.
 */
package mobi.briderix.racing.android;

import java.util.Collection;

public interface EntrySource {
    int size();

    Collection<ClanData> getEntries();
}
