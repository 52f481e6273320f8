/*
 * Keeps the single, process-wide list of incoming race requests and announces every change on the
 * game's global bus. A REQUEST_JOIN lobby event has its server's reachability checked on the game
 * executor, then is added on the render thread with a 30-second lifetime. act, driven with frame
 * time, counts those lifetimes down and drops expired entries. Each add posts
 * RaceRequestAddedEvent, and each removal through act or removeRequest posts
 * RaceRequestRemovedEvent, which menus subscribe to so their rows stay in step.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.Gdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobi.briderix.racing.android.RaceEndReason;
import mobi.sr.game.SRGame;
import mobi.sr.lobby.OnlineServerInfo;
import mobi.sr.logic.event.OnlineRaceNotificationEvent;
import mobi.sr.logic.lobby.Bet;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.LobbyEvent;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

import net.engio.mbassy.listener.Handler;

public class RaceRequestList {

    private static final boolean DEBUG = false;
    /**
     * Requests are aged in batches, once more than this many seconds have built up in checkTimer,
     * not every frame.
     */
    public static final float CHECK_TIME = 1.0f;

    /**
     * Created eagerly at class load; the private constructor keeps this the only instance.
     */
    private static RaceRequestList instance = new RaceRequestList();

    /**
     * Wrapped so that each single add, remove and clear call is atomic across threads.
     */
    private List<RaceRequest> requests = Collections.synchronizedList(new LinkedList<>());
    /**
     * Seconds elapsed since requests were last aged; reset to zero after each batch.
     */
    private float checkTimer;

    private RaceRequestList() {
    }

    public static RaceRequestList getInstance() {
        return instance;
    }

    /**
     * Only REQUEST_JOIN events produce work. The loop keeps the last member whose id differs from
     * the local user's, so members [self, A, B] pick B. If every member is the local user, the id
     * stays 0 and the name stays null.
     */
    @Handler
    public void onLobbyEvent(LobbyEvent event) {
        SRGame game = SRGame.getInstance();
        long userId = 0;
        String username = null;
        for (OnlineMember member : event.getMembers()) {
            if (member.getId() != game.getUser().getId()) {
                userId = member.getId();
                username = member.getInfo().getName();
            }
        }

        switch (event.getType()) {
            case REQUEST_JOIN:
                final String name = username;
                long id = userId;
                // Scheduled with zero delay so the reachability probes run on the executor, not on
                // the caller's thread. The request is rejected only when a non-empty local address
                // is given and neither that address nor the host is reachable. A null server or an
                // empty local address skips the probes and goes straight to adding.
                game.getExecutor().schedule(() -> {

                    if (event.getServer() != null
                            && event.getServer().getLocalAddress() != null
                            && !event.getServer().getLocalAddress().isEmpty() &&
                            !SRGame.getInstance()
                                    .getPlatformApi()
                                    .getPlatformSystemApi()
                                    .isReachable(event.getServer().getLocalAddress()) &&
                            !SRGame.getInstance()
                                    .getPlatformApi()
                                    .getPlatformSystemApi()
                                    .isReachable(event.getServer().getHost())) {

                        // Tells the other player, by id and name, that the server is unreachable;
                        // the request is never listed.
                        game.getController().sendNotificationEvent(new OnlineRaceNotificationEvent()
                                .setUsername(name)
                                .setNotificationType(RaceEndReason.NOT_REACHABLE)
                                .addUser(id));
                        return;
                    }

                    // Listing is handed to the libGDX render thread, where subscribers to the
                    // added event can build actors.
                    Gdx.app.postRunnable(() -> addRequest(event));

                }, 0L, TimeUnit.MILLISECONDS);
                break;
            default:
                break;
        }
    }

    /**
     * Example: frames of 0.6 s and 0.6 s bring checkTimer to 1.2, which exceeds CHECK_TIME, so
     * every request loses 1.2 s. A request whose time reaches 0 or less is removed through the
     * iterator and announced with a removed event.
     */
    public void act(float delta) {
        checkTimer += delta;
        if (checkTimer > CHECK_TIME) {
            Iterator<RaceRequest> it = requests.iterator();
            while (it.hasNext()) {
                RaceRequest raceRequest = it.next();
                raceRequest.setTime(raceRequest.getTime() - checkTimer);
                if (raceRequest.getTime() <= 0) {
                    it.remove();
                    SRGame.getInstance().getGlobalBus().post(
                            new RaceRequestRemovedEvent(raceRequest)).now();
                }
            }

            // Reset only after a batch, so the same elapsed time is never charged twice.
            checkTimer = 0.0f;
        }
    }

    /**
     * No removed events are posted here.
     */
    public void clearAll() {
        requests.clear();
    }

    private void addRequest(LobbyEvent event) {
        // Each new request lives 30 seconds before act expires it.
        RaceRequest raceRequest = new RaceRequest(30.0f, event.getLobby(), event.getServer());
        requests.add(raceRequest);
        SRGame.getInstance().getGlobalBus().post(new RaceRequestAddedEvent(raceRequest)).now();
    }

    /**
     * Возвращает список запросов на игру
     *
     * @return requests
     */
    public List<RaceRequest> getRequests() {
        // Read-only view over the live list: callers see later changes but cannot modify the list
        // through it.
        return Collections.unmodifiableList(requests);
    }

    /**
     * Удаляет запрос
     */
    public boolean removeRequest(RaceRequest entity) {
        // Matches by lobby through RaceRequest.equals. The removed event is posted whether or not
        // an entry matched; res reports whether one was found.
        boolean res = requests.remove(entity);
        SRGame.getInstance().getGlobalBus().post(new RaceRequestRemovedEvent(entity)).now();
        return res;
    }

    /**
     * Adds ten requests that share one lobby holding two copies of the local user, each with a
     * 10000-second lifetime and a 15000-gold bet.
     */
    private void addDebugData() {
        Lobby lobby = new Lobby();
        lobby.setBet(new Bet(Bet.Type.BUCKS, Money.newBuilder().gold(15000).build()));
        User user = SRGame.getInstance().getUser();
        lobby.getMembers().add(new OnlineMember(user.getInfo(), user.getGarage().getCurrentCar(), null));
        lobby.getMembers().add(new OnlineMember(user.getInfo(), user.getGarage().getCurrentCar(), null));
        for (int i = 0; i < 10; i++) {
            RaceRequest raceRequest = new RaceRequest(10000.0f, lobby, new OnlineServerInfo());
            requests.add(raceRequest);
            SRGame.getInstance().getGlobalBus().post(new RaceRequestAddedEvent(raceRequest)).now();
        }
    }

    /**
     * A pending request: the seconds it has left, plus the lobby and server to join. Equality and
     * hash use only the lobby, so two requests for the same lobby count as one in contains and
     * remove.
     */
    public static class RaceRequest {

        private float time;
        private Lobby lobby;
        private OnlineServerInfo server;

        public RaceRequest(float time, Lobby lobby, OnlineServerInfo server) {
            this.time = time;
            this.lobby = lobby;
            this.server = server;
        }

        public float getTime() {
            return time;
        }

        public RaceRequest setTime(float time) {
            this.time = time;
            return this;
        }

        public Lobby getLobby() {
            return lobby;
        }

        public OnlineServerInfo getServer() {
            return server;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RaceRequest that = (RaceRequest) o;
            return lobby.equals(that.lobby);
        }

        @Override
        public int hashCode() {
            // Hash of a one-element array, consistent with equals comparing only lobby.
            return Arrays.hashCode(new Object[]{lobby});
        }
    }

    /**
     * Bus message carrying the request that was just listed.
     */
    public static class RaceRequestAddedEvent {

        private RaceRequest raceRequest;

        public RaceRequestAddedEvent(RaceRequest raceRequest) {
            this.raceRequest = raceRequest;
        }

        public RaceRequest getRaceRequest() {
            return raceRequest;
        }
    }

    /**
     * Bus message carrying a request that left the list, either because it expired or because it
     * was removed explicitly.
     */
    public static class RaceRequestRemovedEvent {

        private RaceRequest raceRequest;

        public RaceRequestRemovedEvent(RaceRequest raceRequest) {
            this.raceRequest = raceRequest;
        }

        public RaceRequest getRaceRequest() {
            return raceRequest;
        }
    }
}
