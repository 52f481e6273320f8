package mobi.briderix.racing.android;

import android.util.Log;

/**
 * Log helper of the games sign-in classes: writes to the Android log under the caller's tag.
 */
public final class GamesLog {

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
