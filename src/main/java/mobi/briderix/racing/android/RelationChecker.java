/*
 * Decides whether one user may see another user's content under a given privacy level, using
 * friend lists and clans looked up by user id.
 */
package mobi.briderix.racing.android;

public class RelationChecker {
    public final KeyResolver<Long, TeamInfo> friends;
    public final KeyResolver<Long, Clan> clans;

    public RelationChecker(KeyResolver<Long, TeamInfo> friends, KeyResolver<Long, Clan> clans) {
        this.friends = friends;
        this.clans = clans;
    }

    public boolean canSee(long viewerId, long ownerId, PrivacyLevel level) {
        // Owners always see their own content, whatever the level.
        if (viewerId == ownerId) {
            return true;
        }
        switch (level) {
            case ALL:
                return true;
            case FRIEND_AND_CLAN:
                return isFriend(viewerId, ownerId) || isClanMember(viewerId, ownerId);
            // Any other level denies everyone except the owner.
            default:
                return false;
        }
    }

    public final boolean isFriend(long from, long to) {
        // The lookup is keyed by the viewer, so friendship is checked only in the viewer's list. A
        // viewer with no list is treated as having no friends.
        TeamInfo list = this.friends.find(Long.valueOf(from));
        if (list == null) {
            return false;
        }
        return list.hasFriend(to);
    }

    public final boolean isClanMember(long from, long to) {
        Clan clan = this.clans.find(Long.valueOf(from));
        if (clan == null) {
            return false;
        }
        return clan.getMember(to) != null;
    }
}
