/*
 * Runs the online lobby screen. It opens a lobby panel, listens on the event bus for lobby and
 * race events, and hands off to a race loading screen once the race starts loading. updateViewport
 * pushes a WorldManager context and subscribes this stage, while onHide unsubscribes it and pops
 * that context, so the two must stay paired. raceStarted decides in dispose whether the shared
 * network connection is closed or left open for the race screen.
 */
package mobi.briderix.racing.android;

import java.util.Map;
import java.util.Objects;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;

import net.engio.mbassy.listener.Handler;

public class LobbyStage extends BaseScreen2 {

    public OnlineBattleScreen lobbyPanel;

    /**
     * Set when a LOADING race event arrives. It keeps dispose from disconnecting the connection
     * that the race screen goes on to use.
     */
    public boolean raceStarted = false;
    public final NetworkConnection subscription;
    public RaceType2 pendingRace;
    public LobbyEvent lobbyState;
    public GameResourceLoader room;
    /**
     * Guards act so that onLobbyOpened runs once per showing; updateViewport resets it.
     */
    public boolean overlayShown = false;

    public LobbyStage(BaseScreen game, LobbyEvent lobbyState, RaceType2 pendingRace, GameResourceLoader room) {
        super(game, false);
        setTitle("LobbyStage");
        this.room = room;

        this.lobbyState = lobbyState;
        this.pendingRace = pendingRace;
        Objects.toString(lobbyState);

        subscription = GameApp.getInstance().getUiController().getConnection();

        lobbyPanel = addWindow(new OnlineBattleScreen(this));
        lobbyPanel.withLobby(lobbyState);

        setupListeners();
    }

    private void setupListeners() {
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!overlayShown) {
            // Once the panel reports a timeout, the session is told about the lobby a single time
            // instead of on every frame.
            if (lobbyPanel.isTimedOut()) {
                overlayShown = true;

                GameApp.getInstance().getGameSession().onLobbyOpened(lobbyState.getLobbyId());
            }
        }
    }

    @Override
    public void dispose() {
        unsubscribe(this);
        if (!raceStarted) {
            subscription.disconnect();
        }
        super.dispose();
    }

    public GameResourceLoader getRoom() {
        return room;
    }


    @Override
    public void onHide() {
        unsubscribe(this);
        WorldManager.getInstance().popContext();
        super.onHide();
    }

    public void initTracker() {
        WorldManager.getInstance().setContext(ActionBuilder.forTarget(SessionType.CLIENT).setListener(getGame().getUiController().getConnection().getTransport()));
    }


    @Override
    public void updateViewport() {
        super.updateViewport();

        WorldManager.getInstance().pushContext(ActionBuilder.forTarget(SessionType.CLIENT).setListener(getGame().getUiController().getConnection().getTransport()));
        overlayShown = false;
        subscribe(this);
        // Without a lobby, the panel opens in mode 1 to join pendingRace, and the join request is
        // sent only when a race was given.
        if (lobbyState == null) {
            lobbyPanel.setMode(1);
            lobbyPanel.setJoinHandler(pendingRace);
            showWindow(lobbyPanel);

            if (pendingRace != null) {
                GameApp.getInstance().getGameSession().joinRace(pendingRace);
            }
        } else {
            lobbyPanel.setMode(2);
            lobbyPanel.setJoinHandler(null);

            // Only these four race types show the ready view; any other type leaves the panel
            // unshown.
            switch (lobbyState.getRaceType()) {
                case CHAT:
                case RACE:
                case TUGOFWAR:
                case LONG_RACE: {
                    lobbyPanel.showReady();
                    showWindow(lobbyPanel);
                    break;
                }
            }
        }
    }


    @Handler
    public void handleOnlineRaceNotificationEvent(OnlineRaceNotification notification) {
        if (notification.getRaceType().equals(RaceEndReason.BREAK_RACE)) {
            getGame().getEventBus().post(new BooleanFlag()).now();
        }
    }

    @Handler
    public void handleLobbyEvents(LobbyEvent lobbyEvent) {
        Objects.toString(lobbyEvent);
        // Only the first lobby event is kept; later ones do not replace lobbyState.
        if (lobbyState == null) {
            lobbyState = lobbyEvent;
        }
    }

    @Handler
    public void handleRaceEvents(OnlineRaceEvent raceEvent) {
        Objects.toString(raceEvent);
        switch (raceEvent.getType()) {
            case LOADING: {
                // Flagged before switching screens, so a later dispose of this stage keeps the
                // connection open.
                raceStarted = true;
                startRaceView(raceEvent.getLobbyId(), raceEvent.getTrack(), raceEvent.getMembers());
                break;
            }
            default:
                break;
        }
    }

    public final void startRaceView(long lobbyId, Track track, Map<Long, OnlineMember> members) {
        // The active user must appear in members; otherwise member is null and the spectator check
        // throws.
        OnlineMember member = members.get(GameApp.getInstance().getActiveUser().getId());

        RaceLoadScreen2 screen;
        boolean isSpectator = member.getType() == Online$OnlineMemberProto.MemberType.SPECTATOR;
        // LONG_RACE gets its own loading screen. Every other type, TUGOFWAR and RACE included,
        // uses RaceLoadScreen2.
        switch (lobbyState.getRaceType()) {
            case LONG_RACE: {
                screen = new LongRaceLoadScreen(getGame(), lobbyId, isSpectator, track, members, new GarageLoadScreen.ScreenLauncher(getGame()));
                break;
            }
            case TUGOFWAR:
            case RACE:
            default: {
                screen = new RaceLoadScreen2(getGame(), lobbyId, isSpectator, track, members, new GarageLoadScreen.ScreenLauncher(getGame()));
                break;
            }
        }
        GameApp.getInstance().showScreen(screen);
        AnalyticsReporter.reportOnlineRaceStart(subscription.getSessionInfo().getConfig().getRaceType());
    }

}
