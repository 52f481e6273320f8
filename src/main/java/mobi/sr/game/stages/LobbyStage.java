/*
 * Runs the client side of an online lobby: it shows either a lobby menu or a race load menu, sends
 * ready signals through the OnlineController, and opens a NetRaceScreen when a LOADING race event
 * arrives. onShow pushes a client world context bound to the controller's endpoint and subscribes
 * this stage to bus events, and onHide undoes both in reverse order. dispose exits the lobby
 * unless a race has started from it.
 */
package mobi.sr.game.stages;

import java.util.List;

import mobi.briderix.racing.android.RaceEndReason;
import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.Online$OnlineRaceEventProto;
import mobi.sr.game.world.WorldObjectType;
import mobi.sr.common.proto.compiled.LobbyEventContainer$LobbyEventProto;
import mobi.sr.game.SRGame;
import mobi.sr.game.lobby.OnlineController;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoadScreenCommand;
import mobi.sr.game.screens.NetRaceScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.menu.lobby.LobbyMenu;
import mobi.sr.game.ui.menu.lobby.RaceLoadMenu;
import mobi.sr.game.world.WorldContext;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.event.OnlineRaceNotificationEvent;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.LobbyEvent;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.lobby.OnlineRaceEvent;
import mobi.sr.logic.race.track.Track;

import net.engio.mbassy.listener.Handler;

public class LobbyStage extends GameStage {

    /**
     * startRace is set by a LOADING event so that dispose does not exit a lobby the race is using.
     * sentReady limits the automatic ready in act to once per showing and is reset in onShow.
     */
    private boolean startRace = false;
    private boolean sentReady = false;
    private boolean host = false;

    LoadScreenCommand next;

    Lobby lobby;
    final OnlineController controller;

    private LobbyMenu lobbyMenu;
    private RaceLoadMenu raceLoadMenu;

    public LobbyStage(SRScreenBase parentScreen, Lobby lobby,
                      LoadScreenCommand next) {
        super(parentScreen, false);
        this.next = next;
        this.lobby = lobby;
        // A missing lobby is replaced by a placeholder with id 1, so getId, getType and getMembers
        // below never run on null.
        if(this.lobby == null){
            this.lobby = new Lobby(1L,null,null);
        }

        controller = SRGame.getInstance().getOnlineService().getController();
        lobbyMenu = new LobbyMenu(this);
        lobbyMenu.setFillParent(true);
        // Stays hidden until onShow picks which menu to show.
        lobbyMenu.setVisible(false);
        addToContainer(lobbyMenu);

        raceLoadMenu = new RaceLoadMenu(this);
        addToContainer(raceLoadMenu);

        addListeners();
    }

    @Override
    protected void initContext() {
        // Sets the context, whereas onShow pushes another one on top, which onHide then pops.
        WorldManager.getInstance().setContext(
                WorldContext.newInstance(WorldObjectType.CLIENT).setEndpoint(
                        getGame().getOnlineService().getController().getEndpoint()));
    }

    private void addListeners() {
        lobbyMenu.setListener(new LobbyMenu.LobbyMenuListener() {
            @Override
            public void readyClicked() {
                controller.readyLobby(lobby.getId(), true);
            }

            @Override
            public void backClicked() {
                // Loads the next screen only after the hide animation completes; with a null next,
                // the stage just stays with its menu hidden.
                getCurrentMenu().hide(new CompleteHandler() {
                    @Override
                    public void onComplete() {
                        if(next != null){
                            next.load();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        WorldManager.getInstance().pushContext(
                WorldContext.newInstance(WorldObjectType.CLIENT).setEndpoint(
                        getGame().getOnlineService().getController().getEndpoint()));
        lobbyMenu.validate();
        sentReady = false;
        subscribe(this);
        raceLoadMenu.setLobby(this.lobby);

        // SINGLE_RACE and TUG_OF_WAR lobbies skip the lobby menu and go straight to the race load
        // menu.
        switch (lobby.getType()){
            case SINGLE_RACE:
            case TUG_OF_WAR:{
                switchMenu(raceLoadMenu);
                break;
            }
            default:{
                switchMenu(lobbyMenu);
            }
        }

    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Automatic ready, only for racing-type lobbies whose race load menu reports ready and
        // which have exactly two members.
        if (!sentReady && lobby.isRacingType() && raceLoadMenu.isReady() && lobby.getMembers().size() == 2) {
            sentReady = true;
            controller.readyLobby(lobby.getId(), true);
        }
    }

    @Override
    public void onHide() {
        unsubscribe(this);
        WorldManager.getInstance().popContext();
        super.onHide();
    }

    @Override
    public void dispose() {
        unsubscribe(this);
        // Leaving the lobby is skipped once a race has been started from it.
        if (!startRace) {
            controller.exitLobby();
        }
        super.dispose();
    }

    @Handler
    public void handleLobbyEvents(LobbyEvent event) {
        LobbyEventContainer$LobbyEventProto.EventType type = event.getType();
        switch (type) {
            case JOINED: {
                // Joining the lobby sends ready at once, without waiting for a click.
                controller.readyLobby(lobby.getId(), true);
                break;
            }
            case SET_HOST: {
                host = true;
                break;
            }
        }
    }

    @Handler
    public void handleRaceEvents(OnlineRaceEvent event) {
        Online$OnlineRaceEventProto.OnlineRaceEventType type = event.getType();
        switch (type) {
            case LOADING: {
                this.startRace = true;
                startRace(event.getRaceId(), event.getTrack(),
                                event.getMembers());
                break;
            }
        }
    }

    @Handler
    public void handleOnlineRaceNotificationEvent(
            final OnlineRaceNotificationEvent event) {
        // A race break posts a back event on the global bus and delivers it immediately rather
        // than queuing it.
        if (event.getNotificationType().equals(RaceEndReason.BREAK_RACE)) {
            getGame().getGlobalBus().post(new HeaderEvents.BackEvent())
                    .now();
        }
    }

    private void startRace(long raceId, Track track,
                                 List<OnlineMember> members) {
        boolean isHost = false;
        boolean isSpectator = false;
        // Finds the local user's entry by id; its member type sets the spectator or host flag. If
        // the user is not in the list, both stay false.
        for (OnlineMember m : members) {
            if (m.getId() == SRGame.getInstance().getUser()
                    .getId()) {
                if (m.getType() == Online$OnlineMemberProto.MemberType.SPECTATOR)
                    isSpectator = true;
                if (m.getType() == Online$OnlineMemberProto.MemberType.HOST)
                    isHost = true;
            }

        }

        final NetRaceScreen race = new NetRaceScreen(this.lobby, getGame(), raceId,
                isHost, isSpectator, track, members,
                new GarageScreen.LoadGarageScreenCommand(getGame()));

        SRGame.getInstance().loadScreen(race);
    }
}
