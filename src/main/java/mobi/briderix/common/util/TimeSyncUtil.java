/*
 * Estimates the offset between the client clock and a server clock. sync records the send time and
 * sends a request pack chosen by methodId, and onData reads the server's time as a long and
 * computes the offset assuming the request and the reply took equal time. The offset goes into
 * Joda-Time's DateTimeUtils, so its currentTimeMillis follows server time. The offset is static
 * and shared by every instance, so it must not be read before onData has run.
 */
package mobi.briderix.common.util;

import com.badlogic.gdx.Gdx;

import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.connector.Connector;
import mobi.briderix.common.net.connector.PackListener;

import org.joda.time.DateTimeUtils;

public class TimeSyncUtil extends PackListener {

    private static final String TAG = "TimeSyncUtil";
    private Connector connector;
    private int methodId;
    private long requestTime;
    private static long delta;

    /**
     * Uses the midpoint of the round trip; for example, sent at 1000 and answered at 1200 with
     * server time 5150 gives diff 200, midpoint 1100 and delta 4050.
     */
    private long setServerTime(long serverTime) {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - requestTime;
        delta = serverTime - (requestTime + diff / 2);
        DateTimeUtils.setCurrentMillisOffset(delta);
        System.err.println("SERVER-CLIENT-REQUEST: " + requestTime);
        System.err.println("SERVER-CLIENT-RESPONSE: " + currentTime);
        System.err.println("SERVER-CLIENT-DELTA: " + delta);
        System.err.println("SERVER-CLIENT-SYSTEM: " + System.currentTimeMillis());
        System.err.println("SERVER-CLIENT-SERVER: " + DateTimeUtils.currentTimeMillis());
        return delta;
    }

    /**
     * Reverses convertToServerTime; with delta 4050, server time 5150 maps to client time 1100.
     */
    public long convertToLocalTime(long serverTime) {
        return serverTime - delta;
    }

    public long convertToServerTime(long clientTime) {
        return clientTime + delta;
    }

    public TimeSyncUtil(Connector connector, int methodId) {
        this.connector = connector;
        this.methodId = methodId;
    }

    public void sync() {
        Gdx.app.debug(TAG, "syncClientServerTime");
        Pack timePack = connector.getPackProvider().packFromMethodId(methodId);
        // Records the time just before sending so that setServerTime measures only the round trip.
        requestTime = System.currentTimeMillis();
        connector.sendPack(timePack, this);
    }

    @Override
    public void onData(Pack pack) {
        // Any failure, including a short or malformed pack, is logged and leaves the previous
        // offset in place.
        try {
            final long serverTime = pack.readLong();
            setServerTime(serverTime);
        } catch(Throwable e){
            System.err.println("onTimeSyncEvent failed, server time 404 ");
            e.printStackTrace();
        }
    }
}
