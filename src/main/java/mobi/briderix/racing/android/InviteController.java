/*
 * Keeps the player's clan invites and user requests in two item sets, reloads them from the
 * server, and publishes copies of them as snapshot events on the game's event bus. register stores
 * the server, clears both sets, loads whatever applies, and then starts a RefreshTask that runs
 * once a second. stop clears the sets without posting, cancels that task and sets the disposed
 * flag. Server replies for the lists arrive in onClanInvitesReceived or onUserRequestsReceived,
 * which raise an event for new entries and rebuild the set. Outgoing actions go through
 * sendAction, and every event-bus post is deferred with Gdx.app.postRunnable.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;
import java.util.Collection;

import mobi.briderix.racing.android.Callbacks.ValueCallback;

public class InviteController implements SessionController {

    /**
     * Scratch buffer shared by both receive handlers. Each packet clears and refills it, and
     * fillSnapshot then copies it into a set, so its contents only matter within one handler call.
     */
    public final Collection<ProfileData> entries
            = new ArrayList<>(20);

    public final ItemSet clanInvites =  InviteStore.create();

    public final ItemSet userRequests =  InviteStore.create();

    /**
     * Set by register. Every method that reads the parent context or calls the server needs it set
     * first, including the clan-invite snapshot runnable.
     */
    public ServerApi server;
    public Timer.Task refreshTask;
    /**
     * Set by stop and read by wrapCallback. register never clears it.
     */
    public boolean disposed = false;

    /**
     * Used by scheduleRefresh on every timer tick to prune both sets.
     */
    public final ExpiringEntryFilter expiryFilter = new ExpiringEntryFilter();

    /**
     * Static entry point used by RefreshTask, which does not call scheduleRefresh directly.
     */
    public static void triggerRefresh(InviteController controller) {
        controller.scheduleRefresh();
    }

    public static boolean isDisposed(InviteController controller) {
        return controller.disposed;
    }

    @Override
    public boolean isAcceptClanInvites() {
        return server.getParentContext().isReceiveClanInvites();
    }

    @Override
    public void register(ServerApi serverApi) {
        this.server = serverApi;

        // Posts empty snapshots first, so subscribers drop anything left from an earlier session
        // before new data loads.
        resetAll(true);

        // refreshRequests checks the team again itself; this guard only skips the call when there
        // is no team.
        if (GameApp.getInstance().hasCurrentTeam()) {
            refreshRequests();
        }

        syncClanState();

        // A delay of 0 and an interval of 1 second mean the first run happens at once and then
        // repeats each second until stop cancels it.
        refreshTask = Timer.schedule(new RefreshTask(this), 0.0f, 1.f);
    }

    @Override
    public final void refreshRequests() {
        final Clan currentTeam = GameApp.getInstance().getCurrentTeam();
        // Only a player whose id passes the team's canExecuteAs check loads user requests. Anyone
        // else, or a player with no team, gets the set cleared and an empty snapshot posted.
        if (currentTeam != null && currentTeam.canExecuteAs(server.getParentContext().getId())) {
            server.loadUserRequests();
        } else {
            resetUserRequests(true);
        }
    }

    @Override
    public void refresh() {
        postClanInvitesSnapshot();
        postUserRequestsSnapshot();
    }

    public final void scheduleRefresh() {
        // Each set is passed to the expiry filter with a callback that republishes only that set's
        // snapshot.
        expiryFilter.filterExpired(clanInvites, () -> postClanInvitesSnapshot());
        expiryFilter.filterExpired(userRequests, () -> postUserRequestsSnapshot());
    }

    @Override
    public void stop() {
        // Passing false clears the sets without posting, so no snapshots go out after stop.
        resetAll(false);
        if (refreshTask != null) {
            refreshTask.cancel();
        }

        disposed = true;
    }

    public final void postEvent(InviteEvent inviteEvent) {
        Gdx.app.postRunnable(() -> GameApp.getInstance().getEventBus().post(inviteEvent).now());
    }

    public final void postUserRequestsSnapshot() {
        // The copy is taken inside the runnable, so it reflects the set when the runnable runs,
        // not when this method was called.
        Gdx.app.postRunnable(() -> {
            GameApp.getInstance().getEventBus().post(new UserRequestsSnapshot(userRequests.copy())).now();
        });
    }

    public final void postClanInvitesSnapshot() {
        Gdx.app.postRunnable(() ->
        {
            // Entries of type CLAN_INVITE are cleared from the set before it is copied whenever
            // invites are not accepted, so subscribers never see them in that state.
            if (!isAcceptClanInvites()) {
                clanInvites.findItems(ClanRequestType.CLAN_INVITE).clear();
            }
            GameApp.getInstance().getEventBus().post(new ClanInvitesSnapshot(clanInvites.copy())).now();
        });
    }

    @Override
    public void sendAck(ClanRequestType requestType, ValueCallback<TaskHandle> callback) {
        // With no stored invites, nothing is sent and the callback receives null. Whatever
        // requestType is given, the action is always DISCARD_ALL.
        if (clanInvites.getItems().isEmpty()) {
            callback.invoke(null);
            return;
        }

        final long localProfileId = server.getParentContext().getId();
        // The local id fills both the sender and the profile slot, and -1L fills the clan slot
        // because no clan is named.
        final ProfileData profile = ClanEntryRequestFactory.getInstance().createRequest(localProfileId, requestType, localProfileId, -1L);
        sendAction(ActionKind.DISCARD_ALL, profile, callback);
    }

    @Override
    public void sendRequest(ClanRequestType requestType, ValueCallback<TaskHandle> callback) {
        // Mirrors sendAck for userRequests, but also needs a current team. Here -1L fills the
        // profile slot and the team id fills the clan slot.
        if (userRequests.getItems().isEmpty()) {
            callback.invoke(null);
            return;
        }

        final Clan currentTeam = GameApp.getInstance().getCurrentTeam();
        if (currentTeam == null) {
            callback.invoke(null);
            return;
        }

        final long localProfileId = server.getParentContext().getId();
        final ProfileData profile = ClanEntryRequestFactory.getInstance().createRequest(localProfileId, requestType, -1L, currentTeam.getId());
        sendAction(ActionKind.DISCARD_ALL, profile, callback);
    }

    @Override
    public void requestSeek(long sourceProfileId, long targetProfileId, ValueCallback<TaskHandle> callback) {
        final long localProfileId = server.getParentContext().getId();
        // Sends DISCARD for a USER_REQUEST between the two ids. requestPlayback builds the same
        // request but sends ACCEPT.
        final ProfileData profile = ClanEntryRequestFactory.getInstance().createRequest(localProfileId, ClanRequestType.USER_REQUEST, sourceProfileId, targetProfileId);
        sendAction(ActionKind.DISCARD, profile, callback);
    }

    @Override
    public void inviteUser(Clan team, long profileId, ValueCallback<TaskHandle> callback) {
        final long localProfileId = server.getParentContext().getId();
        // Any of three cases calls back with null and sends nothing: the team is null, the local
        // player fails canExecuteAs, or the target is already a member.
        if (team == null || !team.canExecuteAs(localProfileId) || team.getMember(profileId) != null) {
            callback.invoke(null);
            return;
        }
        final ProfileData profile = ClanEntryRequestFactory.getInstance().createRequest(localProfileId, ClanRequestType.CLAN_INVITE, profileId, team.getId());
        sendAction(ActionKind.CREATE, profile, callback);
    }

    @Override
    public void requestRange(long playerId, long clanId, ValueCallback<TaskHandle> callback) {
        final long localProfileId = server.getParentContext().getId();
        // Uses the local id for both of the first two slots, then clanId, then playerId, and sends
        // it as CREATE.
        final ProfileData profile = ClanEntryRequestFactory.getInstance().createRequestWithExtra(localProfileId, localProfileId, clanId, playerId);
        sendAction(ActionKind.CREATE, profile, callback);
    }

    @Override
    public void requestPlayback(long sourceProfileId, long targetProfileId, ValueCallback<TaskHandle> callback) {
        final long localProfileId = server.getParentContext().getId();
        final ProfileData profile = ClanEntryRequestFactory.getInstance().createRequest(localProfileId, ClanRequestType.USER_REQUEST, sourceProfileId, targetProfileId);
        sendAction(ActionKind.ACCEPT, profile, callback);
    }

    @Override
    public boolean hasSession(ClanRequestType requestType, long profileId) {
        // Searches only clanInvites, whatever requestType is given, and compares profileId with
        // each matching entry's getGems value. An empty result gives false.
        for (ProfileData entry : clanInvites.findItems(requestType)) {
            if (profileId == entry.getGems()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setAcceptClanInvites(boolean pause) {
        server.setInvitesEnabled(pause);

        // Enabling reloads or clears the invites through syncClanState. Disabling reposts the
        // snapshot, whose runnable strips CLAN_INVITE entries while isAcceptClanInvites is false.
        if (pause) {
            syncClanState();
        } else {
            postClanInvitesSnapshot();
        }
    }

    public final void syncClanState() {
        // Clearing with post set to true sends an empty snapshot when invites are turned off, so
        // stale invites disappear from the UI.
        if (!server.getParentContext().isReceiveClanInvites()) {
            resetClanInvites(true);
        } else {
            server.loadClanInvites();
        }
    }

    public final void resetAll(boolean post) {
        clanInvites.reset();
        userRequests.reset();

        if (post) {
            postClanInvitesSnapshot();
            postUserRequestsSnapshot();
        }
    }

    public final void resetUserRequests(boolean post) {
        userRequests.reset();

        if (post) {
            postUserRequestsSnapshot();
        }
    }

    public final void resetClanInvites(boolean post) {
        clanInvites.reset();

        if (post) {
            postClanInvitesSnapshot();
        }
    }

    public void sendAction(ActionKind actionKind,
                            ProfileData profileData,
                            final ValueCallback<TaskHandle> callback) {
        // The reply reaches the inner callback only through wrapCallback, so replies that arrive
        // after stop never reach the caller.
        server.sendInviteAction(actionKind, profileData, wrapCallback(new ValueCallback<Packet>() {
            @Override
            public void invoke(Packet packet) {
                final TaskHandle taskHandle = ProtoUtils.readParsed(packet, ClanCommandResultFactory.getInstance()::parse);
                // A completed CREATE of a CLAN_INVITE also dispatches a USER_ACTIVE activity with
                // invite_to_clan set to true.
                if (actionKind == ActionKind.CREATE && profileData.getSettings() == ClanRequestType.CLAN_INVITE) {
                    // The handle is null-checked before isDone. The caller's callback still runs
                    // afterwards with the same handle, whether or not it is null.
                    if (taskHandle != null && taskHandle.isDone()) {
                        GameApp.getInstance().getActiveUser().dispatchEvent(
                                new ItemBuilder(ActivityType2.USER_ACTIVE, GameApp.getInstance().getActiveUser())
                                        .put("invite_to_clan", true)
                        );
                    }
                }

                callback.invoke(taskHandle);
            }
        }));
    }

    public void onClanInvitesReceived(Packet packet) {
        // The buffer is shared, so it is cleared before parsing to keep out entries from the
        // previous packet.
        entries.clear();
        ProtoUtils.readByteCollection(packet, entries, ClanEntryRequestFactory.getInstance()::parse);
        // The new-entry check must run before fillSnapshot replaces the set, or it would compare
        // the packet against itself. No event is raised while invites are not accepted.
        if (isAcceptClanInvites() && hasNewEntries(ClanRequestType.CLAN_INVITE, entries, clanInvites)) {
            postEvent(new ClanInviteEvent());
        }

        // The set is rebuilt and republished even when nothing is new, so removed entries also
        // reach subscribers.
        fillSnapshot(entries, clanInvites);
        postClanInvitesSnapshot();
    }

    public void onUserRequestsReceived(Packet packet) {
        entries.clear();
        ProtoUtils.readByteCollection(packet, entries, ClanEntryRequestFactory.getInstance()::parse);
        // Unlike clan invites, user requests raise their event without checking isAcceptClanInvites().
        if (hasNewEntries(ClanRequestType.USER_REQUEST, entries, userRequests)) {
            postEvent(new UserRequestEvent());
        }

        fillSnapshot(entries, userRequests);
        postUserRequestsSnapshot();
    }

    // True when the collection holds an entry of the given type that the stored set does not have yet.
    public final boolean hasNewEntries(ClanRequestType requestType, Collection<ProfileData> entries, ItemSet targetState) {
        // wasEmpty is computed once. If the stored set has no entries of this type, the first
        // incoming entry of that type gives true. Otherwise the labeled continue moves to the next
        // incoming entry once a match is found. Example: stored {A, B} with incoming {A, C} passes
        // A, fails C and returns true; incoming {B} returns false. Entries of other types, an
        // empty collection and stored entries that are missing from the packet all give false.
        final boolean wasEmpty = targetState.findItems(requestType).isEmpty();

        next_entry:
        for (ProfileData entry : entries) {
            if (requestType != entry.getSettings()) {
                continue;
            }

            if (wasEmpty) {
                return true;
            }

            for (ProfileData inviteEntry : targetState.findItems(requestType)) {
                if (entry.equals(inviteEntry)) {
                    continue next_entry;
                }
            }

            return true;
        }

        return false;
    }

    public final void fillSnapshot(Collection<ProfileData> entries, ItemSet targetState) {
        // Reset first, so the set ends up holding exactly the parsed entries, each wrapped in a
        // CooldownTimer.
        targetState.reset();
        for (ProfileData entryData : entries) {
            targetState.add(new CooldownTimer(entryData));
        }
    }

    // Drops responses that arrive after the controller was stopped.
    public final ProbeRequest wrapCallback(final ValueCallback<Packet> callback) {
        return new ProbeRequest() {
            @Override
            public void onResponse(Packet p) {
                // Checked when the reply arrives, not when the request is sent, so a request
                // already sent before stop still goes out but its reply is ignored.
                if (isDisposed(InviteController.this)) {
                    return;
                }

                callback.invoke(p);
            }
        };
    }

    /**
     * Event payload wrapping one ItemSet. Its two subclasses tell bus subscribers which set they
     * received.
     */
    public static class InvitesSnapshot {

        public final ItemSet items;

        public InvitesSnapshot(ItemSet items) {
            this.items = items;
        }

        public ItemSet getItems() {
            return items;
        }
    }

    /**
     * Base type for the new-entry notifications. ClanInviteEvent and UserRequestEvent are posted
     * when hasNewEntries finds something.
     */
    public static class InviteEvent {
    }

    public static class ClanInvitesSnapshot extends InvitesSnapshot {
        public ClanInvitesSnapshot(ItemSet items) {
            super(items);
        }
    }

    public static class UserRequestsSnapshot extends InvitesSnapshot {
        public UserRequestsSnapshot(ItemSet items) {
            super(items);
        }
    }

    public static class ClanInviteEvent extends InviteEvent {

    }

    public static class UserRequestEvent extends InviteEvent {

    }
}
