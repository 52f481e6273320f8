package mobi.sr.game.stages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import gameserver.GameServerStandIn;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import mobi.briderix.common.hash.CRC32;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;
import mobi.briderix.common.net.PooledPackProvider;
import mobi.briderix.common.net.UnpooledPackProvider;
import mobi.briderix.common.net.connector.Connector;
import mobi.briderix.common.net.connector.PackListener;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.Database$DatabaseProto;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRParams;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.user.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * LoginStage's requests (checkVersion, checkBan, load, init), written as it writes them and sent
 * through a Connector built as SRGame builds it, to the game server at the launch value's address
 * (the game server stand-in on this machine); the answers are read with the client's own classes.
 */
public class LoginHandshakeTest {

    private boolean startedHere;
    private Connector connector;
    /**
     * The requests' packs. Not SRGame's pooled provider: its pool is not thread-safe, and the
     * connector's thread takes packs from it to answer pings while this thread writes requests.
     */
    private final PackProvider packs = new UnpooledPackProvider();

    @Before
    public void connect() throws Exception {
        startedHere = GameServerStandIn.start(GameServerStandIn.PORT);
        SRParams.setServerAddress("127.0.0.1"); // the launcher's "server" extra
        Pack.updateKey(SRConfig.CLIENT_VERSION.getValue());
        connector = new Connector(SRConfig.getServerAddress(), SRConfig.getServerPort(), new PooledPackProvider());
        connector.connect();
        for (int i = 0; i < 100 && !connector.isConnected(); i++) {
            Thread.sleep(50);
        }
        assertTrue("not connected to " + SRConfig.getServerAddress(), connector.isConnected());
    }

    @After
    public void disconnect() {
        connector.disconnect();
        if (startedHere) {
            GameServerStandIn.stop();
        }
    }

    @Test
    public void loginLoadsTheDatabaseAndTheUsersGarage() throws Exception {
        Pack version = packs.packFromMethodId(Methods.checkVersion.getId());
        version.writeInt(SRConfig.CLIENT_VERSION.getValue());
        long serverDBHash = send(version, true, Pack::readLong);

        // the later requests go out unflushed, as LoginStage sends them
        Pack ban = packs.packFromMethodId(Methods.checkBan.getId());
        ban.writeString("direct");
        ban.writeString("player-1");
        assertFalse(send(ban, false, Pack::isError));

        byte[] database = send(packs.packFromMethodId(Methods.load.getId()), false, Pack::readBytes);
        assertNotEquals("a cached copy of the database would be used", CRC32.hashCRC32(database), serverDBHash);
        LoginStage.initDatabases(Database$DatabaseProto.parseFrom(database));

        Pack init = packs.packFromMethodId(Methods.init.getId());
        init.writeString("direct");
        init.writeString("player-1");
        init.writeString("UTC");
        init.writeString("en");
        init.writeLong(System.currentTimeMillis());
        init.writeInt(1);
        Object[] answer = send(init, false, pack -> new Object[] {
                User.fromBytes(pack.readBytes()), pack.readLong(), pack.isHasBytes() });

        User user = (User) answer[0];
        assertNotNull(user);
        assertTrue(user.isLegal());
        UserCar car = user.getGarage().getCurrentCar();
        assertNotNull(car);
        assertNotNull(CarDatabase.findCar(car.getBaseId()));
        assertEquals("no clan", false, answer[2]);
    }

    private <T> T send(Pack pack, boolean flush, Function<Pack, T> read) throws Exception {
        CompletableFuture<T> answer = new CompletableFuture<>();
        PackListener listener = new PackListener() {
            @Override
            public void onData(Pack pack) {
                try {
                    answer.complete(read.apply(pack));
                } catch (Throwable e) {
                    answer.completeExceptionally(e);
                }
            }
        };
        if (flush) {
            connector.sendPackWithFlush(pack, listener);
        } else {
            connector.sendPack(pack, listener);
        }
        return answer.get(10, TimeUnit.SECONDS);
    }
}
