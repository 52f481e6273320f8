package mobi.sr.game;

import com.badlogic.gdx.graphics.Texture;

import mobi.sr.game.a.GuardedInt;

/**
 * Static configuration holder with a private constructor. The final boolean and String fields set
 * to literals are compile-time constants, so Java copies their values into every class that reads
 * them. After changing one, rebuild all of those classes.
 */
public final class SRConfig {

    private SRConfig() {
    }

    public static final boolean DEBUG_LOGIN = false;
    public static final boolean DEBUG_UI = false;

    /** Use local db file */
    public static final boolean LOCAL = false;

    /** Use predictors */
    public static final boolean USE_PREDICTORS = false;

    /** Online flag */
    public static final boolean ONLINE = false;

    /** Pre-release client flag */
    public static final boolean PRE_RELEASE = false;

    /** Enable extended upgrade UI properties */
    public static final boolean VISIBLE_EXTENDED_UPGRADE_PROPS = false;

    /** Show tutorials */
    public static final boolean SHOW_TUTORIALS = true;

    /** Show back button in race */
    public static final boolean SHOW_RACE_BACK_BUTTON = false;

    /** Show Facebook subscription counter */
    public static final boolean SHOW_FB_COUNTER = false;

    /** Logging Music Events */
    public static final boolean LOG_MUSIC_EVENTS = false;

    /** Logging Sound Events */
    public static final boolean LOG_SOUND_EVENTS = false;

    /** Test time spent for obj rendering */
    public static final boolean TEST_RENDER_TIME = false;

    /** Enable mock sound */
    public static final boolean ENABLE_MOCK_SOUND = true;

    /** Disable load zip content flag */
    public static final boolean DISABLE_LOAD_ZIP_CONTENT = false;

    /** Check hash content flag */
    public static final boolean CHECK_HASH_FILE = true;

    /** Local db cache file */
    public static final String LOCAL_DB = "dbcache.protobin";

    /** Test auto update times of day flag */
    public static final boolean AUTO_UPDATE_TIMES_OF_DAY = false;

    /** Debug flag */
    public static final boolean DEBUG = false;

    /** Assets ext dir */
    public final static String ASSET_EXT_DIR = "assets_ext";

    /** Assets ext archive name */
    public static final String ASSET_EXT_NAME = "assets_ext.zip";

    /** Assets ext patch container file */
    public final static String ASSET_EXT_PATCH_CONTAINER_FILE = "assets_ext.protobin";

    /** I18N lang bundle prefix */
    public static final String I18N_DIR = ASSET_EXT_DIR + "/i18n";

    /** User decals dir */
    public static final String USER_DECALS_DIR = ASSET_EXT_DIR + "/user_decals";

    /** Decal TTL in seconds (one week) */
    public static final long USER_DECALS_TTL = 60 * 60 * 24 * 7;

    /** Prefs name */
    public final static String PREFS_NAME = "SRGame";

    /** Expansion version */
    public static final int EXPANSION_VERSION = 162;

    /** Client version */
    public static final GuardedInt CLIENT_VERSION = new GuardedInt(93);

    /** SR privacy url for English. */
    public static final String PRIVACY_EN_URL = "http://studio.example/en/policy.html";

    /** SR privacy url for Russian. */
    public static final String PRIVACY_RU_URL = "http://studio.example/ru/policy.html";

    /** Is ios client flag */
    public static boolean IOS = false;

    /** SR rules link url. */
    public static final String RULES_URL = "http://studio.example/race/rules.html";

    /** License url. */
    public static final String LICENSE_URL = "http://studio.example/legal/license.html";

    /** Market url */
    public static final String MARKET_URL = IOS ?
            "https://itunes.apple.com/us/app/drag-racing-\u0443\u043b\u0438\u0447\u043d\u044b\u0435-\u0433\u043e\u043d\u043a\u0438/id1275445927?mt=8" :
            "https://play.google.com/store/apps/details?id=mobi.briderix.sr.android";

    /** Recovery server address */
    public static String RECOVERY_SERVER_ADDRESS = null;

    /** FB super racing community url */
    public static final String FB_SUPER_RACING_COMMUNITY_URL = "https://facebook.com/examplecommunity";

    /** VK super racing community url */
    public static final String VK_SUPER_RACING_COMMUNITY_URL = "https://vk.com/examplecommunity";

    /** VK super racing community id */
    public static final int VK_SUPER_RACING_COMMUNITY_ID = 51036743;

    /** VK games community url */
    public static final String VK_GAMES_COMMUNITY_URL = "https://vk.com/vkgames";

    /** VK games community id */
    public static final int VK_GAMES_COMMUNITY_ID = 78616012;

    /** Save avatars from url flag */
    public static final boolean AVATARS_FROM_URL = true;

    /** Request invites count */
    public static final int GET_FRIEND_LIST_INVITE_COUNT = 20;

    /** Whether complaints are allowed */
    public static boolean CAN_COMPLAIN = !IOS;

    static final String LOCAL_IP = "127.0.0.1";

    public static String resolvedIP;
    public static String resolvedContentIP;

    /** Remote iOS logic server address */
    static final String IOS_LOGIC = "203.0.113.10";

    /** Remote Android logic server address */
    static final String ANDROID_LOGIC = "203.0.113.20";

    /** Server address */
    private static final String SERVER_ADDRESS = IOS ? IOS_LOGIC : ANDROID_LOGIC;

    /**
     * Returns server address.
     *
     * @return String
     */
    public static String getServerAddress() {
        // The recovery address wins only when it is non-null and non-empty. An empty string falls
        // back to the platform default.
        if (RECOVERY_SERVER_ADDRESS != null && !RECOVERY_SERVER_ADDRESS.isEmpty()) {
            return RECOVERY_SERVER_ADDRESS;
        }

        // SERVER_ADDRESS, like CONTENT_SERVER_ADDRESS, MARKET_URL and CAN_COMPLAIN, is computed
        // once when the class is initialized, from the value IOS holds at that moment. Assigning
        // IOS later does not switch any of them.
        return SERVER_ADDRESS;
    }

    /**
     * Returns content server address.
     *
     * @return String
     */
    public static String getContentServerAddress() {
        // CONTENT_SERVER_ADDRESS is declared further down. Class initialization assigns it before
        // callers in other classes can run this method.
        return CONTENT_SERVER_ADDRESS;
    }

    /**
     * Returns content server port.
     *
     * @return int
     */
    public static int getContentServerPort() {
        return CONTENT_PORT;
    }

    /**
     * Returns server port.
     *
     * @return int
     */
    public static int getServerPort() {
        return LOGIC_PORT;
    }

    /** Userid for desktop mode. */
    private static String DBG_USER_ID_DEF = LocalSRConfig.DBG_USER_ID_DEF;
    /**
     * Null means no override. Passing null to setDbgUserId restores the default taken from
     * LocalSRConfig.
     */
    private static String dbgUserId = null;
    private static String dbgUserName = null;

    /** Userid for android desktop mode. */
    public static String dbgAndroidUserId = LocalSRConfig.dbgAndroidUserId;
    public static String dbgAndroidUserName = LocalSRConfig.dbgAndroidUserName;

    /**
     * Gets the dbgUserId.
     *
     * @return The dbgUserId.
     */
    public static String getDbgUserId() {
        return dbgUserId != null ? dbgUserId : DBG_USER_ID_DEF;
    }

    public static void setDbgUserId(String dbgUserId) {
        SRConfig.dbgUserId = dbgUserId;
    }

    public static void setDbgUserName(String dbgUserName) {
        SRConfig.dbgUserName = dbgUserName;
    }

    /**
     * Returns the dbgUserName.
     *
     * @return The dbgUserName.
     */
    public static String getDbgUserName() {
        // Without an override this falls back to the "user.name" system property, which is null if
        // that property is unset.
        return dbgUserName != null ? dbgUserName : System.getProperty("user.name");
    }

    /**
     * Linear filtering is used for both magnification and minification. A Linear minification
     * filter reads no mipmap levels, so textures need none.
     */
    public static final Texture.TextureFilter FILTER_MAG = Texture.TextureFilter.Linear;
    public static final Texture.TextureFilter FILTER_MIN = Texture.TextureFilter.Linear;

    public static final Texture.TextureFilter CAR_FILTER = Texture.TextureFilter.Linear;
    public static final Texture.TextureFilter GROUND_FILTER = Texture.TextureFilter.Linear;
    public static final Texture.TextureFilter TEXTURE_FILTER = Texture.TextureFilter.Linear;
    public static final Texture.TextureFilter IMAGE_FILTER = Texture.TextureFilter.Linear;

    /** Always continuous rendering cfg */
    public static final boolean ALWAYS_CONTINUOUS_RENDERING = false;

    /** Driver size in meters */
    public static final float DRIVER_SIZE = 0.75f;

    /**
     * On iOS the content host is the same as the logic host, so the two services are then told
     * apart only by port: 8993 for content and 8992 for logic.
     */
    static final String IOS_CONTENT = "203.0.113.10";
    static final String ANDROID_CONTENT = "203.0.113.30";

    /** Remote content server address */
    private static final String CONTENT_SERVER_ADDRESS = IOS ? IOS_CONTENT : ANDROID_CONTENT;

    /** Remote content server port */
    static final int CONTENT_PORT = 8993;

    /** Remote logic server port */
    static final int LOGIC_PORT = 8992;

    /** Pixels per meter scales for car parts **/
    public static final float BACK_SAFETY_CAGE_PIXELS_PER_METER = 280;
    /**
     * For each part, meters equal image pixels divided by its scale. A 240-pixel charger image is
     * 1 m wide, and so is a 470-pixel spoiler at 470.
     */
    public static final float CHARGER_PIXELS_PER_METER = 240;
    public static final float DECAL_PIXELS_PER_METER = 300;
    public static final float FRONT_SAFETY_CAGE_PIXELS_PER_METER = 250;
    public static final float HEADLIGHT_PIXELS_PER_METER = 300;
    public static final float MUFFLER_PIXELS_PER_METER = 250;
    public static final float SIDE_MUFFLER_PIXELS_PER_METER = 350;
    public static final float SPOILER_PIXELS_PER_METER = 470;
    public static final float WHEELIE_PIXELS_PER_METER = 250;

    /** Default music volume */
    public static final float DEFAULT_MUSIC_VOLUME = 0.5f;

    /** Default sound volume */
    public static final float DEFAULT_SOUND_VOLUME = 0.8f;

    /** Default keep screen flag */
    public static final boolean DEFAULT_KEEP_SCREEN_ON = false;

    /** Default manual transmission flag */
    public static final boolean DEFAULT_MANUAL_TRANSMISSION = false;

    /** Default accelerometer flag */
    public static final boolean DEFAULT_ACCELEROMETER = false;

    /** Default tires sound flag */
    public static final boolean DEFAULT_TIRES_SOUND = true;

    /** Default clouds effects flag */
    public static final boolean DEFAULT_CLOUDS_EFFECTS = false;

    /** Default weather effects flag */
    public static final boolean DEFAULT_WEATHER_EFFECTS = true;

    /** Default effects flag */
    public static final boolean DEFAULT_EFFECTS = true;

    /** Default camera fluctuation */
    public static final boolean DEFAULT_CAMERA_FLUCTUATION = true;

    /** Default chat notice flag */
    public static final boolean DEFAULT_CHAT_NOTICE = true;

    /** Default request race timeout */
    public static final float RACE_REQUEST_TIMEOUT = 30;
}
