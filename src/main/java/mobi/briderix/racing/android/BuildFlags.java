package mobi.briderix.racing.android;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRConfig;

/**
 * Build-time settings read by the client. Where mobi.sr.game.SRConfig holds the same setting, the
 * value here is taken from it; the rest are constants of a release build.
 */
public final class BuildFlags {

    private BuildFlags() {
    }

    /** The flags' holder, for callers that check them through an instance (VisibilityAnimator). */
    public static final BuildFlags instance = new BuildFlags();

    /**
     * Fails when the build flags are not set up (the build target is read first by every check).
     */
    public void check() {
        if (target == null) {
            throw new IllegalStateException("build flags are not initialised");
        }
    }

    /** Build target: a release build, the iOS one when SRConfig.IOS is set. */
    public static final BuildTarget target = SRConfig.IOS
            ? (SRConfig.PRE_RELEASE ? BuildTarget.PRE_RELEASE_IOS : BuildTarget.RELEASE_IOS)
            : (SRConfig.PRE_RELEASE ? BuildTarget.PRE_RELEASE : BuildTarget.RELEASE);

    /** libGDX log level: debug output only in a debug build. */
    public static final int logLevel = SRConfig.DEBUG ? Application.LOG_DEBUG : Application.LOG_ERROR;

    /** Help texts are kept so that getHelpData finds them. */
    public static final BooleanOption CACHE = new BooleanOption(true);
    public static final BooleanOption carClassBadges = new BooleanOption(true);

    public static final boolean disableTimeOfDay = false;
    public static final boolean EXTRA_BUTTONS = false;

    public static final boolean analyticsEnabled = !target.isDev();
    public static final boolean crashReportingEnabled = !target.isDev();

    /** Content servers are given as addresses, so nothing is resolved. */
    public static final boolean resolveHosts = false;

    /** LoginScreen2 connects to SRConfig.getServerAddress() unless this is set (never in a release build). */
    public static final boolean useCustomHost = false;

    /** Kill hash last sent by the content server. */
    public static String serverInfo;

    public static final Platform platform = SRConfig.IOS ? Platform.IOS : Platform.ANDROID;

    public static final Variant variant = Variant.A;

    /**
     * Seed of the AES key DatabaseCache encrypts the local database cache with. The cache never
     * leaves the device, so the seed only has to stay the same between builds: it is taken from the
     * cache file's name.
     */
    public static final CacheKey CACHE_KEY = new CacheKey(SRConfig.LOCAL_DB.hashCode());

    public static Array<String> getServers() {
        Array<String> servers = new Array<String>();
        servers.add(SRConfig.getContentServerAddress());
        return servers;
    }

    public enum Platform {
        ANDROID(0),
        IOS(1);

        private final int code;

        Platform(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public enum Variant {
        A,
        B
    }

    public static final class CacheKey {

        private final long seed;

        public CacheKey(long seed) {
            this.seed = seed;
        }

        public long getSeed() {
            return seed;
        }
    }
}
