/*
 * Writes messages to the Android system log under a fixed tag. Messages whose level ranks below a
 * threshold are dropped. The threshold is read lazily on each call, so it can change after
 * construction.
 */
package mobi.briderix.racing.android;

import android.util.Log;

public class AndroidLogger implements Logger3 {

    public LazyValue<? extends Logger3.LogLevel> logLevel;

    public final String tag;

    public AndroidLogger(LazyValue<? extends Logger3.LogLevel> logLevel, String tag) {
        Checks2.checkParameter(logLevel, "logLevel");
        Checks2.checkParameter(tag, "tag");
        this.logLevel = logLevel;
        this.tag = tag;
    }

    @Override
    public void log(Logger3.LogLevel level, String message, Throwable t) {
        Checks2.checkParameter(level, "level");
        // Returns without writing when the configured level is declared after the message's level
        // in the enum.
        if (isLoggable(level)) return;
        switch (level) {
            case VERBOSE:
                Log.v(getTag(), message, t);
                break;
            case DEBUG:
                Log.d(getTag(), message, t);
                break;
            case WARNING:
                Log.w(getTag(), message, t);
                break;
            case ERROR:
                Log.e(getTag(), message, t);
                break;
            // Any level not listed above is dropped silently.
            default:
                break;
        }
    }

    /**
     * True when the configured threshold's ordinal is strictly greater than the given level's;
     * equal levels give false.
     */
    public final boolean isLoggable(Logger3.LogLevel level) {
        return getLogLevel().get().ordinal() > level.ordinal();
    }

    public String getTag() {
        return tag;
    }

    @Override
    public LazyValue<Logger3.LogLevel> getLogLevel() {
        return (LazyValue<Logger3.LogLevel>) logLevel;
    }
}
