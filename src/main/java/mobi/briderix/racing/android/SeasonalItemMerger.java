/*
 * Appends to a damage list an entry with zero damage for each clan member whose id is not already
 * in it. The two fields are scratch space that is filled during a call and emptied at its end.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Merges items: if item is in lookup, skip it
 */
public class SeasonalItemMerger {
    public final Set<Long> existingIds = new HashSet<>();
    public final List<TournamentDamagerInfo> newItems = new ArrayList<>();

    public void mergeMissingItems(List<TournamentDamagerInfo> existingItems, Clan currentClan) {
        // A null clan leaves the list untouched.
        if (currentClan == null) {
            return;
        }

        existingIds.clear();
        for (TournamentDamagerInfo ud : existingItems) {
            existingIds.add(ud.getUid());
        }

        List<ClanMember> members = currentClan.getAllMembers();

        newItems.clear();
        for (ClanMember m : members) {
            // Members already present are skipped; the list passed in is changed in place.
            if (existingIds.contains(m.getId())) {
                continue;
            }

            TournamentDamagerInfo udNew = new TournamentDamagerInfo()
                    .setAvatarId(m.getInfo().getAvatarId())
                    .setDamage(0)
                    .setName(m.getInfo().getName())
                    .setUid(m.getInfo().getId());
            newItems.add(udNew);
        }

        //Sort new items by id
        Collections.sort(newItems, (f, s) -> Long.compare(f.getUid(), s.getUid()));

        // Only the new entries are sorted, by uid ascending, and they go after the existing ones:
        // existing [5] plus members 9 and 2 gives [5, 2, 9].
        existingItems.addAll(newItems);
        newItems.clear();
        existingIds.clear();
    }
}
