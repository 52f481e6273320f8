/*
 * Asynchronous contract for clan operations: checking availability, creating, updating, leaving
 * and listing clans, fetching members, stats and requests, and sending invites and applications.
 * Results come back through Callbacks.ValueCallback. Create and update wrap their outcome in
 * Result4 so that a NameChangeError can be returned instead of data. getSession is the only member
 * that returns a value directly, and sendInvite takes a plain Callbacks.
 */
package mobi.briderix.racing.android;

import java.util.List;

public interface ClanApi {
    void checkAvailability(Callbacks.ValueCallback<Boolean> callback);
    /**
     * Create and update report either the saved data or a NameChangeError through Result4.
     */
    void createClan(ClanInfo clan, Callbacks.ValueCallback<Result4<Clan, NameChangeError>> callback);

    Money getSession();
    void updateClan(ClanInfo clan, Callbacks.ValueCallback<Result4<ClanInfo, NameChangeError>> callback);

    void fetchClanStats(long clanId, Callbacks.ValueCallback<ClanBossRaidState> callback);
    void leaveClan(long clanId, Callbacks.ValueCallback<Boolean> callback);
    void fetchPlayerClan(long clanId, Callbacks.ValueCallback<Clan> callback);
    void fetchClanList(int page, Vehicle2 filter, Callbacks.ValueCallback<EntrySource> callback);

    void fetchMembers(boolean flag, long clanId,
        Callbacks.ValueCallback<List<ClanLogItem>> callback);

    void fetchClanInfo(long clanId, long baseInfo,
        Callbacks.ValueCallback<ScalableTarget> callback);
    void fetchClan(long clanId, Callbacks.ValueCallback<ClanStatsData> callback);

    void disconnect();
    void fetchRequests(long requestId, Callbacks.ValueCallback<ClanData> callback);
    void sendInvite(long ownerId, ClanRank roleId, Callbacks callbacks);

    void submitApplication(FlagType request, Callbacks.ValueCallback<Boolean> callback);
}
