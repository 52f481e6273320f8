/*
 * Holds a log sink, a cached time formatter for the pattern HH:mm:ss:SSS, and a set of per-level
 * switches. DEFAULT wraps a NullLogSink, whose interface declares no members, and like every new
 * instance it starts with all levels on.
 */
package mobi.briderix.racing.android;

public class Logger4 {
    public static final Logger4 DEFAULT = new Logger4(new NullLogSink());
    public org.joda.time.format.DateTimeFormatter timeFormat = PatternCache.parseCached("HH:mm:ss:SSS");
    public LogLevelOptions filter = LogLevelOptions.allOn();

    public final LogSink sink;

    public Logger4(LogSink sink) {
        this.sink = sink;
    }

    public static Logger4 getDefault() {
        return DEFAULT;
    }

    public static class NullLogSink implements LogSink {
    }

    public static class LogLevelOptions {
        /**
         * enabled is the only mutable flag; the six level flags are fixed once constructed.
         */
        public boolean enabled = true;
        public final boolean info;
        public final boolean warn;
        public final boolean debug;
        public final boolean error;
        public final boolean trace;
        public final boolean fatal;

        public LogLevelOptions(boolean info, boolean warn, boolean debug, boolean error, boolean trace, boolean fatal) {
            this.info = info;
            this.warn = warn;
            this.debug = debug;
            this.error = error;
            this.trace = trace;
            this.fatal = fatal;
        }

        /**
         * Example: allOn() gives true for info, warn, debug, error, trace and fatal, while
         * allOff() gives false for all six.
         */
        public static LogLevelOptions allOn() {
            return new LogLevelOptions(true, true, true, true, true, true);
        }

        public static LogLevelOptions allOff() {
            return new LogLevelOptions(false, false, false, false, false, false);
        }
    }

    public interface LogSink {
    }
}
