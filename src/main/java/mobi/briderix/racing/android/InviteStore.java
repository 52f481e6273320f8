/*
 * Holds profile entries in two lists keyed by ClanRequestType, plus a combined list in insertion
 * order. add and remove update the matching type list and the combined list together, so the
 * combined list holds the union of the other two. getItems and findItems return the live lists,
 * not copies.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collection;

public final class InviteStore implements ItemSet {
    public final Collection<ProfileData> clanInvites;
    public final Collection<ProfileData> userRequests;
    public final Collection<ProfileData> allEntries;

    public InviteStore() {
        this.clanInvites = new ArrayList<>();
        this.userRequests = new ArrayList<>();
        this.allEntries = new ArrayList<>();
    }

    /**
     * Sets capacities only. The combined list is presized to the sum of the two.
     */
    public InviteStore(int clanInvitesSize, int requestsSize) {
        this.clanInvites = new ArrayList<>(clanInvitesSize);
        this.userRequests = new ArrayList<>(requestsSize);
        this.allEntries = new ArrayList<>(clanInvitesSize + requestsSize);
    }

    public static ItemSet create() {
        return new InviteStore();
    }

    /**
     * Shallow copy: the lists are new, but they hold the same ProfileData objects.
     */
    @Override
    public ItemSet copy() {
        InviteStore result = new InviteStore(clanInvites.size(), userRequests.size());

        result.clanInvites.addAll(clanInvites);
        result.userRequests.addAll(userRequests);
        result.allEntries.addAll(allEntries);

        return result;
    }

    @Override
    public void removeAll(Collection<ProfileData> invites) {
        // Each entry goes through remove, so both its type list and the combined list are updated.
        for (ProfileData invite : invites) {
            remove(invite);
        }
    }

    @Override
    public Collection<ProfileData> getItems() {
        return allEntries;
    }

    @Override
    public Collection<ProfileData> findItems(ClanRequestType type) {
        // An enum switch throws NullPointerException for a null type. Types other than the two
        // handled throw IllegalArgumentException.
        switch (type) {
            case USER_REQUEST:
                return userRequests;
            case CLAN_INVITE:
                return clanInvites;
            default:
                throw new IllegalArgumentException("Undefended type! " + type);
        }
    }

    @Override
    public void add(ProfileData invite) {
        // The target list is chosen by invite.getSettings(). Duplicates are kept, because
        // ArrayList.add does not check for them.
        findItems(invite.getSettings()).add(invite);
        allEntries.add(invite);
    }

    public final void remove(ProfileData invite) {
        // ArrayList.remove drops only the first equal entry from each list.
        findItems(invite.getSettings()).remove(invite);
        allEntries.remove(invite);
    }

    @Override
    public void reset() {
        clanInvites.clear();
        userRequests.clear();
        allEntries.clear();
    }
}
