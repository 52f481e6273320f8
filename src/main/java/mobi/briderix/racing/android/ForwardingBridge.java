/*
 * Passes each ClanApi call to a wrapped ClanApi with the same arguments and callback, so a
 * subclass overrides only the calls it wants to change and inherits plain forwarding for the rest.
 * No shown method adds state, checks or threading of its own. Results reach callers only through
 * the delegate's handling of the callback, and getSession returns whatever the delegate returns.
 */
package mobi.briderix.racing.android;

import java.util.List;

public abstract class ForwardingBridge implements ClanApi {
    /**
     * Set once in the constructor, and every forwarded call goes to this instance; nothing here
     * checks it for null.
     */
    public final ClanApi delegate;

    public ForwardingBridge(ClanApi clanApi) {
        this.delegate = clanApi;
    }

    @Override
    public void fetchClanList(int itemCount, Vehicle2 vehicle2, Callbacks.ValueCallback<EntrySource> callback) {
        delegate.fetchClanList(itemCount, vehicle2, callback);
    }

    @Override
    public void fetchClan(long clanId, Callbacks.ValueCallback<ClanStatsData> callback) {
        delegate.fetchClan(clanId, callback);
    }

    @Override
    public void submitApplication(FlagType flagType, Callbacks.ValueCallback<Boolean> callback) {
        delegate.submitApplication(flagType, callback);
    }

    @Override
    public Money getSession() {
        return delegate.getSession();
    }

    @Override
    public void createClan(ClanInfo clanInfo, Callbacks.ValueCallback<Result4<Clan, NameChangeError>> callback) {
        delegate.createClan(clanInfo, callback);
    }

    @Override
    public void updateClan(ClanInfo clanInfo, Callbacks.ValueCallback<Result4<ClanInfo, NameChangeError>> callback) {
        delegate.updateClan(clanInfo, callback);
    }

    @Override
    public void fetchClanStats(long clanId, Callbacks.ValueCallback<ClanBossRaidState> callback) {
        delegate.fetchClanStats(clanId, callback);
    }

    @Override
    public void leaveClan(long clanId, Callbacks.ValueCallback<Boolean> callback) {
        delegate.leaveClan(clanId, callback);
    }

    @Override
    public void checkAvailability(Callbacks.ValueCallback<Boolean> callback) {
        delegate.checkAvailability(callback);
    }

    @Override
    public void fetchPlayerClan(long userId, Callbacks.ValueCallback<Clan> callback) {
        delegate.fetchPlayerClan(userId, callback);
    }

    @Override
    public void disconnect() {
        // disconnect is forwarded as well, so disconnecting through a wrapper disconnects the
        // wrapped api.
        delegate.disconnect();
    }

    @Override
    public void fetchClanInfo(long clanId, long userId, Callbacks.ValueCallback<ScalableTarget> callback) {
        delegate.fetchClanInfo(clanId, userId, callback);
    }

    @Override
    public void fetchMembers(boolean refresh, long clanId, Callbacks.ValueCallback<List<ClanLogItem>> callback) {
        delegate.fetchMembers(refresh, clanId, callback);
    }

    @Override
    public void fetchRequests(long clanId, Callbacks.ValueCallback<ClanData> callback) {
        delegate.fetchRequests(clanId, callback);
    }

    /**
     * sendInvite takes a plain Callbacks rather than a ValueCallback; it is passed through as
     * given.
     */
    @Override
    public void sendInvite(long requestId, ClanRank rank, Callbacks callback) {
        delegate.sendInvite(requestId, rank, callback);
    }
}
