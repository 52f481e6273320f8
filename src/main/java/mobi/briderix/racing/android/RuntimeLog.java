/*
 * Logging helpers that prefix each tag with a fixed runtime prefix and check Log.isLoggable at the
 * given level before they format and write the message. Before Android O the full tag is cut to 23
 * characters, the tag length limit those releases enforce.
 */
package mobi.briderix.racing.android;

import android.os.Build;
import android.util.Log;

public final class RuntimeLog {
    public static String truncateTag(String prefix, String name) {
        String result = prefix + name;
        // Example: the 9-character prefix plus a 20-character name gives 29 characters, and only
        // the first 23 are kept.
        if (result.length() > 23) {
            return result.substring(0, 23);
        }
        return result;
    }

    public static void debug(String tag, String message, Object arg) {
        String rtag = tagFor(tag);
        // The String.format call is skipped entirely when the level is filtered out.
        if (Log.isLoggable(rtag, 3)) {
            Log.d(rtag, String.format(message, arg));
        }
    }

    public static void debugArgs(String tag, String message, Object... args) {
        String rtag = tagFor(tag);
        if (Log.isLoggable(rtag, 3)) {
            Log.d(rtag, String.format(message, args));
        }
    }

    public static void info(String tag, String message, Object arg) {
        String rtag = tagFor(tag);
        if (Log.isLoggable(rtag, 4)) {
            Log.i(rtag, String.format(message, arg));
        }
    }

    public static void warn(String tag, String message, Object arg) {
        String rtag = tagFor(tag);
        if (Log.isLoggable(rtag, 5)) {
            Log.w(rtag, String.format(message, arg));
        }
    }

    public static void error(String tag, String comment, Throwable exception) {
        String rtag = tagFor(tag);
        if (Log.isLoggable(rtag, 6)) {
            // The comment is logged as it is, with no formatting, along with the exception.
            Log.e(rtag, comment, exception);
        }
    }

    public static String tagFor(String tag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tag = truncateTag("TRuntime.", tag);
        } else {
            tag = "TRuntime." + tag;
        }
        return tag;
    }
}
