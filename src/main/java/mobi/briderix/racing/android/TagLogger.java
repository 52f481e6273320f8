package mobi.briderix.racing.android;

import android.util.Log;
import com.google.common.base.Preconditions;

/**
 * Logger bound to a single tag. A message is written only when the tag is loggable
 * at the level of that message. Tags must not be longer than 23 characters.
 */
public final class TagLogger {

    /**
     * Represents the tag associated with this logger. All tags must not be greater than 23
     * characters long.
     */
    private final String tag;

    /**
     * A prefix that will be prepended to every message sent with that logger. If null,
     * then messages will not have any prefix.
     */
    private final String prefix;

    /** Creates a local logging instance.
     * @param tag The log tag. Cannot be null.
     * @throws IllegalArgumentException If the tag's length exceeds maximum tag allowance.
     *
     */
    public TagLogger(String tag) {
        this(tag, null);
    }

    /** Creates a local logging instance with a prefix to prepend to every message logged.
     *
     * @param tag The log tag. Cannot be null.
     * @param prefix The prefix to prepend to every message logged; null or empty means no prefix.
     * @throws IllegalArgumentException If the tag's length exceeds maximum tag allowance.
     */
    public TagLogger(String tag, String prefix) {
        Preconditions.checkNotNull(tag, "log tag cannot be null");
        // A 23-character tag passes, while a 24-character tag throws IllegalArgumentException.
        Preconditions.checkArgument(tag.length() <= 23,
                "tag \"%s\" is longer than the %s character maximum", tag, 23);
        this.tag = tag;

        // An empty prefix is stored as null, so withPrefix skips the concat.
        if (prefix != null && prefix.length() > 0) {
            this.prefix = prefix;
        } else {
            this.prefix = null;
        }
    }

    /** Checks whether the given log level is loggable for the tag.
     *
     * @param logLevel the given logLevel to check.
     * @return true if the given logLevel is in fact loggable for that tag, false otherwise.
     */
    public boolean isLoggable(int logLevel) {
        // Android's default level is INFO, so verbose and debug output is dropped unless enabled
        // for this tag.
        return Log.isLoggable(tag, logLevel);
    }

    /** Prepends the prefix to the given message, if one was supplied during construction.
     *
     * @param message the message to be logged. Cannot be null.
     * @return if prefix is not null, (prefix + message), otherwise simply message.
     */
    public final String withPrefix(String message) {
        // With prefix "Sync: ", the message "done" becomes "Sync: done".
        return prefix == null ? message : prefix.concat(message);
    }

    /**
     * Loggability is decided by this logger's tag, but the entry is written under the tag
     * argument.
     */
    public void verbose(String tag, String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, withPrefix(message));
        }
    }

    public void warn(String tag, String message) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, withPrefix(message));
        }
    }

    public void warnWithThrowable(String tag, String message, Throwable e) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, withPrefix(message), e);
        }
    }

    public void debug(String tag, String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, withPrefix(message));
        }
    }

    public void debugWithThrowable(String tag, String message, Throwable e) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, withPrefix(message), e);
        }
    }

    public void error(String tag, String message) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, withPrefix(message));
        }
    }

    public void errorWithThrowable(String tag, String message, Throwable e) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, withPrefix(message), e);
        }
    }
}
