package mobi.briderix.racing.android;

import mobi.briderix.common.util.Callbacks;

/**
 * Posted by the tournament lobby to buy more attempts in a clan tournament. The regions screen
 * makes the purchase and hands the updated tournament entry to the callback.
 */
public class PurchaseAttemptsEvent {

    public final long tournament;
    public final Callbacks.Callback<ClanUserTournament> callback;

    public PurchaseAttemptsEvent(long tournament, Callbacks.Callback<ClanUserTournament> callback) {
        this.tournament = tournament;
        this.callback = callback;
    }

    /** Id of the tournament the attempts are bought for. */
    public long getTournament() {
        return tournament;
    }

    public Callbacks.Callback<ClanUserTournament> getCallback() {
        return callback;
    }
}
