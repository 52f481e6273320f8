/*
 * Defines six clan ranks, each with a numeric level and a fixed set of permission flags read
 * straight from public fields. fromLevel maps a stored level back to its rank. getPriority gives
 * an ordering in which LEADER is highest, and canActOn decides whether the rank it is called on
 * may act on a given member.
 */
package mobi.briderix.racing.android;

public enum ClanRank {

    /**
     * Flags follow the constructor order: disband, edit notice, invite, accept requests, kick,
     * bank, shop, chat.
     */
    LEADER(0, true, false, true, true, true, true, true, true),
    GENERAL(1, false, true, true, true, true, true, true, true),
    OFFICER(2, false, true, false, false, true, true, true, true),
    MEMBER(3, false, true, false, false, false, false, false, true),
    NOVICE(4, false, true, false, false, false, false, false, false),
    GUEST(5, false, true, false, false, false, false, false, false),;


    public final int level;
    public final boolean canDisband;
    public final boolean canEditNotice;
    public final boolean canInvite;
    public final boolean canAcceptRequests;
    public final boolean canKickMembers;
    public final boolean canUseBank;
    public final boolean canUseShop;
    public final boolean canChat;

    private ClanRank(int level,
                     boolean canDisband,
                     boolean canEditNotice,
                     boolean canInvite,
                     boolean canAcceptRequests,
                     boolean canKickMembers,
                     boolean canUseBank,
                     boolean canUseShop,
                     boolean canChat) {
        this.level = level;
        this.canDisband = canDisband;
        this.canEditNotice = canEditNotice;
        this.canInvite = canInvite;
        this.canAcceptRequests = canAcceptRequests;
        this.canKickMembers = canKickMembers;
        this.canUseBank = canUseBank;
        this.canUseShop = canUseShop;
        this.canChat = canChat;
    }

    public static ClanRank[] valuesArray() {
        return new ClanRank[]{LEADER, GENERAL, OFFICER, MEMBER, NOVICE, GUEST};
    }

    /**
     * Linear scan over the constants; any level outside 0..5 returns null, so callers must check
     * for null.
     */
    public static ClanRank fromLevel(int level) {
        for (ClanRank value : values()) {
            if (value.level == level) {
                return value;
            }
        }
        return null;
    }

    /**
     * Priority runs the other way from level: LEADER 4, GENERAL 3, OFFICER 2, MEMBER 1, NOVICE and
     * GUEST 0. A null argument throws NullPointerException at the switch.
     */
    public static int getPriority(ClanRank clanRank) {
        switch (clanRank) {
            case LEADER:
                return 4;
            case OFFICER:
                return 2;
            case MEMBER:
                return 1;
            case GENERAL:
                return 3;
            case NOVICE:
            case GUEST:
            default:
                return 0;
        }
    }

    /**
     * The kick permission comes from this rank, while self is only compared with target. A null
     * target, a target equal to self, or a GUEST, NOVICE or LEADER target all give false. E.g.
     * OFFICER.canActOn(OFFICER, MEMBER) is true, but any call on MEMBER is false because MEMBER
     * cannot kick.
     */
    public boolean canActOn(ClanRank self, ClanRank target) {
        if (!canKickMembers) {
            return false;
        }
        if (target == null) {
            return false;
        }
        if (target == self) {
            return false;
        }
        switch (target) {
            case GUEST:
            case NOVICE:
            case LEADER:
                return false;
            default:
                return true;
        }
    }
}
