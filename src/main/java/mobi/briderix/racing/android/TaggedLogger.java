package mobi.briderix.racing.android;

import android.util.Log;

import java.util.Locale;

/**
 * Logger of one integrity component. Messages go out under the shared "PlayIntegrity" tag (Android
 * tags are capped at 23 characters), prefixed with the component's name.
 */
public final class TaggedLogger {
    public static final String LOG_TAG = "PlayIntegrity";

    public final String name;

    public TaggedLogger(String name) {
        this.name = name;
    }

    /**
     * Logs at INFO when that level is loggable; the message is formatted with args only then.
     */
    public void log(String format, Object... args) {
        if (Log.isLoggable(LOG_TAG, Log.INFO)) {
            Log.i(LOG_TAG, this.name + " : " + String.format(Locale.US, format, args));
        }
    }
}
