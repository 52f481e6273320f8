/*
 * Holds the data for one clan action request. type is fixed when the object is built. Most other
 * fields start as null, slot as -1 and ready as false, and callers set only the ones their action
 * needs. createTournament fills a START_TOURNAMENT request with its money and callback.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public class TournamentRequest {
    public final ClanAction2 type;
    public ClanMember member = null;
    /**
     * Boxed, so it can stay null when no member id applies.
     */
    public Long memberId = null;
    public ClanRank profile = null;
    public Money tournament = null;
    public Callback callback;
    public FlagType clanSettings = null;
    /**
     * Has no initializer, so it starts null.
     */
    public UserInfo result;
    public ClanBox reward = null;
    public CustomizationMode status = null;
    public boolean ready = false;
    /**
     * Stays -1 until a caller assigns a slot.
     */
    public int slot = -1;
    public ClanInfo detail = null;

    public TournamentRequest(ClanAction2 type) {
        this.type = type;
    }

    public static TournamentRequest createTournament(final Money tournament, Callback callback) {
        TournamentRequest data = new TournamentRequest(ClanAction2.START_TOURNAMENT);
        data.tournament = tournament;
        data.callback = callback;
        return data;
    }

    public Callback getCallback() {
        return callback;
    }

    public boolean isReady() {
        return ready;
    }

    public ClanBox getReward() {
        return reward;
    }

    public CustomizationMode getStatus() {
        return status;
    }

    public ClanInfo getDetail() {
        return detail;
    }

    public ClanMember getMember() {
        return member;
    }

    public ClanAction2 getType() {
        return type;
    }

    public Long getMemberId() {
        return memberId;
    }

    public ClanRank getProfile() {
        return profile;
    }

    public Money getTournament() {
        return tournament;
    }

    public int getSlot() {
        return slot;
    }

    public FlagType getClanSettings() {
        return clanSettings;
    }

    public UserInfo getResult() {
        return result;
    }

    public interface Callback {
        /**
         * May throw CarIdException, which the caller must handle.
         */
        void execute() throws CarIdException;
    }
}
