/*
 * Contract for a collection of ProfileData entries that can be listed, filtered by
 * ClanRequestType, added to, cleared, copied and trimmed in bulk.
 */
package mobi.briderix.racing.android;

import java.util.Collection;

public interface ItemSet {

    Collection<ProfileData> getItems();

    Collection<ProfileData> findItems(ClanRequestType type);

    void add(ProfileData profileData);

    void reset();

    ItemSet copy();

    void removeAll(Collection<ProfileData> items);
}
