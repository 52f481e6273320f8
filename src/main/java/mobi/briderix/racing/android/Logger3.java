/*
 * Logger contract with a level read through a LazyValue, plus a static helper that logs while
 * letting mask bits replace the message or throwable with null.
 */
package mobi.briderix.racing.android;

public interface Logger3 {
    void log(LogLevel required_level, String message, Throwable throwable);

    LazyValue<LogLevel> getLogLevel();

    final class LoggerDefaults {
        // Bits set in mask mark arguments that fall back to their defaults.
        public static void logWithDefaults(
                Logger3 logger, LogLevel lv, String message, Throwable throwable,
                int mask, Object superCall
        ) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: log");
            }
            // Bit 2 clears the message and bit 4 clears the throwable; mask 6 logs with both null,
            // mask 0 passes both through.
            String actualMessage = (mask & 2) != 0 ? null : message;
            throwable = (mask & 4) != 0 ? null : throwable;
            logger.log(lv, actualMessage, throwable);
        }
    }

    enum LogLevel {
        VERBOSE,
        DEBUG,
        WARNING,
        ERROR,
        NONE
    }
}
