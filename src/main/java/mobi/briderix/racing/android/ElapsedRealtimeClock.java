/*
 * Time source giving Android's elapsed realtime in milliseconds since boot.
 */
package mobi.briderix.racing.android;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements TimeSource2 {
    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
