package engine.game.common.log;

/**
 * Server log: tagged lines on standard output, each level switched on or off by configure.
 * No file of the tree held it; written from the online server's calls (mobi.sr.server).
 */
public class Log {

    /**
     * Which levels are written, in the order info, warn, debug, error, trace, fatal.
     */
    public static class LogParams {
        public final boolean info;
        public final boolean warn;
        public final boolean debug;
        public final boolean error;
        public final boolean trace;
        public final boolean fatal;

        public LogParams(boolean info, boolean warn, boolean debug, boolean error, boolean trace, boolean fatal) {
            this.info = info;
            this.warn = warn;
            this.debug = debug;
            this.error = error;
            this.trace = trace;
            this.fatal = fatal;
        }
    }

    private static volatile LogParams params = new LogParams(true, true, true, true, true, true);

    public static void configure(LogParams logParams) {
        params = logParams;
    }

    public static void debug(String tag, String message) {
        if (params.debug) {
            write("DEBUG", tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (params.info) {
            write("INFO", tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (params.warn) {
            write("WARN", tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (params.error) {
            write("ERROR", tag, message);
        }
    }

    private static void write(String level, String tag, String message) {
        System.out.println(level + " [" + tag + "] " + message);
    }
}
