/*
 * Holds process-wide settings as public static fields, filled exactly once from an environment
 * name. init parses the name into ServerEnvironment, and innerInit runs the one matching profile
 * method to assign every field, then sets the init flag. checkInit throws until that has happened,
 * and a second init throws as well. The four profiles assign the same set of fields and differ
 * mainly in debug and reporting flags, logging parameters, server address and log path.
 */
package mobi.sr.server.online.config;

import engine.game.common.log.Log;

import mobi.sr.game.SRConfig;

public class OnlineServerConfig {
    /**
     * Taken from SRConfig when the class loads, so it holds a value even before init runs.
     */
    public static final int CLIENT_VERSION = SRConfig.CLIENT_VERSION.getValue();

    /**
     * Set only after a profile method has finished, so a failed init leaves checkInit still
     * throwing.
     */
    private static boolean init = false;

    public static boolean DEBUG;
    public static Log.LogParams LOGGER_PARAMS;
    public static int SHUTDOWN_TIMEOUT;
    public static int BOSS_THREADS;
    public static int WORKER_THREADS;
    public static int IDLE_TIMEOUT;
    public static int EXECUTOR_POOL_THREADS;
    public static ServerEnvironment ENVIRONMENT;
    public static long GAME_SERVER_RECONNECT_TIMEOUT;
    public static int GAME_SERVER_REQUEST_TIMEOUT;
    public static int CHECK_REACHABILITY_TIMEOUT;
    public static String RACE_SNAPSHOTS_DIR;
    public static int RACE_SNAPSHOTS_PER_REQUEST;
    public static int PORT;
    public static String SERVER_ADDRESS;
    public static int SERVER_PORT;
    public static String LOG_PATH;
    public static boolean SENTRY_LOG;
    public static String SERVER_DSN;

    /**
     * Throws unless a profile has been applied; ENVIRONMENT alone is not enough, because innerInit
     * sets it before the switch.
     */
    public static void checkInit() {
        if (ENVIRONMENT == null || !init) {
            throw new UnsupportedOperationException("Set config by program arguments!");
        }
    }

    private static void dev() {
        DEBUG = true;
        // Error reporting is off only in DEV; the other three profiles set SENTRY_LOG to true.
        SENTRY_LOG = false;
        SERVER_DSN = "http://SENTRY_PUBLIC_KEY@203.0.113.1:9000/8";
        LOGGER_PARAMS = LocalOnlineServerConfig.LOGGER_PARAMS;
        SHUTDOWN_TIMEOUT = 3;
        BOSS_THREADS = 1;
        WORKER_THREADS = 4;
        // DEBUG is set to true just above, so this yields 500; the value 5 applies only if DEBUG
        // were false here. The same holds in every profile.
        IDLE_TIMEOUT = DEBUG ? 500 : 5;
        EXECUTOR_POOL_THREADS = 5;
        GAME_SERVER_RECONNECT_TIMEOUT = 3000;
        GAME_SERVER_REQUEST_TIMEOUT = 3;
        CHECK_REACHABILITY_TIMEOUT = 400;
        RACE_SNAPSHOTS_DIR = "snapshots";
        RACE_SNAPSHOTS_PER_REQUEST = 1;
        PORT = 17979;
        SERVER_ADDRESS = LocalOnlineServerConfig.SERVER_ADDRESS;
        SERVER_PORT = 8992;
        LOG_PATH = "svn-race-server/log/online";
    }

    /**
     * valueOf throws IllegalArgumentException for a name that matches no constant exactly,
     * including case, and throws NullPointerException for null. Both happen before any field is
     * set.
     */
    public static void init(String environment) {
        innerInit(ServerEnvironment.valueOf(environment));
    }

    private static void innerInit(ServerEnvironment environment) {
        if (init) {
            throw new UnsupportedOperationException("Config already init!");
        }
        // Assigned before the switch, so ENVIRONMENT is set even if the default branch throws.
        ENVIRONMENT = environment;

        switch (ENVIRONMENT) {
            case RELEASE_ANDROID:
                releaseAndroid();
                break;
            case RELEASE_IOS:
                releaseIOS();
                break;
            case PRE_RELEASE:
                preRelease();
                break;
            case DEV:
                dev();
                break;
            default:
                // Reached only by a ServerEnvironment constant that has no profile case above.
                throw new IllegalStateException("Unexpected value: " + ENVIRONMENT);
        }
        init = true;
    }

    private static void preRelease() {
        DEBUG = true;
        SENTRY_LOG = true;
        SERVER_DSN = "http://SENTRY_PUBLIC_KEY@203.0.113.1:9000/8";
        // Logs with all six LogParams flags on, like DEV; the two release profiles turn the last
        // two flags off.
        LOGGER_PARAMS = new Log.LogParams(true, true, true, true,
                true, true);
        SHUTDOWN_TIMEOUT = 3;
        BOSS_THREADS = 1;
        WORKER_THREADS = 4;
        IDLE_TIMEOUT = DEBUG ? 500 : 5;
        EXECUTOR_POOL_THREADS = 5;
        GAME_SERVER_RECONNECT_TIMEOUT = 3000;
        GAME_SERVER_REQUEST_TIMEOUT = 3;
        CHECK_REACHABILITY_TIMEOUT = 400;
        RACE_SNAPSHOTS_DIR = "snapshots";
        RACE_SNAPSHOTS_PER_REQUEST = 1;
        PORT = 17979;
        SERVER_ADDRESS = "203.0.113.2";
        SERVER_PORT = 8992;
        LOG_PATH = "/home/work/race/log/online";
    }

    private static void releaseAndroid() {
        DEBUG = true;
        SENTRY_LOG = true;
        SERVER_DSN = "http://SENTRY_PUBLIC_KEY@203.0.113.1:9000/8";
        // The last two LogParams flags are off in both release profiles, which otherwise differ
        // only in SERVER_ADDRESS.
        LOGGER_PARAMS = new Log.LogParams(true, true, true, true,
                false, false);
        SHUTDOWN_TIMEOUT = 3;
        BOSS_THREADS = 1;
        WORKER_THREADS = 4;
        IDLE_TIMEOUT = DEBUG ? 500 : 5;
        EXECUTOR_POOL_THREADS = 5;
        GAME_SERVER_RECONNECT_TIMEOUT = 3000;
        GAME_SERVER_REQUEST_TIMEOUT = 3;
        CHECK_REACHABILITY_TIMEOUT = 400;
        RACE_SNAPSHOTS_DIR = "snapshots";
        RACE_SNAPSHOTS_PER_REQUEST = 1;
        PORT = 17979;
        SERVER_ADDRESS = "203.0.113.3";
        SERVER_PORT = 8992;
        LOG_PATH = "/home/work/race/log/online";
    }

    private static void releaseIOS() {
        DEBUG = true;
        SENTRY_LOG = true;
        SERVER_DSN = "http://SENTRY_PUBLIC_KEY@203.0.113.1:9000/8";
        LOGGER_PARAMS = new Log.LogParams(true, true, true, true,
                false, false);
        SHUTDOWN_TIMEOUT = 3;
        BOSS_THREADS = 1;
        WORKER_THREADS = 4;
        IDLE_TIMEOUT = DEBUG ? 500 : 5;
        EXECUTOR_POOL_THREADS = 5;
        GAME_SERVER_RECONNECT_TIMEOUT = 3000;
        GAME_SERVER_REQUEST_TIMEOUT = 3;
        CHECK_REACHABILITY_TIMEOUT = 400;
        RACE_SNAPSHOTS_DIR = "snapshots";
        RACE_SNAPSHOTS_PER_REQUEST = 1;
        PORT = 17979;
        SERVER_ADDRESS = "203.0.113.4";
        SERVER_PORT = 8992;
        LOG_PATH = "/home/work/race/log/online";
    }
}
