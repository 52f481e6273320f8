// Stand-in for Play Games Services v2's internal failure reporter (called by the sign-in task's
// completion listener for failures that carry no status). It writes the failure to the log.
package mobi.briderix.racing.android;

import android.util.Log;

public final class ExceptionHandler {

    private static final String TAG = "GamesExceptions";

    public static void handle(Exception exception) {
        Log.w(TAG, "Sign-in failed", exception);
    }
}
