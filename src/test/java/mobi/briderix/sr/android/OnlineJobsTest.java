package mobi.briderix.sr.android;

import static mobi.briderix.sr.android.LauncherRun.button;
import static mobi.briderix.sr.android.LauncherRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import engine.game.common.log.Log;

import gameserver.GameServerStandIn;

import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;
import mobi.briderix.common.net.UnpooledPackProvider;
import mobi.briderix.common.net.connector.Connector;
import mobi.briderix.common.net.connector.MethodListener;
import mobi.briderix.common.net.connector.PackListener;
import mobi.briderix.racing.android.PooledPacketFactory;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.LobbyEventContainer$LobbyEventProto.EventType;
import mobi.sr.common.proto.compiled.Online$OnlineMemberProto.RaceStatus;
import mobi.sr.common.proto.compiled.Online$OnlineRaceEventProto.OnlineRaceEventType;
import mobi.sr.game.car.physics.CarControl;
import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.car.physics.ClientCarObject;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.lobby.OnlineController;
import mobi.sr.game.lobby.OnlineService;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LobbyScreen;
import mobi.sr.game.screens.LoginScreen;
import mobi.sr.game.screens.NetRaceScreen;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.header.BackButton;
import mobi.sr.game.ui.menu.garage.dailyq.DailyqMenu;
import mobi.sr.game.ui.menu.lobby.RaceRequestListMenu;
import mobi.sr.game.ui.menu.lobby.RaceRequestNotification;
import mobi.sr.game.ui.race.control.AutoGearButton;
import mobi.sr.game.ui.race.control.Pedal;
import mobi.sr.game.ui.race.control.RaceControl;
import mobi.sr.game.ui.viewer.NetRaceViewer;
import mobi.sr.lobby.OnlineServerInfo;
import mobi.sr.logic.lobby.Bet;
import mobi.sr.logic.lobby.LobbyEvent;
import mobi.sr.logic.lobby.OnlineRaceEvent;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.user.User;
import mobi.sr.server.online.GameServerController;
import mobi.sr.server.online.OnlineServer;
import mobi.sr.server.online.config.OnlineServerConfig;
import mobi.sr.server.online.sentry.SentryController;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Online races between two clients through the online race server, started in this process by its
 * own start code with its DEV settings (the game server and itself on this machine), linked to the
 * game server stand-in. Client A is the launcher run's game; client B, who challenges A, is the
 * client's own online controller on its own login, since SRGame and OnlineService are one per
 * process.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OnlineJobsTest {

    /** The online server's port in its DEV settings. */
    private static final int DEV_PORT = 17979;

    /** Client B: its login on the game server and the client's online controller. */
    static class OtherPlayer {
        final PackProvider packs = new UnpooledPackProvider();
        final Connector game = new Connector("127.0.0.1", GameServerStandIn.PORT, packs);
        /** What the controller posts: lobby and race events. */
        final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
        final Client online = new Client();
        User user;

        /** The client's online controller, its lobby requests on B's login, its events queued. */
        class Client extends OnlineController {
            Client() {
                setPackProvider(packs);
            }

            @Override
            public void setUser(User user) {
                super.setUser(user);
            }

            @Override
            public void connect(OnlineServerInfo info, OnlineService.Callback<OnlineServerInfo, OnlineService.ErrorCode> callback) {
                super.connect(info, callback);
            }

            @Override
            protected void post(Object event) {
                events.add(event);
            }

            @Override
            protected int sendToGameServer(Pack pack, PackListener listener) {
                return game.sendPackWithFlush(pack, listener == null ? new PackListener() {
                    @Override
                    public void onData(Pack reply) {
                    }
                } : listener);
            }
        }

        OtherPlayer(String name) throws Exception {
            this("direct", name);
        }

        /** Logs in as the client does (init), by this social network, and hands the lobby events to the controller. */
        OtherPlayer(String social, String name) throws Exception {
            game.addListener(new MethodListener(Methods.onLobbyEvent.getId()) {
                @Override
                public void onData(Pack pack) {
                    online.handleLobbyEventPack(pack);
                }
            });
            game.connect();
            for (int i = 0; i < 100 && !game.isConnected(); i++) {
                Thread.sleep(50);
            }
            Pack init = packs.packFromMethodId(Methods.init.getId());
            init.writeString(social);
            init.writeString(name);
            init.writeString("UTC");
            init.writeString("en");
            init.writeLong(System.currentTimeMillis());
            init.writeInt(1);
            CompletableFuture<User> login = new CompletableFuture<>();
            game.sendPackWithFlush(init, new PackListener() {
                @Override
                public void onData(Pack pack) {
                    login.complete(User.fromBytes(pack.readBytes()));
                }
            });
            user = login.get(10, TimeUnit.SECONDS);
            online.setUser(user);
            // the player's name, as LoginStage sends it (GameController.updateUserInfo)
            user.getInfo().setName(name);
            Pack info = packs.packFromMethodId(Methods.updateUserInfo.getId());
            info.writeBytes(user.getInfo().toProto().toByteArray());
            game.sendPackWithFlush(info);
        }

        void connect(OnlineServerInfo server) throws Exception {
            CompletableFuture<Void> connected = new CompletableFuture<>();
            online.connect(server, new OnlineService.Callback<OnlineServerInfo, OnlineService.ErrorCode>() {
                public void onResult(OnlineServerInfo result) {
                    connected.complete(null);
                }

                public void onError(OnlineService.ErrorCode error) {
                    connected.completeExceptionally(new AssertionError(error));
                }
            });
            connected.get(10, TimeUnit.SECONDS);
        }

        /** Holds once the player has heard such an event (into found[0]); the events before it are dropped. */
        @SuppressWarnings("unchecked")
        <T> BooleanSupplier hears(Class<T> type, Predicate<T> match, Object[] found) {
            return () -> {
                for (Object event; found[0] == null && (event = events.poll()) != null; ) {
                    System.out.println("[online] " + user.getInfo().getName() + " hears " + event);
                    found[0] = type.isInstance(event) && match.test((T) event) ? event : null;
                }
                return found[0] != null;
            };
        }

        BooleanSupplier hears(OnlineRaceEventType type) {
            return hears(OnlineRaceEvent.class, e -> e.getType() == type, new Object[1]);
        }

        /** Waits for the player's event while the launcher's game (if any) renders its frames. */
        @SuppressWarnings("unchecked")
        <T> T event(LauncherRun run, Class<T> type, Predicate<T> match) throws InterruptedException {
            Object[] found = {null};
            BooleanSupplier heard = hears(type, match, found);
            if (run != null) {
                run.until(user.getInfo().getName() + " hearing a " + type.getSimpleName(), heard);
            }
            for (long end = System.currentTimeMillis() + 60_000; !heard.getAsBoolean(); Thread.sleep(20)) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError(user.getInfo().getName() + " heard no such " + type.getSimpleName());
                }
            }
            return (T) found[0];
        }
    }

    /** Clicks the actor once it stands still (menus slide in) and a touch at its centre reaches it. */
    private static void press(LauncherRun run, Actor actor) {
        run.click(reachable(run, actor));
    }

    /** The actor, once it stands still and a touch at its centre reaches it. */
    private static Actor reachable(LauncherRun run, Actor actor) {
        Vector2[] last = {null};
        int[] still = {0};
        run.until("a touch reaching " + actor, () -> {
            Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            still[0] = at.equals(last[0]) ? still[0] + 1 : 0;
            last[0] = at;
            boolean acting = false;
            for (Actor up = actor; up != null; up = up.getParent()) {
                acting |= up.getActions().size > 0;
            }
            Actor hit = actor.getStage() == null ? null : actor.getStage().hit(at.x, at.y, true);
            return still[0] >= 10 && !acting && hit != null && (hit.isDescendantOf(actor) || hit.isAscendantOf(actor));
        });
        return actor;
    }

    /**
     * The online server by its README command, in its own process (its world's objects and the
     * client's are WorldManager's, one per process), with the DEV settings: the game server and
     * itself on this machine.
     */
    private static Process startOnlineServerProcess() throws Exception {
        return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "mobi.sr.server.online.OnlineServer", "-env:DEV").redirectErrorStream(true)
                .redirectOutput(new File("target/online-server.log")).start();
    }

    /** The online server as its start code runs it (OnlineServer.main), with the DEV settings. */
    private static OnlineServer startOnlineServer() throws Exception {
        if (OnlineServerConfig.ENVIRONMENT == null) {
            OnlineServerConfig.init("DEV");
        }
        OnlineServerConfig.SERVER_PORT = GameServerStandIn.PORT; // as DEV sets them (OnlineRaceTest moves them)
        OnlineServerConfig.PORT = DEV_PORT;
        Log.configure(OnlineServerConfig.LOGGER_PARAMS);
        SentryController.init();
        OnlineServer server = new OnlineServer();
        server.setPackProvider(new PooledPacketFactory());
        assertNotNull(server.start(OnlineServerConfig.SERVER_ADDRESS, OnlineServerConfig.SERVER_PORT,
                OnlineServerConfig.BOSS_THREADS, OnlineServerConfig.WORKER_THREADS, OnlineServerConfig.PORT,
                OnlineServerConfig.IDLE_TIMEOUT));
        GameServerController.getInstance().getHandshakeFuture().get(10, TimeUnit.SECONDS);
        return server;
    }

    /**
     * From the garage's request list to both results: A accepts B's challenge, both race on the
     * online server's world to the finish line, A sees its award and goes back to the garage, B
     * hears its RESULT.
     */
    @Test
    public void aChallengeAcceptedFromTheRequestListIsRacedOnTheOnlineServerToBothResults() throws Exception {
        Process server = null;
        try (LauncherRun run = LauncherRun.start()) {
            server = startOnlineServerProcess();
            OtherPlayer b = new OtherPlayer("racer-b");
            LobbyEvent linked = b.event(run, LobbyEvent.class, e -> e.getServer() != null
                    && e.getServer().getPort() == DEV_PORT);

            run.untilScreen(LoginScreen.class);
            run.click(run.untilShown("the VK button", button(run.game().getString("L_LOGIN_BUTTON_LOGIN_VK").toUpperCase())));
            run.untilScreen(GarageScreen.class);
            press(run, run.untilShown("L_GET_AWARD", button(run.game().getString("L_GET_AWARD"))));

            // the daily rewards' menu that the garage opens for a new user is left by the header's back button
            run.untilShown("the daily rewards", type(DailyqMenu.class));
            press(run, run.untilShown("the back button", type(BackButton.class)));

            // B challenges A (the chat's online race button is in ChatMessagePanel, which no chat row holds)
            b.connect(linked.getServer());
            b.online.requestOnlineRace(run.user().getId(), null);
            b.event(run, LobbyEvent.class, e -> e.getType() == EventType.JOINED);
            b.online.sendChallenge(new Bet(Bet.Type.BUCKS), null); // as SendChallengeToRaceMenu, its bucks bet
            // A opens the request list from the garage's notification and accepts
            press(run, run.untilShown("the race request notification", type(RaceRequestNotification.class)));
            press(run, run.untilShown("B's request", type(RaceRequestListMenu.RaceRequestItem.class)));
            LobbyEvent joined = b.event(run, LobbyEvent.class, e -> e.getType() == EventType.DIRECT_JOIN);
            run.untilScreen(LobbyScreen.class);
            b.online.readyLobby(joined.getLobby().getId(), true);

            OnlineRaceEvent loading = b.event(run, OnlineRaceEvent.class, e -> e.getType() == OnlineRaceEventType.LOADING);
            run.untilScreen(NetRaceScreen.class);
            b.online.updateMemberStatus(loading.getRaceId(), RaceStatus.LOADED);
            b.event(run, OnlineRaceEvent.class, e -> e.getType() == OnlineRaceEventType.HEATING);
            System.out.println("[online] race " + loading.getRaceId() + " heating on " + linked.getServer());
            run.until("both cars of the online server's world on A's screen", () -> run.game().getEntityFactory().getEntities()
                    .stream().filter(e -> e instanceof CarEntity && !e.isDisposed()
                            && ((CarEntity) e).getWorldObject().getWrapped() instanceof ClientCarObject).count() == 2);
            System.out.println("[online] A's screen shows the online server's two cars");

            // A: the automatic gearbox, the gas pedal held to start the engine, then to roll past the
            // start mark and on to the finish; B, through the client's own car control on its online
            // controller, its engine, the automatic gearbox and full gas
            NetRaceViewer viewer = (NetRaceViewer) run.find(type(NetRaceViewer.class));
            RaceControl control = (RaceControl) run.find(type(RaceControl.class));
            if (!run.game().isTransmissionSelected(RaceType.ONLINE)) {
                press(run, run.untilShown("the automatic gearbox", type(AutoGearButton.class)));
            }
            Actor gas = reachable(run, run.untilShown("the gas pedal",
                    actor -> actor instanceof Pedal && "K_ACTION_ACCELERATE".equals(((Pedal) actor).getAction())));
            run.hold(gas, "A's engine started", () -> viewer.getPlayerEntity().getCarData().isStarted());
            CarControl bControl = new ClientCarObject(0, loading.getRaceId(), b.user.getGarage().getCurrentCar().getId(),
                    b.online.getEndpoint(), null, false, null).getControl();
            bControl.startEngine();
            bControl.setTransmissionMode(TransmissionBlock.TransmissionMode.AUTOMAT);
            bControl.accelerate(1f);
            run.hold(gas, "both cars past the start mark: the countdown", b.hears(OnlineRaceEventType.COUNTDOWN));
            run.until("the race", b.hears(OnlineRaceEventType.RACE));
            CarData aCar = viewer.getPlayerEntity().getCarData();
            run.hold(gas, "half the track", () -> control.getRaceAward() != null || aCar.getChassisBodyPosition().x > 400);
            System.out.println("[online] A at " + aCar.getChassisBodyPosition().x + " m, " + aCar.getSpeed() + " km/h; B at "
                    + viewer.getEnemyEntity().getCarData().getChassisBodyPosition().x + " m");
            run.hold(gas, "A's award", () -> control.getRaceAward() != null);
            Object[] bResult = {null};
            run.until("B's result", b.hears(OnlineRaceEvent.class, e -> e.getType() == OnlineRaceEventType.RESULT, bResult));
            RaceResult a = control.getRaceAward().getResult();
            RaceResult other = ((OnlineRaceEvent) bResult[0]).getAward().getResult();
            System.out.println("[online] A's award " + a + " (" + control.getRaceAward().getType() + "), B's " + other);
            assertEquals(a == RaceResult.WIN ? RaceResult.LOST : RaceResult.WIN, other);

            // A's race result: OK leads back to the garage
            press(run, run.untilShown("OK", button(run.game().getString("L_OK_WINDOW_BASE_OK").toUpperCase())));
            run.untilScreen(GarageScreen.class);
        } finally {
            if (server != null) {
                server.destroy();
                server.waitFor(10, TimeUnit.SECONDS);
            }
        }
    }

    @Test
    public void aRacerWhoLeavesTheOnlineRaceLeavesItsWinToTheOther() throws Exception {
        boolean standIn = GameServerStandIn.start(GameServerStandIn.PORT);
        OnlineServer server = startOnlineServer();
        try {
            OtherPlayer a = new OtherPlayer("racer-a");
            OtherPlayer b = new OtherPlayer("racer-b");
            LobbyEvent linked = a.event(null, LobbyEvent.class, e -> e.getServer() != null);
            a.connect(linked.getServer());
            a.online.requestOnlineRace(b.user.getId(), null);
            a.event(null, LobbyEvent.class, e -> e.getType() == EventType.JOINED);
            a.online.sendChallenge(new Bet(Bet.Type.BUCKS), null);
            LobbyEvent request = b.event(null, LobbyEvent.class, e -> e.getType() == EventType.REQUEST_JOIN);
            b.connect(request.getServer());
            b.online.acceptChallenge(request.getLobby().getId(), null);
            OnlineRaceEvent loading = null;
            for (OtherPlayer p : new OtherPlayer[] {a, b}) {
                p.event(null, LobbyEvent.class, e -> e.getType() == EventType.DIRECT_JOIN);
            }
            long lobbyId = request.getLobby().getId();
            Thread.sleep(500); // each has entered the lobby (init), as LobbyScreen shows before it sends ready
            for (OtherPlayer p : new OtherPlayer[] {a, b}) {
                p.online.readyLobby(request.getLobby().getId(), true);
            }
            for (OtherPlayer p : new OtherPlayer[] {a, b}) {
                loading = p.event(null, OnlineRaceEvent.class, e -> e.getType() == OnlineRaceEventType.LOADING);
                Thread.sleep(1000); // as NetRaceScreen loads
                p.online.updateMemberStatus(loading.getRaceId(), RaceStatus.LOADED);
            }
            // the server's world holds the cars at the start until they are ready, counts down and starts
            for (OtherPlayer p : new OtherPlayer[] {a, b}) {
                p.event(null, OnlineRaceEvent.class, e -> e.getType() == OnlineRaceEventType.RACE);
            }
            // B leaves the race, as NetRaceStage does when its screen goes: the race ends, and A, who
            // stays, wins it (the leaver's loss is not sent to it, it is gone)
            b.online.updateMemberStatus(loading.getRaceId(), RaceStatus.DISCONNECTED);
            b.online.exitLobby();
            OnlineRaceEvent result = a.event(null, OnlineRaceEvent.class, e -> e.getType() == OnlineRaceEventType.RESULT);
            System.out.println("[online] racer-a's result: " + result.getAward().getResult());
            assertEquals(RaceResult.WIN, result.getAward().getResult());
        } finally {
            server.stop();
            if (standIn) {
                GameServerStandIn.stop();
            }
        }
    }
}
