/*
 * Two checks of the teacher mode. The first starts a game server on a free port and points the
 * snapshots folder at a temporary folder. It writes a starting network to a file in the working
 * directory, starts the teacher and waits for the handshake. It then adds two snapshot files,
 * polls until the network file changes and checks that stop ends the folder-watching thread. The
 * second counts threads by name to show that restarting a worker leaves one training thread.
 */
package mobi.sr.server.online.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import engine.game.common.log.Log;

import gameserver.GameServerStandIn;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobi.briderix.common.net.Pack;
import mobi.briderix.racing.android.NeuralNetwork;
import mobi.briderix.racing.android.Neuron.ActivationType;
import mobi.briderix.racing.android.PooledPacketFactory;
import mobi.sr.game.SRConfig;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.logic.lobby.LobbyManager;
import mobi.sr.logic.race.RaceSnapshots;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.world.TimesOfDay;
import mobi.sr.server.online.GameServerController;
import mobi.sr.server.online.config.OnlineServerConfig;
import mobi.sr.server.online.sentry.SentryController;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The online server's teacher mode (-teacher) as its main starts it, linked to the game server
 * stand-in, with two race snapshot files in its snapshots folder: it trains its network on the pair
 * and writes the network file.
 */
public class OnlineTeacherServerTest {

    /**
     * A relative path, so the file sits in the working directory; stop deletes it after every
     * test.
     */
    private static final File NETWORK = new File("nn-all-gears.proto");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private OnlineTeacherServer teacher;

    @After
    public void stop() {
        // The second test never sets teacher, so it is still null there.
        if (teacher != null) {
            teacher.stop();
        }
        GameServerStandIn.stop();
        NETWORK.delete();
    }

    /** A car speeding up along a track, as SnapshotWriterHandler records it. */
    private static byte[] snapshot(long carId) {
        // Twenty states; the gear 1 + i / 7 is 1 for i = 0..6, 2 for 7..13 and 3 for 14..19, and
        // the rpm climbs from 1000 to 4800.
        List<WorldCarData> states = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            WorldCarData data = new WorldCarData();
            data.carId = carId;
            data.accelerate = true;
            data.onGround = true;
            data.currentGear = 1 + i / 7;
            data.rpm = 1000 + 200 * i;
            data.chassisSpeed = 2f * i;
            data.chassisLinearVelocity.set(0.5f * i, 0);
            data.rearWheelAngularVelocity = 3f * i;
            // x grows with i squared, so it reaches 0.1 × 19 × 19 = 36.1 at the last state.
            data.chassisBodyPosition.set(0.1f * i * i, 0.7f);
            states.add(data);
        }
        Track track = LobbyManager.getInstance().createTrack(8, 402, 100, TimesOfDay.DAY);
        return new RaceSnapshots().setCarId(carId).setTrack(track).setData(states).toProto().toByteArray();
    }

    @Test
    public void teacherTrainsOnSnapshotFilesAndWritesItsNetwork() throws Exception {
        if (OnlineServerConfig.ENVIRONMENT == null) {
            OnlineServerConfig.init("DEV");
        }
        Log.configure(OnlineServerConfig.LOGGER_PARAMS);
        SentryController.init();
        try (ServerSocket socket = new ServerSocket(0)) {
            OnlineServerConfig.SERVER_PORT = socket.getLocalPort();
        }
        assertTrue(GameServerStandIn.start(OnlineServerConfig.SERVER_PORT));
        Pack.updateKey(SRConfig.CLIENT_VERSION.getValue());
        OnlineServerConfig.RACE_SNAPSHOTS_DIR = folder.getRoot().getPath();
        // the network the teacher goes on from, laid out as it makes a new one
        NeuralNetwork start = new NeuralNetwork().setInputs(new double[112]);
        start.addLayer(8, ActivationType.HYPERBOLIC_TANGENT);
        start.addLayer(8, ActivationType.HYPERBOLIC_TANGENT);
        start.setOutputs(new double[8]).setOutputActivation(ActivationType.HYPERBOLIC_TANGENT);
        CarPredictionTeacherWorker.save(start, NETWORK.getPath());
        // Kept to compare with later reads; the test passes only once the teacher has rewritten
        // the file.
        byte[] before = Files.readAllBytes(NETWORK.toPath());

        teacher = new OnlineTeacherServer(OnlineServerConfig.SERVER_ADDRESS, OnlineServerConfig.SERVER_PORT,
                new PooledPacketFactory());
        assertFalse("the teacher did not link to the game server", teacher.start().isDone());
        // the track the races ran on, from the game server's database (handed over at the handshake)
        assertTrue(GameServerController.getInstance().getHandshakeFuture().get(10, TimeUnit.SECONDS));
        // Written only after the handshake has completed, so the track data from the game server
        // is there when the teacher reads the files.
        Files.write(new File(folder.getRoot(), "1-1.snap").toPath(), snapshot(1));
        Files.write(new File(folder.getRoot(), "1-2.snap").toPath(), snapshot(2));

        byte[] after = before;
        // Polls every 100 ms for at most 300 rounds, about 30 s, and stops as soon as the bytes
        // differ.
        for (int i = 0; i < 300 && Arrays.equals(before, after); i++) {
            Thread.sleep(100);
            after = Files.readAllBytes(NETWORK.toPath());
        }
        assertFalse("the network was not trained", Arrays.equals(before, after));
        // Throws if the rewritten file is not a readable network.
        NeuralNetwork.fromBytes(after);

        // stop() ends the thread that watches the snapshots folder
        teacher.stop();
        boolean watching = true;
        // Gives the monitor thread up to 50 × 100 ms = 5 s to end, finding it by its name.
        for (int i = 0; i < 50 && watching; i++) {
            Thread.sleep(100);
            watching = Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getName().equals("new-snapshots-monitor"));
        }
        assertFalse("the snapshots folder is still watched", watching);
    }

    /** A worker stopped and started again trains on one thread, not on two. */
    @Test
    public void workerStartedAgainTrainsOnOneThread() throws Exception {
        CarPredictionTeacherWorker worker = new CarPredictionTeacherWorker();
        long before = teacherThreads();
        worker.start();
        worker.stop();
        worker.start();
        // Counted right after the second start without waiting, so the first start's thread must
        // already be gone for the count to grow by exactly one.
        long after = teacherThreads();
        worker.stop();
        assertEquals(before + 1, after);
    }

    private static long teacherThreads() {
        // getAllStackTraces lists only live threads, so a thread that has ended is not counted.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().equals("car-prediction-teacher")).count();
    }
}
