/*
 * Reports whether Android system tracing is currently on.
 */
package mobi.briderix.racing.android;

import android.os.Trace;

public final class Tracing {

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
