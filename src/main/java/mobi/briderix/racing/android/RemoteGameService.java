/*
 * Implements ClanService on top of three sources. Team state comes from the ClanEventSource
 * session, commands and server requests go through the game session looked up from GameApp on
 * every call, and team and reward data comes from the TeamCompetitionRepository. The player's team
 * key is resolved once, at construction, from the session. After dispose, the disposed flag makes
 * pending profile and status responses return without invoking their callbacks. One shared id
 * buffer is cleared and refilled by each reward request.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mobi.sr.logic.user.UserInfo;

public class RemoteGameService implements ClanService {

    public final TeamCompetitionRepository catalog;
    public final TeamCarId playerKey;
    public final User player;
    public final Array<Property.Listener2<ItemResult>> listeners = new Array<>(4);
    public final Array<Property.Listener2<ItemResult>> sharedListeners = new Array<>(4);
    /**
     * Reused by fetchIds and fetchList; each call clears it before submitting.
     */
    public final List<Integer> idBuffer = new ArrayList<>(4);
    public final ClanEventSource session;
    public final Callbacks.ValueCallback<CarIdException> callbackQueue;
    /**
     * Set by dispose. It is checked inside the profile and status response handlers.
     */
    public boolean disposed = false;

    public RemoteGameService(User player, Callbacks.ValueCallback<CarIdException> callbackQueue, ClanEventSource session, TeamCompetitionRepository catalog) {
        this.callbackQueue = callbackQueue;
        this.session = session;
        this.catalog = catalog;
        this.player = player;
        // Resolved once here, so later changes to the player's id are not reflected.
        this.playerKey = session.findById(this.player.getId());
    }

    public static ClanService create(Callbacks.ValueCallback<CarIdException> callback) {
        GameApp app = GameApp.getInstance();
        // The team-season supplier is a lambda, so the active user's season is read each time the
        // repository calls it, not captured when the service is created.
        return createWith(app.getActiveUser(), callback, app.getConnectionManager(), new TeamCompetitionRepository(
            app.getGameSession(),
            () -> app.getActiveUser().getUserInfo().getTeamSeason()
        ));
    }

    public static ClanService createWith(User player, Callbacks.ValueCallback<CarIdException> callbackQueue, ClanEventSource session, TeamCompetitionRepository catalog) {
        return new RemoteGameService(player, callbackQueue, session, catalog);
    }

    private ServerApi services() {
        return GameApp.getInstance().getGameSession();
    }

    @Override
    public boolean isConnected() {
        return this.session.isReady();
    }

    @Override
    public long getTimestamp() {
        return this.session.getLastTime();
    }

    @Override
    public boolean isMember(TeamCarId clanKey) {
        // True only for a non-record key whose platform id equals the player's.
        return !clanKey.getRecord() && this.playerKey.getPlatformId() == clanKey.getPlatformId();
    }

    @Override
    public long getLastUpdate() {
        return this.session.getFirstTime();
    }

    @Override
    public void requestInfo(boolean requests, Callbacks.ValueCallback<TeamCommandResult> callback) {
        services().sendCommand(new BooleanField(requests));
    }

    @Override
    public boolean hasRequest(TeamCarId clanKey) {
        ItemResult info = session.getItems().get();
        if (info == null) {
            return false;
        }

        // No loaded items, or the player missing from them, means no request.
        CompetitionLobbyMember member = info.getMember(this.playerKey);
        if (member == null) {
            return false;
        }

        CardDeckStore teamInfo = member.getTeamStatus();
        Array<RaceOutcome> members = teamInfo.getCardsFor(clanKey);
        // Allowed while fewer races than the configured maximum exist against that clan. For
        // example, with a maximum of 3 and 2 recorded races, the result is true.
        return members.size < RemoteConfig.maxRaceCountWithEnemy;
    }

    @Override
    public TeamCarId getCurrentUser() {
        return this.playerKey;
    }

    @Override
    public boolean isReady() {
        // True only when no item result is loaded and the player is dirty.
        return this.session.getItems().get() == null && this.player.isDirty();
    }

    @Override
    public void fetchProfile(TeamCarId clanKey, Callbacks.ValueCallback<ScalableTarget> callback) {
        // -1L is passed as the receive id.
        sendRequest(clanKey, -1L, callback);
    }

    @Override
    public void sendRequest(TeamCarId clanKey, long recvID, Callbacks.ValueCallback<ScalableTarget> callback) {
        ServerApi services = services();
        services.sendProfileRequest(clanKey, recvID, response -> {
            // Responses arriving after dispose are dropped.
            if (disposed) {
                return;
            }

            callback.invoke(response);
        });
    }

    @Override
    public Array<RewardState> getClans() {
        return this.catalog.loadTeams();
    }

    @Override
    public void dispose() {
        disposed = true;
        for (Property.Listener2<ItemResult> listener : listeners) {
            this.session.addChangeListener(listener);
        }

        for (Property.Listener2<ItemResult> listener : sharedListeners) {
            this.session.addUpdateListener(listener);
        }
    }

    @Override
    public void setTimeRange(long playerKey, long requestID, boolean accept) {
        services().sendCommand(new InviteAnswerPacket(requestID, accept));
    }

    @Override
    public void fetchStatuses(Collection<TeamCarId> clanKeys, Callbacks.ValueCallback<ObjectMap<TeamCarId, UserInfo>> callback) {
        ItemResult info = session.getItems().get();
        // The last loaded item id is sent with the request, or -1L when nothing is loaded.
        long recvID = info != null ? info.getId() : -1L;

        ServerApi services = services();
        services.sendStatusRequest(clanKeys, recvID, response -> {
            if (disposed) {
                return;
            }

            callback.invoke(response);
        });
    }

    @Override
    public void fetchIds(Callbacks.ValueCallback<Collection<Integer>> callback) {
        this.idBuffer.clear();
        // Submits the cleared buffer, so no specific ids are requested. Results and the
        // CarIdException callback given at construction go to the repository.
        this.catalog.submitRewardRequest(idBuffer, response -> {
            callback.invoke(response.getObtainedRewardIds());
        }, this.callbackQueue);
    }

    @Override
    public boolean isAvailable() {
        return this.session.isLoaded();
    }

    @Override
    public void fetchDetails(TeamCarId clanKey, Callbacks.ValueCallback<TeamCommandResult> callback) {
        services().sendCommand(new TeamKickPacket(clanKey));
    }

    @Override
    public void removeRequest(long clanKey) {
        // Does nothing while the session is not ready. Otherwise the id is resolved to a key
        // through the session and an invite message is sent.
        if (!isConnected()) {
            return;
        }

        TeamCarId key = session.findById(clanKey);
        services().sendCommand(new SendInviteMessage(key));
    }

    @Override
    public void addListener(Property.Listener2<ItemResult> listener) {
        this.session.removeListener(listener);
        this.listeners.add(listener);
    }

    @Override
    public void fetchPage(TeamCarId clanId, long pageIndex, Callbacks.ValueCallback<PageResult> callback) {
        services().requestPage(clanId, pageIndex, callback);
    }

    @Override
    public Array<RaceOutcome> getMembers(TeamCarId clanId) {
        ItemResult info = session.getItems().get();
        if (info == null) {
            // A new empty array is returned each time no data is available, never null.
            return new Array<>(0);
        }

        CompetitionLobbyMember member = info.getMember(this.playerKey);
        if (member == null) {
            return new Array<>(0);
        }

        CardDeckStore teamInfo = member.getTeamStatus();
        return teamInfo.getCardsFor(clanId);
    }

    @Override
    public void fetchList(int clanId, Callbacks.ValueCallback<Collection<Integer>> callback) {
        this.idBuffer.clear();
        // The buffer holds exactly this one id when it is submitted.
        this.idBuffer.add(clanId);
        this.catalog.submitRewardRequest(this.idBuffer, response -> {
            callback.invoke(response.getObtainedRewardIds());
        }, this.callbackQueue);
    }

    @Override
    public Array<RankCompetitionReward> getItems() {
        return this.catalog.loadEntries();
    }

    @Override
    public void fetchRanking(Callbacks.ValueCallback<List<TeamCompetitionTopItem>> callback) {
        ServerApi services = services();
        services.requestRanking(CompetitionType.TEAM_COMPETITION, true, callback);
    }

    @Override
    public void fetchSummary(Callbacks.ValueCallback<DualSlot> summaryCallback) {
        // The callback is registered with the session through addFilter; nothing is sent to the
        // server here.
        session.addFilter(summaryCallback);
    }

    @Override
    public void setEnabled(boolean ready) {
        services().sendCommand(new ReadyStatusPacket(ready));
    }
}
