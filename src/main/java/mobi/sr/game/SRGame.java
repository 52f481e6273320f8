/*
 * Runs the whole game client. On create it reads saved settings and points asset lookup first at a
 * local "assets_ext" directory and then at the internal files. It loads the locale bundles and a
 * base asset set synchronously, opens the server connector, and hands control to a loading screen
 * that loads the remaining assets and then shows the login screen. Each frame advances the texture
 * cache, the asset loader and any music fades before the current screen renders. Most atlases,
 * shaders, fonts and bundles are fetched lazily from the shared SRResource and cached in fields,
 * which pause and dispose clear again. Screen changes go through loadScreen and the loading
 * screen, and a GameController created per user receives the server packs routed by onReceive.
 */
package mobi.sr.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.I18NBundleLoader.I18NBundleParameter;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.profiling.GLProfiler;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.I18NBundle;

import io.netty.util.internal.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.IDataListener;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;
import mobi.briderix.common.net.PooledPackProvider;
import mobi.briderix.common.net.connector.Connector;
import mobi.briderix.common.net.connector.IConnectorListener;
import mobi.briderix.common.social.SocialType;
import mobi.briderix.common.util.TimeSyncUtil;
import mobi.briderix.lifecycle.GameBase;
import mobi.briderix.lifecycle.ScreenBase;
import mobi.briderix.net.GdxConnectionListener;
import mobi.briderix.net.IGdxConnectionListener;
import mobi.briderix.res.AssetException;
import mobi.briderix.racing.android.DistanceFieldFontLoader.DistanceFieldFontParameters;
import mobi.briderix.res.RequiredAssets;
import mobi.briderix.res.Resource;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.game.utils.loader.ILoadingResultHandler;
import mobi.briderix.racing.android.ValueTamperedException;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.audio.music.SRMusic;
import mobi.sr.game.audio.music.action.SRMusicActions;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.audio.sound.SRSoundMock;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock.TransmissionMode;
import mobi.sr.game.car.render.DecalBatch;
import mobi.sr.game.car.render.effects.EngineSmokeEffect;
import mobi.sr.game.car.render.effects.PointSmokeEffect;
import mobi.sr.game.car.render.effects.SparkEffect;
import mobi.sr.game.car.render.effects.WheelDigEffect;
import mobi.sr.game.car.render.effects.WheelDirtEffect;
import mobi.sr.game.car.render.effects.WheelDustEffect;
import mobi.sr.game.car.render.effects.WheelSmokeEffect;
import mobi.sr.game.console.SRConsole;
import mobi.sr.game.event.GameStateEvent;
import mobi.sr.game.event.SettingsEvent;
import mobi.sr.game.event.SettingsEvent.Settings;
import mobi.sr.game.graphics.MultiTextureBatch;
import mobi.sr.game.graphics.OnGLThread;
import mobi.sr.game.lobby.OnlineService;
import mobi.sr.game.logic.GameController;
import mobi.sr.game.logic.ads.AdsManager;
import mobi.sr.game.platform.v2.IPlatformApi;
import mobi.sr.game.platform.v2.social.IPlatformSocialApi;
import mobi.sr.game.platform.v2.social.SocialData;
import mobi.sr.game.res.AssetCache;
import mobi.sr.game.res.SRBaseAssets;
import mobi.sr.game.res.SRResource;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.res.Text;
import mobi.sr.game.res.TextureFileCache;
import mobi.sr.game.res.TextureFileCache.CachedTexture;
import mobi.sr.game.screens.DeadScreen;
import mobi.sr.game.screens.LoadingScreen;
import mobi.sr.game.screens.LoginScreen;
import mobi.sr.game.screens.LogoutScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.entity.EntityFactory;
import mobi.sr.game.ui.help.HelpManager;
import mobi.sr.game.ui.help.TutorialManager;
import mobi.sr.game.ui.menu.garage.mail.MailManager;
import mobi.sr.game.ui.notify.NotificationManager;
import mobi.briderix.racing.android.FrameBufferStack;
import mobi.sr.game.ui.windows.ErrorWindow;
import mobi.sr.game.world.WorldExceptionEvent;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.chat.Chat;
import mobi.sr.logic.chat.ChatMessage;
import mobi.sr.logic.chat.ChatRoom;
import mobi.sr.logic.chat.ChatRoomType;
import mobi.sr.logic.chat.IChatRoomListener;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.items.base.BaseTools;
import mobi.sr.logic.items.wrappers.Tools;
import mobi.sr.logic.mail.MailBox;
import mobi.sr.logic.mail.MailMessage;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.money.Money.MoneyListener;
import mobi.sr.logic.police.Police.Countries;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.user.User;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.bus.config.BusConfiguration;
import net.engio.mbassy.bus.config.Feature;
import net.engio.mbassy.listener.Handler;

/**
 * Implements FileHandleResolver by delegating to the resolver field. It receives connection events
 * and packs through the GdxConnectionListener built in create. It listens to the user's private
 * chat room so it can recount unread messages for the chat counter listeners.
 */
public class SRGame extends GameBase
    implements
        FileHandleResolver, IGdxConnectionListener, IChatRoomListener {

    /**
     * These four descriptors are static and stay null until updateLangAssets assigns them. They
     * carry only a path and the I18NBundle type, and updateLangAssets wraps each one with a locale
     * parameter before loading it.
     */
    private static AssetDescriptor<I18NBundle> I18N_HELP_TOPICS;
    private static AssetDescriptor<I18NBundle> I18N_NAMES;
    private static AssetDescriptor<I18NBundle> I18N_STRINGS;
    private static AssetDescriptor<I18NBundle> I18N_TUTORIALS;

    /**
     * This Preferences key in the "SRGame" file holds the inviter value, which is written by
     * saveInvitedBy and read back by readInvitedBy.
     */
    private static final String INVITED_BY_KEY = "invitedBy";

    /**
     * This field is assigned in create, not in the constructor, so getInstance returns null until
     * create has run.
     */
    private static SRGame instance = null;

    private static final Locale LOCALE_RU = new Locale("ru");
    public static final Locale LOCALE_EN = new Locale("en");
    /**
     * updateLang chooses this locale for every lang value other than "EN" or "RU", compared
     * case-insensitively, so a saved "UA" or any unknown code ends up here.
     */
    private static final Locale LOCALE_UA = new Locale("ua");

    private static final String TAG = SRGame.class.getSimpleName();

    /**
     * This resolver maps asset names to local files first. "atlas/Common.pack" becomes local
     * "assets_ext/atlas/Common.pack" and is returned if that file exists, otherwise the internal
     * "atlas/Common.pack" is returned. For i18n and shader names a missing exact file is still
     * served locally when a sibling starts with the same name. For example, "i18n/strings" with
     * only "assets_ext/i18n/strings_ru.properties" present resolves locally, so the bundle
     * loader's locale suffixes find the downloaded file.
     */
    private final FileHandleResolver resolver = new FileHandleResolver() {
               @Override
               public FileHandle resolve(String fileName) {
                   FileHandle fh;
                   // A name that already starts with the extension directory, with or without a
                   // leading slash, is used as a local path as it is. Any other name is placed
                   // under "assets_ext" first.
                   if (fileName.startsWith("assets_ext")
                       || fileName.startsWith("/assets_ext")) {
                       fh = Gdx.files.local(fileName);
                   }
                   else {
                       fh = Gdx.files.local("assets_ext").child(fileName);
                   }

                   // This branch returns the handle whenever the exact local file exists, whatever
                   // kind of asset it is, so a downloaded file takes priority over the same path
                   // in the internal assets.
                   if (fh.exists()) {
                       return fh;
                   }
                   else if ((fileName.startsWith("i18n")
                             || fileName.startsWith("shaders"))
                            && findStartWith(fh.parent(), fh.name())) {
                       return fh;
                   }
                   else {
                       // This is the fallback for every other case, so assets not present in the
                       // extension directory are read from the internal files.
                       return Gdx.files.internal(fileName);
                   }

               }
           };

    ErrorWindow cheatErrorWindow;

    /**
     * This value is only stored and returned through setCustomFps and getCustomFps. It stays 0
     * until set.
     */
    private int customFps;
    /**
     * The frame buffer stack is created with the game and is exposed through getFboManager, so it
     * exists even before create runs.
     */
    private FrameBufferStack fboManager = new FrameBufferStack();
    private NotificationManager notificationManager = NotificationManager.getInstance();
    private OnlineService onlineService = OnlineService.getInstance();

    // Данные пользователя
    private Preferences userPrefs; // Настройки пользователя

    // Настройки
    private Preferences prefs;
    /**
     * These field values are the effective settings only when Preferences could not be opened.
     * When they can be, create reads each key with its own default, and some differ from these,
     * for example accelerometer (false) and weatherEffects (true).
     */
    private boolean effects = true;
    private boolean tiresSound = true;
    private boolean cameraFluctuationEnabled = true;
    private boolean accelerometerEnabled = true;
    private boolean keepScreenOn = false;
    private boolean chatNotice = true;
    private boolean weatherEffects = false;
    private boolean cloudsEffects = false;
    private boolean showTutorials = false;
    private boolean raceStat = true;
    private boolean blurEffect = false;
    private boolean vibration = true;
    private boolean tournamentPushes = true;
    private boolean clanTournamentPushes = true;
    private boolean fuelPushes = true;

    /**
     * These two maps hold one entry for every RaceType, filled in create from saved keys or
     * defaults. The getters do not add missing entries, so they depend on create having run.
     */
    private HashMap<RaceType, TransmissionMode> transmissionModeHashMap = new HashMap<>();
    private HashMap<RaceType, Boolean> transmissionSelectedHashMap = new HashMap<>();

    private Clan clan;

    /**
     * This holds a language code such as "RU" or "EN". create replaces it with the system language
     * or the saved "lang" key, and updateLang maps it to a Locale.
     */
    private String lang = "RU";

    /**
     * This flag starts true and is only flipped through setNeedInventoryUpdate. Callers use it to
     * decide whether to refresh the inventory.
     */
    private boolean isNeedInventoryUpdate = true;

    // Ресурсы
    private RequiredAssets baseRequiredAssets;
    /**
     * This loader owns almost every asset here. Lazy getters cache its results in fields, so those
     * fields become invalid once an asset is unloaded or the loader is disposed.
     */
    private SRResource resource;
    private AssetCache assetCache;
    private TextureFileCache textureFileCache;
    private Texture emptyShaderTexture;
    private FrameBuffer maskFrameBuffer;
    private FrameBuffer additionFrameBuffer;
    private FrameBuffer tmpFrameBuffer;
    private MultiTextureBatch multiTextureBatch;
    private DecalBatch decalBatch;
    private GLProfiler glProfiler;
    private PolygonBatch wheelBatch;
    /**
     * This counts frame buffers made by newFrameBuffer minus those released by disposeFrameBuffer.
     * After create it is 3, for the mask, addition and tmp buffers, and dispose brings those three
     * back down.
     */
    private int fbCounter = 0;

    // Common
    private Skin skin;

    /**
     * This single-thread scheduler is created with the object and handed out through getExecutor.
     * Tasks submitted to it run off the GL thread.
     */
    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * This array is reused every frame by render to collect the loaded music objects without
     * allocating. It is created in create, so render must not run before create.
     */
    private Array<SRMusic> musicsUpdate;

    private int drawCalls;

    private GdxConnectionListener gdxListener;

    // Контроль гуард-значений
    private boolean guardHandled;

    // I18N
    private I18NBundle baseStrings;
    /**
     * These bundle references are lazy caches of loaded I18NBundles. updateLang and
     * clearAssetCacheLinks null them so the next getter fetches the bundle for the current locale
     * again.
     */
    private I18NBundle tutorials;
    private I18NBundle strings;
    private I18NBundle names;
    private I18NBundle helpTopics;
    private I18NBundle errors;

    // Атласы
    private TextureAtlas atlasBase;

    private TextureAtlas atlasCommon;

    private TextureAtlas atlasCommonAnim;

    private TextureAtlas atlasUpgrade;

    private TextureAtlas atlasUpgradeIcons;

    private TextureAtlas atlasEffects;

    /**
     * Each shader field is filled on the first call to its getter from the file with the matching
     * name under "shaders/". Whoever calls it first must do so after that shader has been loaded.
     */
    private ShaderProgram shaderDefault;
    private ShaderProgram shaderCar;
    private ShaderProgram shaderDecal;
    private ShaderProgram shaderCDecal;
    private ShaderProgram shaderTires;
    private ShaderProgram shaderCircle;
    private ShaderProgram shaderDirtWheel;
    private ShaderProgram shaderGray; // серая сцена
    private ShaderProgram shaderWhite; // белая сцена
    private ShaderProgram shaderMask; // маска отсечения
    private ShaderProgram shaderCut; // Шейдер для отсечения
    private ShaderProgram shaderCutMask; // Шейдер для маски
    private ShaderProgram shaderBlur; // Шейдер для размытия
    private ShaderProgram shaderHole;
    private ShaderProgram shaderInvMask; // Инверсная маска

    private ShaderProgram shaderScreen;

    private ShaderProgram shaderAjpg;

    private ShaderProgram shaderBlink;
    private ShaderProgram shaderCarScreen;

    private ShaderProgram shaderRims;
    private ShaderProgram shaderTiresShadow;

    private ShaderProgram shaderRadialCut;
    private ShaderProgram shaderRadialCutRich;
    private ShaderProgram shaderRadialCutNormal;

    private ShaderProgram shaderLoading;

    private ShaderProgram shaderClouds;

    private ShaderProgram shaderAlert;

    /**
     * Each font field is a lazy cache filled from its ".fnt" asset on first use. Most of these
     * fonts come from the game requirements, so their getters work only after the loading screen
     * has finished.
     */
    private DistanceFieldFont fontTahoma;

    private DistanceFieldFont fontMicra;

    private DistanceFieldFont fontMicraBold;

    private BitmapFont fontDejavu;

    private DistanceFieldFont fontNeuropol;

    private DistanceFieldFont fontTickingTimeBombbb;

    private DistanceFieldFont fontSimhei;

    private DistanceFieldFont sairaextracondencedregular;

    private DistanceFieldFont ruCarFont;

    private DistanceFieldFont sairaextracondensedsemibold;

    private DistanceFieldFont fefont;

    private DistanceFieldFont meiryo;

    private DistanceFieldFont centurygothicregular;

    private DistanceFieldFont carNumberDigits;

    /**
     * Both music references are resolved lazily by getMusicMain and getMusicRace, and only once
     * the named asset has actually been loaded.
     */
    private SRMusic musicMain;

    private SRMusic musicRace;

    // Описание музыки из ресурсов
    private String musicMainName;

    /**
     * Both names are picked at random in create from the sound lists. The music getters and
     * fillBaseRequiredAssets check them for null before use.
     */
    private String musicRaceName;

    /**
     * This one loading screen is created by loadGame and reused for every screen change made
     * through loadScreen. It is therefore never disposed by loadScreen or unloadCurrentScreen.
     */
    private LoadingScreen loadingScreen;

    /**
     * This mirrors the screen set on GameBase, typed as SRScreenBase. setScreen keeps the two in
     * step.
     */
    private SRScreenBase screen;

    /**
     * This controller is null until createController receives a user, and becomes null again in
     * destroyController. Many callers dereference it without a check.
     */
    private GameController game;

    private Connector connector;

    private PackProvider packProvider;

    /**
     * This becomes true only when the loading screen reports success, and dispose unloads the
     * game's own requirement set only while it is true.
     */
    private boolean loaded;

    // Настройки
    private float musicVolume;
    /**
     * Both volumes are persisted under "soundVolume" and "musicVolume". The enable toggles set
     * them to exactly 1 or 0, and the isEnable methods treat any value above 0 as on.
     */
    private float soundVolume;

    /**
     * The constructor guarantees this is never null, so the null checks in the social getters
     * never trigger for a constructed game.
     */
    final IPlatformApi platformApi;

    private TimeSyncUtil timeSyncUtil;

    private MailManager mailManager;

    private SRConsole console;
    private HelpManager helpManager;
    private AdsManager adsManager;

    private MBassador bus;
    private EntityFactory entityFactory;

    /**
     * This runs before create, so it touches no Gdx services. It only builds the bus and wires the
     * world manager, entity factory and notification manager to it. A null platform API is
     * rejected at once, because create and the settings setters call it without checks.
     */
    public SRGame(IPlatformApi platformApi) {
        if (platformApi == null) {
            throw new IllegalArgumentException("platformApi cannot be null");
        }
        this.platformApi = platformApi;

        // With these features the bus supports both synchronous delivery (post(...).now() used by
        // pause, resume and the settings setters) and asynchronous handlers and dispatch. Errors
        // in handlers are printed from their cause rather than rethrown.
        bus = new MBassador<>(new BusConfiguration()
                                  .addFeature(Feature.SyncPubSub.Default())
                                  .addFeature(Feature.AsynchronousHandlerInvocation.Default())
                                  .addFeature(Feature.AsynchronousMessageDispatch.Default())
                                  .addPublicationErrorHandler(error -> error.getCause().printStackTrace()));

        // The world manager is obtained with the true flag before any other call, and the later
        // getInstance calls without arguments then configure that instance.
        WorldManager.getInstance(true);

        WorldManager.getInstance().setBus(bus);

        WorldManager.getInstance().setAlwaysContinuousRendering(false);
        WorldManager.getInstance().setUsePredictors(false);

        entityFactory = EntityFactory.getInstance(bus);

        notificationManager.register(bus);

        // Subscribing this object is what lets handleWorldExceptionEvent receive
        // WorldExceptionEvent messages. dispose unsubscribes it again.
        bus.subscribe(this);
    }

    /**
     * Есть ли в каталоге файл, имя которого начинается с заданной строки
     */
    private static boolean findStartWith(FileHandle dir, String prefix) {
        // This checks only the direct children of dir. For dir "assets_ext/i18n" and prefix
        // "strings" it returns true when a child such as "strings_en.properties" exists, and false
        // if no name matches.
        FileHandle[] children = dir.list();
        for (FileHandle child : children) {
            if (child.name().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This returns the instance assigned in create. Code that runs before create, including the
     * constructor, gets null.
     */
    public static SRGame getInstance() {
        return instance;
    }

    /**
     * This clears the shared sprites that the seven effect classes hold statically, so none of
     * them keeps a region from an atlas that is about to be unloaded. dispose calls it before
     * unloading assets.
     */
    public static void resetEffectsSprites() {
        WheelDustEffect.clearSprite();
        PointSmokeEffect.clearSprite();
        SparkEffect.clearSprite();
        EngineSmokeEffect.clearSprite();
        WheelDirtEffect.clearSprite();
        WheelSmokeEffect.clearSprite();
        WheelDigEffect.clearSprite();
    }

    /**
     * @return the notificationManager
     */
    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public MBassador getGlobalBus() {
        return bus;
    }

    public OnlineService getOnlineService() {
        return onlineService;
    }

    /**
     * @return the fboManager
     */
    public FrameBufferStack getFboManager() {
        return fboManager;
    }

    /**
     * The help manager is created on the first call and reused afterwards. The ads manager below
     * follows the same pattern.
     */
    public HelpManager getHelpManager() {
        if (helpManager == null) {
            helpManager = new HelpManager();
        }
        return helpManager;
    }

    public AdsManager getAdsManager() {
        if (adsManager == null) {
            adsManager = new AdsManager();
        }
        return adsManager;
    }

    public MailManager getMailManager() {
        return mailManager;
    }

    public EntityFactory getEntityFactory() {
        return entityFactory;
    }

    /**
     * This removes the local "data_cache_v1" directory if it is present. Any failure is only
     * logged, so startup in create goes on even if the deletion fails.
     */
    private void deleteDataCacheV1() {
        try {
            FileHandle cacheDir = Gdx.files.local("data_cache_v1");
            if (cacheDir.exists()) {
                cacheDir.deleteDirectory();
            }
        }
        catch (Exception e) {
            Gdx.app.error(TAG, "deleteDataCacheV1", e);
        }
    }

    /**
     * The order here matters. updateLang needs resource, the keymap needs the bundle that
     * updateLang loads, and the base assets are loaded synchronously so the loading screen can
     * draw. The connector is built before loadGame starts the loading screen, and the
     * uncaught-exception handler is installed after the world manager starts.
     */
    @Override
    public void create() {
        // With pedantic off, libGDX does not throw when a uniform or attribute set on a shader
        // does not exist in it. This lets shared code set values that some shaders leave out.
        ShaderProgram.pedantic = false;

        super.create();
        // From this point getInstance returns this object, which the settings getters,
        // stopMusicRace and getPlatformSocialApi depend on.
        instance = this;

        // Catching the back and menu keys keeps them from going to the operating system, so
        // screens must handle them themselves.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setCatchMenuKey(true);

        // Only a system language of "en" selects English here. Every other system language starts
        // as "RU", until the saved "lang" key overrides it below.
        final String bundleLang = Locale.getDefault().getLanguage();
        if (bundleLang.equals(LOCALE_EN.getLanguage())) {
            lang = "EN";
        }
        else {
            lang = "RU";
        }

        console = new SRConsole();

        // Загружаем настройки приложения
        prefs = Gdx.app.getPreferences("SRGame");
        if (prefs != null) {
            soundVolume = prefs.getFloat("soundVolume", SRConfig.DEFAULT_SOUND_VOLUME);
            musicVolume = prefs.getFloat("musicVolume", SRConfig.DEFAULT_MUSIC_VOLUME);
            effects = prefs.getBoolean("effects", true);
            tiresSound = prefs.getBoolean("tiresSound", true);
            // The saved accelerometer flag defaults to false, unlike the field initializer. The
            // same is true of weatherEffects, whose saved default is true.
            accelerometerEnabled = prefs.getBoolean("accelerometer", false);
            cameraFluctuationEnabled = prefs.getBoolean("cameraFluctuation", true);
            weatherEffects = prefs.getBoolean("weatherEffects", true);
            cloudsEffects = prefs.getBoolean("cloudsEffects", false);
            showTutorials = prefs.getBoolean("showTutorials", true);
            raceStat = prefs.getBoolean("raceStat", true);
            blurEffect = prefs.getBoolean("blurEffect", false);
            vibration = prefs.getBoolean("vibration", true);
            tournamentPushes = prefs.getBoolean("tournamentPushes", true);
            clanTournamentPushes = prefs.getBoolean("clanTournamentPushes", true);
            fuelPushes = prefs.getBoolean("fuelPushes", true);
            keepScreenOn = prefs.getBoolean("keepScreenOn", false);
            // The saved keep-screen-on value is pushed to the platform at startup, but only on
            // platforms that report support for it.
            if (getPlatformApi().getPlatformSystemApi().isKeepScreenOnAvailable()) {
                getPlatformApi().getPlatformSystemApi().setKeepScreenOn(keepScreenOn);
            }

            chatNotice = prefs.getBoolean("chatNotice", true);

            // The keys are "transmission" or "transmissionSelected" followed by the race type's
            // text, matching what setTransmissionMode and setTransmissionSelected write. valueOf
            // throws if the stored text does not name a TransmissionMode constant, which would
            // abort create.
            for (final RaceType type : RaceType.values()) {
                transmissionModeHashMap.put(type, TransmissionMode
                                            .valueOf(prefs.getString("transmission" + type, TransmissionMode.AUTOMAT
                                                         .toString())));
                transmissionSelectedHashMap.put(type, prefs.getBoolean("transmissionSelected" + type, false));
            }

            // The saved language replaces the system-derived one only when the key exists, so a
            // fresh install keeps the choice made above.
            if (prefs.contains("lang")) {
                lang = prefs.getString("lang");
            }

            // resetRefuel only puts "refuel" = false without flushing. resetReturnRequest, called
            // next, flushes, which persists both values, so this order writes all three keys to
            // disk.
            resetRefuel();
            resetReturnRequest();
        }
        else {
            // Without Preferences only volumes, a few flags and the transmission maps get values.
            // The remaining flags keep their field initializers, and no setter can persist changes
            // in this mode.
            soundVolume = SRConfig.DEFAULT_SOUND_VOLUME;
            musicVolume = SRConfig.DEFAULT_MUSIC_VOLUME;
            effects = true;
            tiresSound = true;
            raceStat = true;
            blurEffect = false;

            for (final RaceType type : RaceType.values()) {
                transmissionModeHashMap.put(type, TransmissionMode.AUTOMAT);
                transmissionSelectedHashMap.put(type, false);
            }
        }

        // The two tracks are chosen at random on every launch, so the main and race themes can
        // differ between runs.
        musicMainName = SRUtils.getRandomItem(SRSounds.MUSICS_MAIN);
        musicRaceName = SRUtils.getRandomItem(SRSounds.MUSICS_RACE);

        // The per-user preferences stay null until createController opens the file for a specific
        // user id. getLastReadId and the topic methods only work after that.
        userPrefs = null;

        // Загрузчик ассетов
        resource = new SRResource(resolver);
        // Before any screen exists, an asset load error is rethrown as a GdxRuntimeException and
        // stops the caller. Once a screen is set, the error is wrapped in an AssetException and
        // handed to that screen to show or recover.
        resource.setErrorListener(new AssetErrorListener() {

            @SuppressWarnings("rawtypes")
            @Override
            public void error(AssetDescriptor asset, Throwable throwable) {
                if (screen == null) {
                    throw new GdxRuntimeException(throwable);
                }

                screen.handleAssetError(asset, new AssetException(throwable));
            }
        });

        // Кэш ассетов
        assetCache = new AssetCache(resource);
        // The asset cache wraps the same loader and is limited to 64 cached entries.
        assetCache.setMaxAssetCached(64);

        // Текстурный кеш
        textureFileCache = new TextureFileCache(16, 128);

        // Текстура с одним пикселем для фоновых шейдеров
        emptyShaderTexture = new Texture(1, 1, Pixmap.Format.RGB888);

        // All three off-screen buffers share the same size and format and are created through
        // newFrameBuffer, so they count toward fbCounter. They are released in dispose through
        // disposeFrameBuffer.
        maskFrameBuffer = newFrameBuffer(Pixmap.Format.RGBA8888, 864, 328);
        additionFrameBuffer = newFrameBuffer(Pixmap.Format.RGBA8888, 864, 328);
        tmpFrameBuffer = newFrameBuffer(Pixmap.Format.RGBA8888, 864, 328);

        multiTextureBatch = new MultiTextureBatch(16);

        // The listener array is created here rather than at its declaration. Any
        // addChatCounterListener call or private-room chat event before create would therefore
        // find it null.
        chatCounterListeners = new Array<IChatCounterListener>();

        // Загрузка ресурсов I18N
        updateLang();

        // The keymap reads the default-keymap bundle that updateLang has just loaded
        // synchronously, so this call must come after updateLang.
        SRKeymap.getInstance().load(prefs, resource.get(SRBaseAssets.I18N_DEFAULT_KEYMAP));

        // Общие ресурсы, синхронная загрузка
        baseRequiredAssets = new RequiredAssets();
        // The base set is loaded synchronously before anything else is shown. It holds what the
        // loading screen itself needs: the base atlas, the loading background, three fonts, UI
        // sounds, the skin and the loading and cut shaders.
        fillBaseRequiredAssets();
        resource.loadSync(baseRequiredAssets);

        // Требуемые ресурсы
        fillRequiredAssets();

        // The flag stays false until the loading screen finishes the game's own requirement set,
        // so a dispose before then skips unloading that set.
        loaded = false;

        // Массив мелодий для обновления
        musicsUpdate = new Array<SRMusic>();

        // The mail manager singleton is bound to this game here and used later by
        // processInternalMails.
        mailManager = MailManager.getInstance().setGame(this);

        // The pack key is updated from the client version before any connector exists, so every
        // pack sent afterwards uses it.
        Pack.updateKey(SRConfig.CLIENT_VERSION.getValue());

        // The connector is built with the pooled pack provider and, at this point, only the
        // connection-state listener. Packs reach onReceive only after addConnectorListeners also
        // adds the data listener.
        packProvider = new PooledPackProvider();
        connector = new Connector(SRConfig.getServerAddress(), SRConfig.getServerPort(), packProvider);
        gdxListener = new GdxConnectionListener(this);
        connector.addListener((IConnectorListener) gdxListener);

        deleteDataCacheV1();

        // Сохраняем пригласившего
        if (SRParams.getInvitedBy() != null) {
            // The inviter is read once from the launch parameters and cleared there before it is
            // saved. The value is moved into Preferences only once, and later calls to
            // readInvitedBy read it from there.
            final String invitedBy = SRParams.getInvitedBy();
            SRParams.setInvitedBy(null);
            saveInvitedBy(invitedBy);
        }

        // loadGame creates the loading screen and login screen, so loadingScreen exists from here
        // on, which loadScreen relies on.
        loadGame();

        WorldManager.getInstance().start();

        // The previous default handler is captured before it is replaced so the new handler can
        // pass on every other exception type to it.
        final Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        // An h.a thrown on any thread goes to handleGuardedValueException, which is posted to the
        // application thread. Other errors go to the previous handler, or are printed when there
        // was none.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            if (e instanceof ValueTamperedException) {
                Gdx.app.postRunnable(() -> handleGuardedValueException((ValueTamperedException) e));
            }
            else if (defaultExceptionHandler != null) {
                defaultExceptionHandler.uncaughtException(t, e);
            }
            else {
                e.printStackTrace();
            }
        });

        // The online service shares the pack provider with the connector. Notifications are
        // enabled only after the connector and loading screen exist.
        onlineService.init(packProvider);
        notificationManager.enable();

        // The time sync helper is built last, on the finished connector, using the id of the
        // server time-sync method.
        timeSyncUtil = new TimeSyncUtil(connector, Methods.syncClientServerTime.getId());

    }

    /**
     * This switches the error, base-string and default-keymap bundles to the locale for lang,
     * loading them synchronously. It turns off exceptions for missing keys globally, so a missing
     * key yields a "???key???" string instead of throwing. The cached bundle fields are nulled so
     * the string getters fetch the new bundles.
     */
    public void updateLang() {

        I18NBundle.setExceptionOnMissingKey(false);

        baseStrings = null;
        tutorials = null;
        strings = null;
        names = null;
        errors = null;

        // The comparison ignores case. "en" gives English, "Ru" gives Russian, and anything else,
        // such as "UA" or "DE", gives LOCALE_UA.
        if (lang.toUpperCase().equals("EN")) {
            setLocale(LOCALE_EN);
        }
        else if (lang.toUpperCase().equals("RU")) {
            setLocale(LOCALE_RU);
        }
        else {
            setLocale(LOCALE_UA);
        }

        final Locale locale = getLocale();

        // An already loaded bundle is unloaded first because the asset manager keys assets by file
        // name. A second load of the same path with a new locale parameter would otherwise just
        // reuse the old bundle.
        if (resource.isLoaded("i18n/errors")) {
            resource.unload("i18n/errors");
        }

        if (resource.isLoaded("i18n/base_strings")) {
            resource.unload("i18n/base_strings");
        }

        // Each descriptor carries the locale as an I18NBundleParameter, so the loader picks the
        // matching properties file for that locale.
        final AssetDescriptor<I18NBundle> errorsBundle = Resource.newAsset(SRBaseAssets.I18N_ERROR,
                                                                           new I18NBundleParameter(locale));

        final AssetDescriptor<I18NBundle> baseStrings = Resource.newAsset(SRBaseAssets.I18N_BASE_STRINGS,
                                                                          new I18NBundleParameter(locale));

        final AssetDescriptor<I18NBundle> defaultKeyMap = Resource.newAsset(SRBaseAssets.I18N_DEFAULT_KEYMAP,
                                                                            new I18NBundleParameter(locale));

        final RequiredAssets i18nAssets = new RequiredAssets();
        i18nAssets.addRequiredAsset(errorsBundle);
        i18nAssets.addRequiredAsset(baseStrings);
        i18nAssets.addRequiredAsset(defaultKeyMap);

        // The three bundles load synchronously, so they can be used as soon as this method
        // returns. create depends on that for the keymap.
        resource.loadSync(i18nAssets);
    }

    /**
     * This reloads the strings, names, help and tutorial bundles for the current locale, after the
     * main load has completed. It rebuilds the static descriptors each time and unloads the loaded
     * bundles by file name so the new locale takes effect.
     */
    private void updateLangAssets() {
        final Locale locale = getLocale();

        if (resource.isLoaded("i18n/tutorials")) {
            resource.unload("i18n/tutorials");
        }

        if (resource.isLoaded("i18n/strings")) {
            resource.unload("i18n/strings");
        }

        if (resource.isLoaded("i18n/names")) {
            resource.unload("i18n/names");
        }

        // These plain descriptors only name the path and type. The newAsset calls below derive the
        // locale-specific descriptors from them.
        I18N_STRINGS = Resource.newAsset("i18n/strings", I18NBundle.class);
        I18N_NAMES = Resource.newAsset("i18n/names", I18NBundle.class);
        I18N_HELP_TOPICS = Resource.newAsset("i18n/help", I18NBundle.class);
        I18N_TUTORIALS = Resource.newAsset("i18n/tutorials", I18NBundle.class);

        final AssetDescriptor<I18NBundle> stringsBundle = Resource.newAsset(I18N_STRINGS,
                                                                              new I18NBundleParameter(locale));

        final AssetDescriptor<I18NBundle> namesBundle = Resource.newAsset(I18N_NAMES,
                                                                          new I18NBundleParameter(locale));

        final AssetDescriptor<I18NBundle> helpBundle = Resource.newAsset(I18N_HELP_TOPICS,
                                                                         new I18NBundleParameter(locale));

        final AssetDescriptor<I18NBundle> tutorialBundle = Resource.newAsset(I18N_TUTORIALS,
                                                                             new I18NBundleParameter(locale));

        final RequiredAssets i18nAssets = new RequiredAssets();
        i18nAssets.addRequiredAsset(stringsBundle);
        i18nAssets.addRequiredAsset(namesBundle);
        i18nAssets.addRequiredAsset(helpBundle);
        i18nAssets.addRequiredAsset(tutorialBundle);

        // Loading is synchronous, so getString, getName and the tutorial getters can use these
        // bundles right after the loading success callback.
        resource.loadSync(i18nAssets);
    }

    /**
     * This unloads each of the six bundle paths only if it is loaded, so calling it when some
     * bundles were never loaded does not hit the asset manager with missing names. dispose calls
     * it before the loader itself is disposed.
     */
    private void unloadLang() {
        if (resource.isLoaded("i18n/tutorials")) {
            resource.unload("i18n/tutorials");
        }

        if (resource.isLoaded("i18n/errors")) {
            resource.unload("i18n/errors");
        }

        if (resource.isLoaded("i18n/base_strings")) {
            resource.unload("i18n/base_strings");
        }

        if (resource.isLoaded("i18n/strings")) {
            resource.unload("i18n/strings");
        }

        if (resource.isLoaded("i18n/names")) {
            resource.unload("i18n/names");
        }

        if (resource.isLoaded("i18n/help")) {
            resource.unload("i18n/help");
        }
    }

    /**
     * This adds the shared GdxConnectionListener as the connector's data listener. Until it is
     * called, incoming packs are not passed on to onReceive, because create registers it only for
     * connection events.
     */
    public void addConnectorListeners() {
        connector.addListener((IDataListener) gdxListener);
    }

    /**
     * This starts the first load. The loading screen loads this game's requirement set and then
     * reports back. On success the flag is set, the locale bundles and tutorial configs are
     * loaded, and the login screen is shown. On failure or cancellation the application exits.
     */
    public void loadGame() {
        loadingScreen = new LoadingScreen(this);

        final LoginScreen firstScreen = new LoginScreen(SRGame.this);

        loadingScreen.loadGame(SRGame.this, firstScreen, new ILoadingResultHandler() {
            @Override
            public void onSuccess() {
                // The flag is set before anything else in the success path so that dispose unloads
                // the game's requirement set even if a later step here throws.
                loaded = true ;
                updateLangAssets();
                TutorialManager.getInstance().loadTutorialsConfigurations();
                mobi.sr.game.logic.tutorial.TutorialManager.getInstance().init();
                firstScreen.init();
                // The login screen was built before loading started but is initialised only now,
                // after the locale bundles and tutorial configuration it may read have been
                // loaded.
                setScreen(firstScreen);
            }

            @Override
            public void onFailed(Exception e) { Gdx.app.exit();
            }

            @Override
            public void onCancelled() { Gdx.app.exit();
            }
        });
        // The loading screen becomes current right after its load begins, so it renders while the
        // callback above is pending.
        setScreen(loadingScreen);
    }

    /**
     * Most entries go into baseRequiredAssets, which create loads synchronously. The two music
     * tracks instead go through addRequiredAsset into the game's own set, so they arrive later
     * with the loading screen. Each sound path gets a platform extension, for example
     * "sounds/car/bov1" becomes "sounds/car/bov1.ogg" except on iOS, where it becomes ".mp3".
     */
    private void fillBaseRequiredAssets() {
        baseRequiredAssets.addRequiredAsset(SRBaseAssets.ATLAS_BASE);
        baseRequiredAssets.addRequiredAsset(SRBaseAssets.TEXTURE_LOADING_BG);
        baseRequiredAssets.addRequiredAsset(SRBaseAssets.FONT_TAHOMA);
        baseRequiredAssets.addRequiredAsset(SRBaseAssets.FONT_NEUROPOL);
        baseRequiredAssets.addRequiredAsset(SRBaseAssets.FONT_CENTURY_GOTHIC);
        baseRequiredAssets.addRequiredAsset(SRBaseAssets.SOUND_BUTTON_CLICK);
        baseRequiredAssets.addRequiredAsset(SRBaseAssets.SOUND_SHOW_USUAL_WINDOW);
        baseRequiredAssets.addRequiredAsset(SRBaseAssets.SOUND_SHOW_ERROR_WINDOW);
        baseRequiredAssets.addRequiredAsset(SRBaseAssets.SKIN);

        // The music tracks are added to the game's own requirement set, not the base set, so
        // getMusicMain returns null until the loading screen has finished.
        if (musicMainName != null) {
            addRequiredAsset(Resource.newAsset(musicMainName, SRMusic.class));
        }

        if (musicRaceName != null) {
            addRequiredAsset(Resource.newAsset(musicRaceName, SRMusic.class));
        }

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset(SRSounds.NOTIFY_SHOW, SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset(SRSounds.NOTIFY_HIDE, SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset(SRSounds.LEVEL_UP, SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset(SRSounds.NEW_CHAT_MESSAGE,
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset(SRSounds.RACE_REWARD, SRSound.class));
        // The extension is chosen at build configuration. On iOS the short car effects use ".mp3"
        // and on other platforms ".ogg".
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/bov1"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/bov2"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine_start0"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine_start1"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/exhaust_shot1"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/exhaust_shot2"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/exhaust_shot3"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/gear_change"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));
        // Looping or pitch-driven sounds such as turbo, tires and the engine layers use ".wav" on
        // iOS instead of ".mp3", while other platforms keep ".ogg".
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/turbo"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/tires"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_start1"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_start2"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_start3"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_start4"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_start5"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_start6"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_start7"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_start0"
                                               + (SRConfig.IOS ? ".mp3" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/minrpm"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/midrpm"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/hirpm"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/normal"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/muffler"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_1"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_2"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_3"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_4"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_5"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_6"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/engine_7"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/muffler_1"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/muffler_2"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/muffler_3"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/muffler_4"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/muffler_5"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/muffler_6"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/muffler_7"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/idle_1"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/idle_2"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/idle_3"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/idle_4"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/idle_5"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/idle_6"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("sounds/car/engine/idle_7"
                                               + (SRConfig.IOS ? ".wav" : ".ogg"),
                                               SRSound.class));

        // The loading and cut shaders are in the base set so they are already available when the
        // loading screen starts, before the rest of the shaders arrive.
        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("shaders/loading.glsl", ShaderProgram.class));

        baseRequiredAssets
           .addRequiredAsset(Resource.newAsset("shaders/cut.glsl", ShaderProgram.class));
    }

    /**
     * This adds everything loaded asynchronously by the loading screen in loadGame: the main
     * atlases, a tutorial text, the distance-field fonts, the remaining shaders and the typing
     * sound. The lazy getters for these assets must not be called before that load succeeds.
     */
    private void fillRequiredAssets() {

        addRequiredAsset(Resource.newAsset("atlas/Tutorial.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Common.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/CommonAnim.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Upgrade.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/UpgradeIcons.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Effects.pack", TextureAtlas.class));

        addRequiredAsset(Resource.newAsset("tutorials/test_tutorial.json", Text.class));

        addRequiredAsset(Resource
                         .newAsset("fonts/tickingtimebombbb.fnt",
                                   DistanceFieldFont.class,
                                   new DistanceFieldFontParameters(4.5f)));

        addRequiredAsset(Resource
                         .newAsset("fonts/SairaExtraCondensed-Regular.fnt",
                                   DistanceFieldFont.class,
                                   new DistanceFieldFontParameters(4.5f)));

        addRequiredAsset(Resource
                         .newAsset("fonts/sairaextracondensedsemibold.fnt",
                                   DistanceFieldFont.class,
                                   new DistanceFieldFontParameters(4.5f)));

        addRequiredAsset(Resource
                         .newAsset("fonts/century_gothic.fnt",
                                   DistanceFieldFont.class,
                                   new DistanceFieldFontParameters(4.5f)));

        addRequiredAsset(Resource
                         .newAsset("fonts/fe_font.fnt",
                                   DistanceFieldFont.class,
                                   new DistanceFieldFontParameters(4.5f)));

        addRequiredAsset(Resource
                         .newAsset("fonts/ru_car_font.fnt",
                                   DistanceFieldFont.class,
                                   new DistanceFieldFontParameters(4.5f)));

        addRequiredAsset(Resource
                         .newAsset("fonts/simhei.fnt",
                                   DistanceFieldFont.class,
                                   new DistanceFieldFontParameters(4.5f)));

        addRequiredAsset(Resource
                         .newAsset("fonts/car_number_digits.fnt",
                                   DistanceFieldFont.class,
                                   new DistanceFieldFontParameters(4.5f)));

        addRequiredAsset(Resource
                         .newAsset("fonts/meiryo.fnt",
                                   DistanceFieldFont.class,
                                   new DistanceFieldFontParameters(4.5f)));

        // This font is loaded as a plain BitmapFont, unlike the others, which matches
        // getFontDejavu returning BitmapFont.
        addRequiredAsset(Resource.newAsset("fonts/dejavu.fnt", BitmapFont.class));

        addRequiredAsset(Resource.newAsset("fonts/micra.fnt", DistanceFieldFont.class,
                                           new DistanceFieldFontParameters(4.5f)));

        addRequiredAsset(Resource.newAsset("fonts/micra-bold.fnt", DistanceFieldFont.class,
                                           new DistanceFieldFontParameters(4.5f)));

        // Шейдеры
        addRequiredAsset(Resource.newAsset("shaders/default.glsl", ShaderProgram.class));
        addRequiredAsset(Resource.newAsset("shaders/car.glsl", ShaderProgram.class));
        addRequiredAsset(Resource.newAsset("shaders/gray.glsl", ShaderProgram.class));
        addRequiredAsset(Resource.newAsset("shaders/white.glsl", ShaderProgram.class));
        addRequiredAsset(Resource.newAsset("shaders/decal.glsl", ShaderProgram.class));
        // Both decal shader variants are loaded on every platform. getShaderDecal picks one by
        // platform on first use.
        addRequiredAsset(Resource.newAsset("shaders/decalios.glsl", ShaderProgram.class));
        addRequiredAsset(Resource.newAsset("shaders/tires.glsl", ShaderProgram.class));
        addRequiredAsset(Resource.newAsset("shaders/dirt.glsl", ShaderProgram.class));
        addRequiredAsset(Resource.newAsset("shaders/dirtywheel.glsl", ShaderProgram.class));
        // Маска отсечения
        addRequiredAsset(Resource.newAsset("shaders/mask.glsl", ShaderProgram.class));
        // Инверсная маска отсечения
        addRequiredAsset(Resource.newAsset("shaders/invmask.glsl", ShaderProgram.class));
        addRequiredAsset(Resource.newAsset("shaders/screen.glsl", ShaderProgram.class));
        addRequiredAsset(Resource.newAsset("shaders/ajpg.glsl", ShaderProgram.class));
        // Мигание элемента
        addRequiredAsset(Resource.newAsset("shaders/blink.glsl", ShaderProgram.class));
        addRequiredAsset(Resource.newAsset("shaders/carscreen.glsl", ShaderProgram.class));
        // Rims
        addRequiredAsset(Resource.newAsset("shaders/rims.glsl", ShaderProgram.class));
        // Тени от шин
        addRequiredAsset(Resource.newAsset("shaders/tiresShadow.glsl",
                                           ShaderProgram.class));

        addRequiredAsset(Resource.newAsset("shaders/cutmask.glsl", ShaderProgram.class));

        addRequiredAsset(Resource.newAsset("shaders/radialCut.glsl", ShaderProgram.class));
        addRequiredAsset(Resource
                         .newAsset("shaders/radialCutRich.glsl", ShaderProgram.class));
        addRequiredAsset(Resource.newAsset("shaders/radialCutNormal.glsl",
                                           ShaderProgram.class));

        // Блюр
        addRequiredAsset(Resource.newAsset("shaders/blur.glsl", ShaderProgram.class));

        // Дыра
        addRequiredAsset(Resource.newAsset("shaders/hole.glsl", ShaderProgram.class));

        // Облака
        addRequiredAsset(Resource.newAsset("shaders/clouds.glsl", ShaderProgram.class));

        // Алерт
        addRequiredAsset(Resource.newAsset("shaders/alert.glsl", ShaderProgram.class));

        addRequiredAsset(Resource.newAsset(SRSounds.TYPING, SRSound.class));

    }

    /**
     * Each frame advances the avatar texture cache and one step of asynchronous asset loading,
     * moves music volume actions forward, and then renders the screen. A ValueTamperedException
     * thrown while rendering is handled here on the render thread. Any other exception propagates.
     */
    @Override
    public void render(float delta) {

        textureFileCache.update();
        resource.update();

        // Setting size to 0 empties the reused array without allocating. getAll then refills it
        // with every loaded SRMusic, whose act advances fades such as the ones added by
        // switchMusicMain and switchMusicRace.
        final Array<SRMusic> AudUp = musicsUpdate;

        // Music updates
        AudUp.size = 0;
        resource.getAll(SRMusic.class, AudUp);
        for (int i = 0, n = AudUp.size; i < n; i++) {
            AudUp.get(i).act(delta);
        }

        try {
            super.render(delta);
        }
        catch (ValueTamperedException e) {
            handleGuardedValueException(e);
        }

    }

    /**
     * This handles only the first exception. guardHandled is set before anything else and nothing
     * shown resets it, so later exceptions are ignored. The label is reported through the
     * controller, and a failure there, including a null controller, is printed. The logout screen
     * is loaded in either case.
     */
    private void handleGuardedValueException(ValueTamperedException e) {
        if (!guardHandled) {
            guardHandled = true;
            try {
                getController().hacking(e.getLabel());
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            loadScreen(new LogoutScreen(this));
        }
    }

    /**
     * This bus handler may run on a dispatch thread, so the error report is posted to the
     * application thread instead of being sent directly.
     */
    @Handler
    public void handleWorldExceptionEvent(final WorldExceptionEvent event) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                Statistics.onError(event.getException());
            }
        });
    }

    /**
     * The setter returns this so it can be chained.
     */
    public SRGame setCustomFps(final int customFps) {
        this.customFps = customFps;
        return this;
    }

    public int getCustomFps() {
        return customFps;
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
    }

    /**
     * This tears down in dependency order. Listeners are detached, screens are disposed and their
     * assets unloaded, then the asset cache, the game and base sets and the bundles are released
     * before the loader itself. GL objects follow, and the cached field references are cleared
     * last so nothing keeps pointing at disposed assets.
     */
    @Override
    public void dispose() {

        super.dispose();

        System.err.println("SRGame disposed >>>");

        bus.unsubscribe(this);
        notificationManager.unregister();

        entityFactory.dispose();

        resetEffectsSprites();

        if (screen != null) {
            screen.dispose();
            resource.unload(screen);
            // When the current screen is the loading screen, the field is cleared here so the
            // block below does not dispose and unload it a second time.
            if (screen == loadingScreen) {
                loadingScreen = null;
            }
            screen = null;
        }

        if (loadingScreen != null) {
            loadingScreen.dispose();
            resource.unload(loadingScreen);
            loadingScreen = null;
        }

        if (assetCache != null) {
            assetCache.dispose();
            assetCache = null;
        }

        // The game's own requirement set was loaded only if the loading screen reported success,
        // so it is unloaded only in that case and the flag is reset.
        if (loaded) {
            loaded = false;
            resource.unload(this);
        }

        resource.unload(baseRequiredAssets);

        unloadLang();

        if (resource != null) {
            resource.dispose();
            resource = null;
        }

        if (emptyShaderTexture != null) {
            emptyShaderTexture.dispose();
            emptyShaderTexture = null;
        }

        // Releasing through disposeFrameBuffer keeps fbCounter matched to newFrameBuffer. After
        // all three buffers are released, the count drops by 3.
        if (maskFrameBuffer != null) {
            disposeFrameBuffer(maskFrameBuffer);
            maskFrameBuffer = null;
        }

        if (additionFrameBuffer != null) {
            disposeFrameBuffer(additionFrameBuffer);
            additionFrameBuffer = null;
        }

        if (tmpFrameBuffer != null) {
            disposeFrameBuffer(tmpFrameBuffer);
            tmpFrameBuffer = null;
        }

        if (multiTextureBatch != null) {
            multiTextureBatch.dispose();
            multiTextureBatch = null;
        }

        if (decalBatch != null) {
            decalBatch.dispose();
            decalBatch = null;
        }

        if (wheelBatch != null) {
            wheelBatch.dispose();
            wheelBatch = null;
        }

        if (textureFileCache != null) {
            textureFileCache.dispose();
            textureFileCache = null;
        }

        // Clearing the lazy fields last means that any getter called after dispose goes back to
        // the loader instead of returning a disposed object.
        clearAssetCacheLinks();
    }

    /**
     * Cached asset fields are cleared on pause so getters fetch them again from the loader after
     * resume. The PAUSED event is posted with now(), so subscribers have run before this method
     * returns.
     */
    @Override
    public void pause() {
        super.pause();
        clearAssetCacheLinks();
        WorldManager.getInstance().pause();
        getGlobalBus().post(new GameStateEvent(GameStateEvent.State.PAUSED)).now();
    }

    /**
     * The world manager is restarted and RESUMED is delivered synchronously. The cleared asset
     * fields refill lazily on their next use.
     */
    @Override
    public void resume() {
        super.resume();
        WorldManager.getInstance().start();
        getGlobalBus().post(new GameStateEvent(GameStateEvent.State.RESUMED)).now();
    }

    /**
     * Проверка на наличие cheat engines
     */
    public void checkCheatEngines() {
        // This does nothing without a controller. Only a successful report leads to a logout, and
        // only when the loading screen is not the current screen. Failure and cancellation are
        // ignored.
        final GameController gameController = getController();
        if (gameController != null) {
            gameController.getCheatEngines(new ILoadingResultHandler() {
                @Override
                public void onSuccess() {
                    if (screen != loadingScreen) {
                        SRGame.this.loadScreen(new LogoutScreen(SRGame.this));
                    }
                }

                @Override
                public void onFailed(Exception e) {
                }

                @Override
                public void onCancelled() {
                }
            });
        }
    }

    public ScheduledExecutorService getExecutor() {
        return executor;
    }

    /**
     * This nulls the lazily cached bundles, atlases, part of the shaders, most fonts and the music
     * so the next getter reads the loader again. Fields not listed here, such as skin, shaderCut,
     * shaderBlur, fontSimhei and meiryo, keep their cached references.
     */
    private void clearAssetCacheLinks() {
        // I18N
        baseStrings = null;
        tutorials = null;
        strings = null;
        names = null;
        errors = null;

        // Атласы
        atlasBase = null;
        atlasCommon = null;
        atlasCommonAnim = null;
        atlasUpgrade = null;
        atlasUpgradeIcons = null;
        atlasEffects = null;

        // Шейдеры
        shaderDefault = null;
        shaderCar = null;
        shaderDecal = null;
        shaderCDecal = null;
        shaderTires = null;
        shaderCircle = null;
        shaderDirtWheel = null;
        shaderGray = null;
        shaderWhite = null;
        shaderMask = null;
        shaderScreen = null;
        shaderAjpg = null;

        // Шрифты
        fontTahoma = null;
        fontMicra = null;

        fontMicraBold = null;

        fontNeuropol = null;
        fontDejavu = null;
        fontTickingTimeBombbb = null;
        sairaextracondencedregular = null;
        sairaextracondensedsemibold = null;
        centurygothicregular = null;
        fefont = null;

        // Музыка
        musicMain = null;
        musicRace = null;
    }

    /**
     * Отображение фатальной ошибки
     */
    public void showDeadScreen(Exception e) {
        // The dead screen goes through loadScreen like any other, so the current screen is
        // disposed and the loading screen shows it.
        loadScreen(new DeadScreen(this, e));
    }

    @Override
    public FileHandle resolve(String fileName) {
        // Every lookup done through this game as a resolver follows the same local-first rules as
        // the loader.
        return resolver.resolve(fileName);
    }

    @Override
    public void onConnected() {
        Gdx.app.debug(TAG, "onConnected");
    }

    @Override
    public void onError(Exception e) {
        Gdx.app.debug(TAG, "onError");
    }

    /**
     * Each pack is routed by its method id to the matching controller handler, and ids with no
     * known method are dropped at once. Most cases call the controller without a null check, so a
     * pack that arrives before createController throws a NullPointerException. The generic catch
     * prints that and passes it to the screen. GameExceptions go to the screen without being
     * printed.
     */
    @Override
    public void onReceive(Pack pack) {
        final Methods method = Methods.getMethodById(pack.getMethod());
        if (method == null) {
            return;
        }

        try {
            switch (method) {
            case onNewMail:
                getController().handleOnNewMail(pack);
                break;
            case onNewChatMessage:
                getController().handleOnNewChatMessage(pack);
                break;
            case onDeleteChatMessage:
                getController().handleOnDeleteChatMessage(pack);
                break;
            case onTournamentSchedule:
                getController().handleOnTournamentSchedule(pack);
                break;
            case onTournamentStart:
                getController().handleOnTournamentStart(pack);
                break;
            case onTournamentFinish:
                getController().handleOnTournamentFinish(pack);
                break;
            case onTopPlaceChanged:
                getController().handleOnTopPlaceChanged(pack);
                break;
            case onTopRatingChanged:
                getController().handleOnTopRatingChanged(pack);
                break;
            case onLevelUp:
                getController().handleOnLevelUp(pack);
                break;
            case onChatRace:
                getController().handleOnChatRace(pack);
                break;
            case onShutdown:
                getController().handleOnServerShutdown(pack);
                break;
            case onUpdateUserEvent:
                // This is the only case that checks for a missing controller, so user update
                // events that arrive before login are dropped silently.
                if (getController() != null) {
                    getController().handleUpdateUserEvent(pack);
                }
                break;
            case onNotificationEvent:
                getController().handleNotificationEvent(pack);
                break;
            case onLobbyEvent:
                // Lobby events go to the online service's controller rather than the game
                // controller.
                getOnlineService().getController().handleLobbyEventPack(pack);
                break;
            case updateClan:
                getController().handleUpdateClan(pack);
                break;
            case inviteEvent:
                getController().handleInviteClan(pack);
                break;
            case deleteFromClanEvent:
                getController().handleDeleteFromClanEvent(pack);
                break;
            case onUserCraftSuccessful:
                getController().handleUserCraftSuccessful(pack);
                break;
            case onClanTournamentEvent:
                getController().handleOnClanTournamentEvent(pack);
                break;
            case onBossRaidInstanceEvent:
                getController().handleOnBossRaidInstanceEvent(pack);
                break;
            default:
                break;
            }
        }
        catch (GameException e) {
            // Both catch blocks forward to the current screen only when one exists. During a
            // screen switch, when the screen is briefly null, the error is only printed or
            // dropped.
            if (getScreen() != null) {
                getScreen().handleException(e);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (getScreen() != null) {
                getScreen().handleException(e);
            }
        }
    }

    /**
     * This handles messages flagged as internal, then removes them. It iterates over a copy of the
     * mail list so the loop stays valid if deleteMail changes the mailbox. Each internal message
     * is deleted on the controller before it is handled. A GameException for one message is logged
     * and reported, and the loop goes on with the next.
     */
    public void processInternalMails() {
        if (getUser() == null || getUser().getMail() == null) {
            return;
        }
        Gdx.app.debug(TAG, "processInternalMail");
        final MailBox mail = getUser().getMail();
        for (final MailMessage message : new ArrayList<MailMessage>(mail.getMails())) {
            if (message.isInternal()) {
                try {
                    getController().deleteMail(message.getId());
                    mailManager.handleInternalMail(message);
                }
                catch (GameException e) {
                    e.printStackTrace();
                    Statistics.onError(e);
                }
            }
        }
    }

    @Override
    public void onDisconnected() {
        Gdx.app.debug(TAG, "onDisconnected");
        // A disconnect is only logged and counted in statistics. No reconnect is started here.
        Statistics.disconnected();
    }

    /**
     * Переключить на тему стартового экрана
     *
     */
    public void switchMusicMain() {
        // This fades out the race track if it is playing. It starts the main track only if it is
        // loaded and not already playing. clearActions removes a pending fade-and-pause from
        // switchMusicRace so it cannot pause the track just restarted. The track then rises
        // linearly from volume 0 to 0.075 over a duration of 3.
        SRMusic musicMain = getMusicMain();
        SRMusic musicRace = getMusicRace();

        if (musicRace != null && musicRace.isPlaying()) {
            stopMusicRace();
        }

        if (musicMain != null && !musicMain.isPlaying()) {

            musicMain.clearActions();
            musicMain.play();
            musicMain.setLooping(true);
            musicMain.setVolume(0);
            musicMain.addAction(SRMusicActions.volumeTo(0.075f, 3, Interpolation.linear));
        }
    }

    /**
     * Переключить на тему заезда
     *
     */
    public void switchMusicRace() {
        // This only fades the main track to 0 over a duration of 3 and then pauses it. It does not
        // start the race track itself.
        final SRMusic musicMain = getMusicMain();
        if (musicMain != null && musicMain.isPlaying()) {
            musicMain.clearActions();
            musicMain
               .addAction(SRMusicActions.sequence(SRMusicActions.volumeTo(0, 3, Interpolation.linear),
                                                  SRMusicActions.pause()));
        }
    }

    /**
     * Останавливает воспроизведение музыки заезда
     */
    public void stopMusicRace() {
        // getInstance returns this same object once create has run. The race track is faded out
        // and paused rather than stopped, so it can be resumed later.
        final SRMusic musicRace = getInstance().getMusicRace();
        if (musicRace != null && musicRace.isPlaying()) {
            musicRace.clearActions();
            musicRace
               .addAction(SRMusicActions.sequence(SRMusicActions.volumeTo(0, 3, Interpolation.linear),
                                                  SRMusicActions.pause()));
        }
    }

    public SRConsole getConsole() {
        return console;
    }

    /**
     * @return Настройки пользователя
     */
    public Preferences getUserPrefs() {
        return userPrefs;
    }

    /**
     * @return Настройки
     */
    public Preferences getPrefs() {
        return prefs;
    }

    /**
     * @return Ресурсы игры
     */
    @Override
    public SRResource getResource() {
        return resource;
    }

    /**
     * A null descriptor yields null instead of a lookup, and any other descriptor is looked up by
     * its file name and type.
     */
    public <T> T getAsset(AssetDescriptor<T> assetDescriptor) {
        if (assetDescriptor == null) {
            return null;
        }
        return resource.get(assetDescriptor.fileName, assetDescriptor.type);
    }

    /**
     * Получить текстуру
     *
     */
    public Texture getTexture(String name) {
        // The texture filter is set again on every call, so a texture fetched here always uses
        // SRConfig's filter even if other code changed it.
        Texture texture = resource.get(name, Texture.class);
        texture.setFilter(SRConfig.TEXTURE_FILTER, SRConfig.TEXTURE_FILTER);
        return texture;
    }

    /**
     * Получить текстурный атлас
     *
     */
    public TextureAtlas getAtlas(String name) {
        return resource.get(name, TextureAtlas.class);
    }

    public TextureAtlas getAtlasByName(String atlasName) {
        // An atlas name maps to the packed file under "atlas", so "Common" becomes
        // "atlas/Common.pack".
        return resource.get("atlas/" + atlasName + ".pack", TextureAtlas.class);
    }

    /**
     * Получить текст
     */
    public Text getText(String path) {
        return resource.get(path);
    }

    /**
     * Получить текст обучения
     */
    public Text getTutorialText(String tutorialName) {
        // "test_tutorial" becomes "tutorials/test_tutorial.json", which is the one tutorial text
        // in fillRequiredAssets.
        return getText("tutorials/" + tutorialName + ".json");
    }

    /**
     * @return Базовый атлас
     */
    public TextureAtlas getAtlasBase() {
        // Like the other atlas getters, this caches the loader's result on first use.
        // clearAssetCacheLinks clears the cache, so the next call after a pause fetches it again.
        if (atlasBase == null) {
            atlasBase = resource.get("atlas/Base.pack");
        }
        return atlasBase;
    }

    /**
     * @return Общий атлас
     */
    public TextureAtlas getAtlasCommon() {
        if (atlasCommon == null) {
            atlasCommon = resource.get("atlas/Common.pack");
        }
        return atlasCommon;
    }

    /**
     * @return Общий анимационный атлас
     */
    public TextureAtlas getAtlasCommonAnim() {
        if (atlasCommonAnim == null) {
            atlasCommonAnim = resource.get("atlas/CommonAnim.pack");
        }
        return atlasCommonAnim;
    }

    /**
     * @return Атлас апгрейдов
     */
    public TextureAtlas getAtlasUpgrade() {
        if (atlasUpgrade == null) {
            atlasUpgrade = resource.get("atlas/Upgrade.pack");
        }
        return atlasUpgrade;
    }

    /**
     * @return Атлас иконок апгрейдов
     */
    public TextureAtlas getAtlasUpgradeIcons() {
        if (atlasUpgradeIcons == null) {
            atlasUpgradeIcons = resource.get("atlas/UpgradeIcons.pack");
        }
        return atlasUpgradeIcons;
    }

    /**
     * @return Атлас эффектов
     */
    public TextureAtlas getAtlasEffects() {
        if (atlasEffects == null) {
            atlasEffects = resource.get("atlas/Effects.pack");
        }
        return atlasEffects;
    }

    /**
     * @return Звук
     */
    public SRSound getSound(String name) {
        // A sound that is not loaded is logged and replaced by a fresh SRSoundMock, so callers can
        // play the result without a null check. The mock is not cached, so each call for a missing
        // sound creates a new one.
        SRSound snd = resource.get(name, SRSound.class);
        if (snd == null) {
            Gdx.app.debug(TAG, String.format("getSound: sound \"%s\" not loaded!", name));
            snd = new SRSoundMock(name);
        }
        return snd;
    }

    public boolean hasSound(String name) {
        // This checks by name and SRSound type, so a path loaded as a different type reports
        // false.
        return resource.isLoaded(name, SRSound.class);
    }

    /**
     * @return Музыка
     */
    public SRMusic getMusic(String name) {
        return resource.get(name, SRMusic.class);
    }

    /**
     * @return the emptyShaderTexture
     */
    public Texture getEmptyShaderTexture() {
        return emptyShaderTexture;
    }

    /**
     * @return Буфер маски отсечения
     */
    public FrameBuffer getMaskFrameBuffer() {
        return maskFrameBuffer;
    }

    /**
     * @return Дополнительный буфер кадра
     */
    public FrameBuffer getAdditionFrameBuffer() {
        return additionFrameBuffer;
    }

    /**
     * @return Временный буфер кадра
     */
    public FrameBuffer getTmpFrameBuffer() {
        return tmpFrameBuffer;
    }

    /**
     * @return Мульти-текстурный батч
     */
    public MultiTextureBatch getMultiTextureBatch() {
        return multiTextureBatch;
    }

    /**
     * Декаль - батч
     *
     */
    public DecalBatch getDecalBatch() {
        // The decal batch is created only when first requested and is disposed and nulled in
        // dispose.
        if (decalBatch == null) {
            decalBatch = new DecalBatch();
        }
        return decalBatch;
    }

    /**
     * Батч для колес
     *
     */
    public PolygonBatch getWheelBatch() {
        // The wheel batch is created on first use with the default shader. Its first call must
        // therefore come after the game's shaders have loaded, or it gets whatever the loader
        // returns for that path.
        if (wheelBatch == null) {
            wheelBatch = new SRPolygonSpriteBatch();
            wheelBatch.setShader(getInstance().getShaderDefault());
        }
        return wheelBatch;
    }

    /**
     *
     * @return Кеш ассетов
     */
    public AssetCache getAssetCache() {
        return assetCache;
    }

    /**
     * Возвращает кэш аватаров
     */
    public TextureFileCache getAvatarTextureCache() {
        return textureFileCache;
    }

    /**
     * Создает текстуру в кэше текстур
     * @param textureId id текстуры
     * @param fileContent содержимое файла изображения
     * @return текстура из кэша
     */
    public CachedTexture newCachedTexture(String textureId, byte[] fileContent) {
        return textureFileCache.newTexture(textureId, fileContent);
    }

    /**
     * Получить текстуру из кэша текстур. Доступно только в OpenGL потоке
     *
     */
    @OnGLThread
    public CachedTexture getCachedTexture(String textureId) {
        // Marked for the GL thread, since a cached texture may have to be created on that thread
        // the first time it is read.
        return textureFileCache.getTexture(textureId);
    }

    /**
     * Заносит в кэш текстур данные, загруженные извне
     * @param textureId id текстуры
     * @param fileContent данные
     */
    public void putCachedTextureData(String textureId, byte[] fileContent) {
        // Unlike newCachedTexture, this only hands raw image bytes to the cache and returns
        // nothing.
        textureFileCache.putData(textureId, fileContent);
    }

    /**
     * @return Скин
     */
    public Skin getSkin() {
        if (skin == null) {
            // The skin is part of the base set loaded in create, so this lookup succeeds even
            // before the loading screen finishes. clearAssetCacheLinks does not clear it.
            skin = getAsset(SRBaseAssets.SKIN);
        }
        return skin;
    }

    public ShaderProgram getShaderTires() {
        if (shaderTires == null) {
            shaderTires = getResource().get("shaders/tires.glsl");
        }
        return shaderTires;
    }

    public ShaderProgram getShaderDirt() {
        // The dirt shader is cached in the shaderCircle field, which clearAssetCacheLinks clears
        // along with the others.
        if (shaderCircle == null) {
            shaderCircle = getResource().get("shaders/dirt.glsl");
        }
        return shaderCircle;
    }

    public ShaderProgram getShaderDirtywheel() {
        if (shaderDirtWheel == null) {
            shaderDirtWheel = getResource().get("shaders/dirtywheel.glsl");
        }
        return shaderDirtWheel;
    }

    /**
     * These two getters reach the loader through getInstance, which is this object once create has
     * run.
     */
    public ShaderProgram getShaderGray() {
        if (shaderGray == null) {
            shaderGray = getInstance().getResource().get("shaders/gray.glsl");
        }
        return shaderGray;
    }

    public ShaderProgram getShaderWhite() {
        if (shaderWhite == null) {
            shaderWhite = getInstance().getResource().get("shaders/white.glsl");
        }
        return shaderWhite;
    }

    public ShaderProgram getShaderDefault() {
        if (shaderDefault == null) {
            shaderDefault = getResource().get("shaders/default.glsl");
        }
        return shaderDefault;
    }

    public ShaderProgram getShaderCar() {
        if (shaderCar == null) {
            shaderCar = getResource().get("shaders/car.glsl");
        }
        return shaderCar;
    }

    public ShaderProgram getShaderDecal() {
        if (shaderDecal == null) {
            // The platform variant is chosen once and then cached, so iOS builds always use
            // "decalios.glsl" and others "decal.glsl".
            if (SRConfig.IOS) {
                shaderDecal = getResource().get("shaders/decalios.glsl");
            }
            else {
                shaderDecal = getResource().get("shaders/decal.glsl");

            }
        }
        return shaderDecal;
    }

    public ShaderProgram getShaderCDecal() {
        if (shaderCDecal == null) {
            shaderCDecal = getResource().get("shaders/cdecal.glsl");
        }
        return shaderCDecal;
    }

    public ShaderProgram getShaderMask() {
        if (shaderMask == null) {
            shaderMask = getResource().get("shaders/mask.glsl");
        }
        return shaderMask;
    }

    public ShaderProgram getShaderCut() {
        if (shaderCut == null) {
            shaderCut = getResource().get("shaders/cut.glsl");
        }
        return shaderCut;
    }

    public ShaderProgram getShaderBlur() {
        if (shaderBlur == null) {
            shaderBlur = getResource().get("shaders/blur.glsl");
        }
        return shaderBlur;
    }

    public ShaderProgram getShaderHole() {
        if (shaderHole == null) {
            shaderHole = getResource().get("shaders/hole.glsl");
        }
        return shaderHole;
    }

    public ShaderProgram getShaderClouds() {
        if (shaderClouds == null) {
            shaderClouds = getResource().get("shaders/clouds.glsl");
        }
        return shaderClouds;
    }

    public ShaderProgram getShaderAlert() {
        if (shaderAlert == null) {
            shaderAlert = getResource().get("shaders/alert.glsl");
        }
        return shaderAlert;
    }

    public ShaderProgram getShaderInvMask() {
        if (shaderInvMask == null) {
            shaderInvMask = getResource().get("shaders/invmask.glsl");
        }
        return shaderInvMask;
    }

    public ShaderProgram getShaderCutMask() {
        if (shaderCutMask == null) {
            shaderCutMask = getResource().get("shaders/cutmask.glsl");
        }
        return shaderCutMask;
    }

    public ShaderProgram getShaderScreen() {
        if (shaderScreen == null) {
            shaderScreen = getResource().get("shaders/screen.glsl");
        }
        return shaderScreen;
    }

    public ShaderProgram getShaderAjpg() {
        if (shaderAjpg == null) {
            shaderAjpg = getResource().get("shaders/ajpg.glsl");
        }
        return shaderAjpg;
    }

    public ShaderProgram getShaderBlink() {
        if (shaderBlink == null) {
            shaderBlink = getResource().get("shaders/blink.glsl");
        }
        return shaderBlink;
    }

    public ShaderProgram getShaderLoading() {
        if (shaderLoading == null) {
            shaderLoading = getResource().get("shaders/loading.glsl");
        }
        return shaderLoading;
    }

    public ShaderProgram getShaderCarScreen() {
        if (shaderCarScreen == null) {
            shaderCarScreen = getResource().get("shaders/carscreen.glsl");
        }
        return shaderCarScreen;
    }

    public ShaderProgram getShaderRims() {
        if (shaderRims == null) {
            shaderRims = getResource().get("shaders/rims.glsl");
        }
        return shaderRims;
    }

    public ShaderProgram getShaderTiresShadow() {
        if (shaderTiresShadow == null) {
            shaderTiresShadow = getResource().get("shaders/tiresShadow.glsl");
        }
        return shaderTiresShadow;
    }

    public ShaderProgram getShaderRadialCut() {
        if (shaderRadialCut == null) {
            shaderRadialCut = getResource().get("shaders/radialCut.glsl");
        }
        return shaderRadialCut;
    }

    public ShaderProgram getShaderRadialCutRich() {
        if (shaderRadialCutRich == null) {
            shaderRadialCutRich = getResource().get("shaders/radialCutRich.glsl");
        }
        return shaderRadialCutRich;
    }

    public ShaderProgram getShaderRadialCutNormal() {
        if (shaderRadialCutNormal == null) {
            shaderRadialCutNormal = getResource().get("shaders/radialCutNormal.glsl");
        }
        return shaderRadialCutNormal;
    }

    /**
     * @return Шрифт
     */
    public DistanceFieldFont getFontTahoma() {
        // Markup is enabled on the font data the first time it is fetched. This lets colour tags
        // inside text change colour for every user of the shared font.
        if (fontTahoma == null) {
            fontTahoma = resource.get("fonts/tahoma.fnt");
            fontTahoma.getData().markupEnabled = true;
        }
        return fontTahoma;
    }

    /**
     * @return Шрифт
     */
    public DistanceFieldFont getFontMicra() {
        if (fontMicra == null) {
            fontMicra = resource.get("fonts/micra.fnt");
            fontMicra.getData().markupEnabled = true;
        }
        return fontMicra;
    }

    /**
     * @return Шрифт
     */
    public DistanceFieldFont getFontMicraBold() {
        if (fontMicraBold == null) {
            fontMicraBold = resource.get("fonts/micra-bold.fnt");
            fontMicraBold.getData().markupEnabled = true;
        }
        return fontMicraBold;
    }

    /**
     * @return Шрифт китайский
     */
    public DistanceFieldFont getFontSimHei() {
        if (fontSimhei == null) {
            // Fonts from here down are not cleared by clearAssetCacheLinks and keep their first
            // reference for the rest of the session.
            fontSimhei = resource.get("fonts/simhei.fnt");
        }
        return fontSimhei;
    }

    /**
     * @return Шрифт
     */
    public DistanceFieldFont getFontRuCarFont() {
        if (ruCarFont == null) {
            ruCarFont = resource.get("fonts/ru_car_font.fnt");
        }
        return ruCarFont;
    }

    /**
     * @return Шрифт
     */
    public DistanceFieldFont getFontNeuropol() {
        if (fontNeuropol == null) {
            fontNeuropol = resource.get("fonts/neuropol.fnt");
        }
        return fontNeuropol;
    }

    /**
     * @return Шрифт
     */
    public BitmapFont getFontDejavu() {
        if (fontDejavu == null) {
            fontDejavu = resource.get("fonts/dejavu.fnt");
        }
        return fontDejavu;
    }

    /**
     * @return Шрифт
     */
    public DistanceFieldFont getFontTickingTimeBombbb() {
        if (fontTickingTimeBombbb == null) {
            fontTickingTimeBombbb = resource.get("fonts/tickingtimebombbb.fnt");
        }
        return fontTickingTimeBombbb;
    }

    /**
     * @return Шрифт
     */
    public DistanceFieldFont getFontSairaExtraCondencedRegular() {
        if (sairaextracondencedregular == null) {
            sairaextracondencedregular = resource
                                         .get("fonts/SairaExtraCondensed-Regular.fnt");
        }
        return sairaextracondencedregular;
    }

    /**
     * @return Шрифт
     */
    public DistanceFieldFont getFontSairaExtraCondencedSemiBold() {
        if (sairaextracondensedsemibold == null) {
            sairaextracondensedsemibold = resource
                                          .get("fonts/sairaextracondensedsemibold.fnt");
        }
        return sairaextracondensedsemibold;
    }

    /**
     * @return Шрифт
     */
    public DistanceFieldFont getFontCenturyGothicRegular() {
        if (centurygothicregular == null) {
            centurygothicregular = resource
                                   .get("fonts/century_gothic.fnt");
        }
        return centurygothicregular;
    }

    /**
     * @return Шрифт
     */
    public DistanceFieldFont getFontFeFont() {
        if (fefont == null) {
            fefont = resource
                     .get("fonts/fe_font.fnt");
        }
        return fefont;
    }

    /**
     * Шрифт для цифр номера автомобиля
     *
     */
    public DistanceFieldFont getFontCarNumberDigits() {
        if (carNumberDigits == null) {
            carNumberDigits = resource.get("fonts/car_number_digits.fnt");
        }
        return carNumberDigits;
    }

    /**
     * Японский шрифт
     *
     */
    public DistanceFieldFont getFontMeiryo() {
        if (meiryo == null) {
            meiryo = resource.get("fonts/meiryo.fnt");
        }
        return meiryo;
    }

    /**
     * This returns null until the chosen track has finished loading through the game's requirement
     * set. Until then the music switch methods do nothing.
     */
    private SRMusic getMusicMain() {
        if (musicMain == null
            && musicMainName != null
            && resource.isLoaded(musicMainName, SRMusic.class)) {
            musicMain = resource.get(musicMainName, SRMusic.class);
        }
        return musicMain;
    }

    private SRMusic getMusicRace() {
        if (musicRace == null
            && musicRaceName != null
            && resource.isLoaded(musicRaceName, SRMusic.class)) {
            musicRace = resource.get(musicRaceName, SRMusic.class);
        }
        return musicRace;
    }

    /**
     * Получить название автомобиля
     *
     */
    public String getCarName(int carId) {
        // Car id 12 is looked up as "CAR_12" in the names bundle.
        return getName("CAR_" + carId);
    }

    /**
     * Получить название региона
     *
     */
    public CharSequence getRegionName(Countries country, int regionId) {
        // A country constant X with region 3 is looked up as "X_REGION_3".
        return getName(country.name() + "_REGION_" + regionId);
    }

    public String getUpgradeName(UpgradeType upgradeType, long upgradeId) {
        return getName(upgradeType.name() + "_" + upgradeId);
    }

    public String getUpgradeName(Upgrade upgrade) {
        if (upgrade == null) {
            return "null";
        }
        // For an upgrade of type T with base id 7 the key is "T_7". A null upgrade gives the text
        // "null" without a bundle lookup.
        return getName(upgrade.getType().name() + "_" + upgrade.getBaseId());
    }

    /**
     * This looks up a description specific to the item first, then falls back to one for its type.
     * For type T with base id 7 it tries "T_ID7_DESC". If that returns empty, null or the
     * "???T_ID7_DESC???" marker that missing keys produce after updateLang, it uses "T_DESC".
     */
    public String getUpgradeDesc(Upgrade upgrade) {
        if (upgrade == null) {
            return "null";
        }

        String key = upgrade.getType().name() + "_ID" + upgrade.getBaseId() + "_DESC";
        String result = getName(key);

        if (result == null || result.isEmpty() || result.equals("???" + key + "???")) {
            return getName(upgrade.getType().name() + "_DESC");
        }

        return result;
    }

    public String getUpgradeName(CarUpgrade upgrade) {
        if (upgrade == null) {
            return "null";
        }
        return getName(upgrade.getType().name() + "_" + upgrade.getBaseId());
    }

    /**
     * Base id 3 is looked up as "TOOLS_3". The two public overloads below reach this through the
     * tools' base item.
     */
    private String getToolsName(int toolsID) {
        return getName("TOOLS_" + toolsID);
    }

    public String getToolsName(BaseTools tools) {
        if (tools == null) {
            return "null";
        }
        return getToolsName(tools.getBaseId());
    }

    public String getToolsName(Tools tools) {
        if (tools == null) {
            return "null";
        }
        return getToolsName(tools.getBaseItem());
    }

    /**
     * @return Получить название челленджа
     */
    public String getChallengeName(int challengeId) {
        // Challenge id 5 is looked up as "CHALLENGE_5".
        return getName("CHALLENGE_" + challengeId);
    }

    /**
     * @return Получить перевод названия
     */
    public String getName(String key) {
        // The names bundle is fetched on first use and cached. If the lookup yields null, this
        // returns an empty string rather than failing.
        if (names == null) {
            names = getResource().get("i18n/names", I18NBundle.class);
        }
        if (names != null) {
            return names.get(key);
        }
        return "";
    }

    /**
     * @return Получить перевод базовых строк
     */
    public String getBaseString(String key) {
        // The null check on resource lets this still run after dispose, when it returns an empty
        // string because the bundle cannot be fetched.
        if (baseStrings == null && resource != null) {
            baseStrings = resource.get(SRBaseAssets.I18N_BASE_STRINGS);
        }
        if (baseStrings != null) {
            return baseStrings.get(key);
        }
        return "";
    }

    /*
     * Получить массив ресурсов байт
     */
    public byte[] getResourceByte(String key) {
        return getResource().get(key, byte[].class);
    }

    /**
     * @return Получить перевод строк обучения
     */
    public String getTutorialString(String key, Object ... args) {
        if (tutorials == null) {
            tutorials = getResource().get("i18n/tutorials", I18NBundle.class);
        }
        if (tutorials != null) {
            // Without arguments the raw text is returned through get, so braces or quotes in it
            // are not parsed as format syntax. With arguments format fills the placeholders.
            if (args == null || args.length == 0) {
                return tutorials.get(key);
            }
            return tutorials.format(key, args);

        }
        return "";
    }

    /**
     * @return Получить бандл строк обучения
     */
    public I18NBundle getTutorialStrings() {
        if (tutorials == null) {
            tutorials = getResource().get("i18n/tutorials", I18NBundle.class);
        }
        return tutorials;
    }

    /**
     * @return Получить перевод строк
     */
    public String getString(String key, Object ... args) {
        if (strings == null) {
            strings = getResource().get("i18n/strings", I18NBundle.class);
        }
        if (strings != null) {
            if (args == null || args.length == 0) {
                return strings.get(key);
            }
            return strings.format(key, args);
        }
        return "";
    }

    /**
     * @return Получить бандл строк
     */
    public I18NBundle getStrings() {
        if (strings == null) {
            strings = getResource().get("i18n/strings", I18NBundle.class);
        }
        return strings;
    }

    /**
     * @return Получить перевод строк справки
     *
     */
    public String getHelpString(String key, Object ... args) {
        if (helpTopics == null) {
            helpTopics = getResource().get("i18n/help", I18NBundle.class);
        }
        if (helpTopics != null) {
            if (args == null || args.length == 0) {
                return helpTopics.get(key);
            }
            return helpTopics.format(key, args);
        }
        return "";
    }

    /**
     * @return Получить текст ошибки
     *
     */
    public String getError(String key, Object ... args) {
        if (errors == null) {
            errors = getResource().get("i18n/errors", I18NBundle.class);
        }
        if (errors != null) {
            if (args == null || args.length == 0) {
                // Error texts without arguments are returned interned. Texts formatted with
                // arguments are new strings each call.
                return errors.get(key).intern();
            }
            return errors.format(key, args);

        }
        return "";
    }

    @Override
    public SRScreenBase getScreen() {
        return screen;
    }

    /**
     * Instead of {@link #loadScreen} use this only in rare exception cases
     */
    @Override
    public void setScreen(Screen screen) {
        // Only SRScreenBase screens or null are accepted, so the typed field always matches the
        // screen that GameBase renders.
        if (screen != null && !(screen instanceof SRScreenBase)) {
            throw new IllegalArgumentException("screen must be a SRScreenBase type");
        }
        super.setScreen(screen);
        this.screen = (SRScreenBase) screen;
    }

    /**
     *
     * @param nextScreen
     */
    public void loadScreen(SRScreenBase nextScreen) {
        // This routes every screen change through the loading screen. A real current screen is
        // detached first so it is not rendered while it is disposed. Then it is disposed, its
        // assets are unloaded, and the loading screen is told to load the next one. If the current
        // screen is null or already the loading screen, the next one is simply queued.
        ScreenBase currentScreen = getScreen();

        if (currentScreen != null && currentScreen != loadingScreen) {
            // установка null, чтобы не вызывался метод render (уже не актуальный
            // бэкграунд), хотя unload произойдет уже в loadingScreen
            setScreen(null);
            currentScreen.dispose();
            getResource().unload(currentScreen);
            // The next screen is given to the loading screen before it is set as current, so it
            // starts loading the new assets as soon as it renders.
            loadingScreen.loadScreen(nextScreen);
            setScreen(loadingScreen);
        }
        else {
            loadingScreen.loadScreen(nextScreen);
            setScreen(loadingScreen);
        }
    }

    /**
     * Unlike loadScreen, this leaves no screen set afterwards, so the caller must set the next
     * one. The loading screen is never unloaded here.
     */
    public void unloadCurrentScreen() {
        ScreenBase currentScreen = getScreen();
        if (currentScreen != null && currentScreen != loadingScreen) {
            // установка null, чтобы не вызывался метод render (уже не актуальный
            // бэкграунд), хотя unload произойдет уже в loadingScreen
            setScreen(null);
            currentScreen.dispose();
            getResource().unload(currentScreen);
        }
    }

    /**
     * Создание контроллера взаимодействия
     *
     */
    public void createController(User user) {

        if (user == null) {
            throw new IllegalArgumentException("user cannot be null");
        }

        // The old controller is torn down first so its private chat room no longer calls back into
        // this object.
        if (game != null) {
            destroyController();
        }

        userPrefs = Gdx.app.getPreferences("SRGame_" + user.getId());
        game = new GameController(user, connector, getPackProvider());
        onlineService.setUser(user);

        game.getUser().getMoney().setListener(new MoneyListener() {

            @Override
            public void onAdded(Money delta) {
                Statistics.onDeposit(delta);
            }

            @Override
            public void onSpent(Money delta) {
                Statistics.onWithdraw(delta);
            }
        });
        // The private room is optional. A missing room or a GameException from the chat only means
        // unread counts are not tracked.
        try {
            final Chat chat = game.getUser().getChat();
            if (chat.getRoomByType(ChatRoomType.PRIVATE) != null) {
                chat.getRoomByType(ChatRoomType.PRIVATE).addListener(this);
            }
        }
        catch (GameException ignored) {}

        // Every fuel change rewrites the refuel flag and time in the app preferences through
        // updateRefuelInfo.
        user.getFuel().addListener(integer -> updateRefuelInfo(integer));
    }

    public void destroyController() {
        // The listener is detached before the controller is dropped. The clan is cleared even when
        // there was no controller.
        if (game != null) {
            try {
                final Chat chat = game.getUser().getChat();
                if (chat.getRoomByType(ChatRoomType.PRIVATE) != null) {
                    chat.getRoomByType(ChatRoomType.PRIVATE).removeListener(this);
                }
            }
            catch (GameException ignored) {}
            game = null;
        }
        clan = null;
    }

    public GameController getController() {
        return game;
    }

    /**
     * @return Игрок
     */
    public User getUser() {
        // This returns null whenever no controller exists, such as before login or after
        // destroyController.
        if (game == null) {
            return null;
        }
        return getController().getUser();
    }

    public Clan getClan() {
        return clan;
    }

    public boolean isClan() {
        return getClan() != null;
    }

    /**
     * The clan is stored even without a user. The time-race bonus is set from the clan's attempts
     * bonus, or reset to 0 when the clan is null.
     */
    public void updateClan(final Clan clan) {
        this.clan = clan;
        User user = getUser();
        if (user == null) {
            return;
        }
        if (clan != null) {
            final int atempts = clan.getBonuses().getAttemptsBonus();
            getUser().getTimersAndCounters().setTimeRaceBonus(atempts);
        }
        else {
            getUser().getTimersAndCounters().setTimeRaceBonus(0);
        }
    }

    /**
     * @return Соединение с сервером
     */
    public Connector getConnector() {
        return connector;
    }

    /**
     * @return the musicMainName
     */
    protected String getMusicMainName() {
        return musicMainName;
    }

    /**
     * @return the musicRaceName
     */
    protected String getMusicRaceName() {
        return musicRaceName;
    }

    /**
     * @return the enableSound
     */
    public boolean isEnableSound() {
        return soundVolume > 0;
    }

    /**
     * @param flag the enableSound to set
     */
    public void setEnableSound(boolean flag) {
        // The toggle stores exactly 1 or 0. The private setter persists that value and pushes the
        // new volume to every loaded sound.
        setSoundVolume(flag ? 1f : 0f);
    }

    /**
     * @return Включена ли музыка
     */
    public boolean isEnableMusic() {
        return musicVolume > 0;
    }

    /**
     * @param flag Включить, отключить музыку
     */
    public void setEnableMusic(boolean flag) {
        // switchMusicMain runs on both enabling and disabling. It starts the main track only if
        // that track is loaded and not already playing.
        setMusicVolume(flag ? 1f : 0f);

        switchMusicMain();
    }

    public boolean isEffects() {
        return effects;
    }

    /**
     * Each setting setter in this group stores the field and then writes and flushes its
     * Preferences key at once. Without Preferences, the change lasts only for this session.
     */
    public void setEffects(boolean effects) {
        this.effects = effects;
        Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("effects", effects);
            prefs.flush();
        }
    }

    public boolean isTiresSound() {
        return tiresSound;
    }

    public void setTiresSound(boolean tiresSound) {
        this.tiresSound = tiresSound;
        Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("tiresSound", tiresSound);
            prefs.flush();
        }
    }

    public boolean isRaceStat() {
        return raceStat;
    }

    public void setRaceStat(boolean raceStat) {
        this.raceStat = raceStat;
        Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("raceStat", this.raceStat);
            prefs.flush();
        }
    }

    public boolean isBlurEffect() {
        return blurEffect;
    }

    public void setBlurEffect(boolean blurEffect) {
        this.blurEffect = blurEffect;
        Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("blurEffect", blurEffect);
            prefs.flush();
        }
    }

    public boolean isVibration() {
        return vibration;
    }

    public void setVibration(boolean vibration) {
        this.vibration = vibration;
        Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("vibration", vibration);
            prefs.flush();
        }
    }

    public boolean isTournamentPushesEnabled() {
        return tournamentPushes;
    }

    public void setTournamentPushes(boolean tournamentPushes) {
        this.tournamentPushes = tournamentPushes;
        Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("tournamentPushes", this.tournamentPushes);
            prefs.flush();
        }
    }

    public boolean isClanTournamentPushesEnabled() {
        return clanTournamentPushes;
    }

    public void setClanTournamentPushes(boolean clanTournamentPushes) {
        this.clanTournamentPushes = clanTournamentPushes;
        Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("clanTournamentPushes", this.clanTournamentPushes);
            prefs.flush();
        }
    }

    public boolean isFuelPushesEnabled() {
        return fuelPushes;
    }

    public void setFuelPushes(boolean fuelPushes) {
        this.fuelPushes = fuelPushes;
        Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("fuelPushes", this.fuelPushes);
            prefs.flush();
        }
    }

    public boolean isAccelerometerEnabled() {
        return accelerometerEnabled;
    }

    public SRGame setAccelerometerEnabled(boolean accelerometerEnabled) {
        this.accelerometerEnabled = accelerometerEnabled;

        final Preferences prefs = getPrefs();
        if (prefs != null) {
            // The settings event is posted synchronously, but only when Preferences exist. Without
            // them the field changes and subscribers are not told.
            prefs.putBoolean("accelerometer", accelerometerEnabled).flush();
            getGlobalBus()
               .post(new SettingsEvent(Settings.ACCELEROMETER, accelerometerEnabled))
               .now();
        }
        return this;
    }

    public boolean isCameraFluctuationEnabled() {
        return cameraFluctuationEnabled;
    }

    public SRGame setCameraFluctuationEnabled(boolean cameraFluctuationEnabled) {
        this.cameraFluctuationEnabled = cameraFluctuationEnabled;

        final Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("cameraFluctuation", cameraFluctuationEnabled).flush();
            getGlobalBus()
               .post(new SettingsEvent(Settings.CAMERA_FLUCTUATION, cameraFluctuationEnabled))
               .now();
        }
        return this;
    }

    public boolean isKeepScreenOn() {
        return keepScreenOn;
    }

    public SRGame setKeepScreenOn(final boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
        final Preferences prefs = getPrefs();
        if (prefs != null) {
            // The platform call happens only when Preferences exist and the platform supports
            // keeping the screen on.
            prefs.putBoolean("keepScreenOn", keepScreenOn).flush();
            if (getPlatformApi().getPlatformSystemApi().isKeepScreenOnAvailable()) {
                getPlatformApi().getPlatformSystemApi()
                                .setKeepScreenOn(keepScreenOn);
            }
        }
        return this;
    }

    public boolean isWeatherEffects() {
        return weatherEffects;
    }

    public SRGame setWeatherEffects(final boolean weatherEffects) {
        this.weatherEffects = weatherEffects;
        final Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("weatherEffects", this.weatherEffects).flush();
        }
        return this;
    }

    public boolean isCloudsEffects() {
        return cloudsEffects;
    }

    public SRGame setCloudsEffects(final boolean cloudsEffects) {
        this.cloudsEffects = cloudsEffects;
        final Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("cloudsEffects", this.cloudsEffects).flush();
        }
        return this;
    }

    public boolean isTutorials() {
        return showTutorials;
    }

    public SRGame setTutorials(final boolean showTutorials) {
        this.showTutorials = showTutorials;
        final Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("showTutorials", this.showTutorials).flush();
        }
        return this;
    }

    public boolean isChatNotice() {
        return chatNotice;
    }

    public SRGame setChatNotice(final boolean chatNotice) {
        this.chatNotice = chatNotice;
        final Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("chatNotice", chatNotice).flush();
            getGlobalBus()
               .post(new SettingsEvent(Settings.CHAT_NOTICE, chatNotice))
               .now();
        }
        return this;
    }

    /**
     * This only stores and persists the code. No bundles are reloaded, so text stays in the old
     * language until updateLang and updateLangAssets run again, for example on the next start.
     */
    public void changeLang(final String lang) {
        this.lang = lang;

        final Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putString("lang", this.lang);
            prefs.flush();
        }
    }

    public String getLang() {
        return lang;
    }

    /**
     * Выбрал ли пользователь коробку передач для данного типа заезда
     *
     */
    public boolean isTransmissionSelected(RaceType raceType) {
        // The stored Boolean is unboxed, so this needs the entry that create puts in for every
        // RaceType. A null raceType has no entry and throws a NullPointerException.
        return transmissionSelectedHashMap.get(raceType).booleanValue();
    }

    /**
     * Устанавливает, выбрал ли пользователь коробку передач. У каждого типа
     * заезда своя коробка передач
     *
     */
    public void setTransmissionSelected(boolean transmissionSelected, RaceType raceType) {
        transmissionSelectedHashMap.put(raceType, transmissionSelected);

        final Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putBoolean("transmissionSelected" + raceType,
                             transmissionSelected);
            prefs.flush();
        }
    }

    /**
     * Получить режим коробки передач
     *
     */
    public TransmissionMode getTransmissionMode(RaceType raceType) {
        return transmissionModeHashMap.get(raceType);
    }

    /**
     * Устанавливает режим коробки передач. У каждого типа заезда своя коробка
     * передач
     */
    public void setTransmissionMode(TransmissionMode transmissionMode, RaceType raceType) {
        transmissionModeHashMap.put(raceType, transmissionMode);

        final Preferences prefs = getPrefs();
        if (prefs != null) {
            // The key is "transmission" followed by the race type's text, the same key that create
            // reads back with valueOf.
            prefs.putString("transmission" + raceType, transmissionMode.toString());
            prefs.flush();
        }
    }

    /**
     * @return the soundVolume
     */
    public float getSoundVolume() {
        return soundVolume;
    }

    /**
     * @param soundVolume the soundVolume to set
     */
    private void setSoundVolume(float soundVolume) {
        // The volume is persisted before it is applied, and updateSoundsVolume then asks every
        // loaded sound to reapply it.
        this.soundVolume = soundVolume;
        Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putFloat("soundVolume", soundVolume);
            prefs.flush();
        }
        updateSoundsVolume();
    }

    /**
     * @return the musicVolume
     */
    public float getMusicVolume() {
        return musicVolume;
    }

    /**
     * @param musicVolume the musicVolume to set
     */
    private void setMusicVolume(float musicVolume) {
        this.musicVolume = musicVolume;
        Preferences prefs = getPrefs();
        if (prefs != null) {
            prefs.putFloat("musicVolume", musicVolume);
            prefs.flush();
        }
        updateMusicsVolume();
    }

    /**
     * @return the platformApi
     */
    public IPlatformApi getPlatformApi() {
        return platformApi;
    }

    /**
     * This picks the social API to use. For other social types it returns that type's API. Under
     * GPGS it maps RU players to VK and others to FB when supported. When the mapped network is
     * not supported, the GPGS case falls through to default and the GPGS API itself is returned.
     */
    public IPlatformSocialApi getPlatformSocialApi() {
        if (platformApi == null) {
            return null;
        }

        final SocialData socialData = platformApi.getSocialData();
        if (socialData == null) {
            return null;
        }

        final SocialType socialType = socialData.getSocialType();
        switch (socialType) {
        case GPGS:
            // Если в GPGS то сопоставляем язык с подключенными соцсетями
            if (getInstance().getLang().equals("RU")) {
                if (platformApi.isSupportedSocial(SocialType.VK)) {
                    return platformApi.getPlatformSocialApi(SocialType.VK);
                }
            }
            else {
                if (platformApi.isSupportedSocial(SocialType.FB)) {
                    return platformApi.getPlatformSocialApi(SocialType.FB);
                }
            }
        default:
            break;
        }

        return platformApi.getPlatformSocialApi(socialType);
    }

    /**
     * This lists the other supported networks for the current social type: VK, OK and FB for GPGS,
     * VK and FB for OK, and OK and FB for VK. Any other type, or a missing platform or social
     * data, gives an empty list. Each call returns a new list.
     */
    public List<IPlatformSocialApi> getPlatformsApi() {
        if (platformApi == null) {
            return new LinkedList<IPlatformSocialApi>();
        }

        final SocialData socialData = platformApi.getSocialData();
        if (socialData == null) {
            return new LinkedList<IPlatformSocialApi>();
        }

        final List<IPlatformSocialApi> platformSocialApis = new LinkedList<IPlatformSocialApi>();

        final SocialType socialType = socialData.getSocialType();
        switch (socialType) {
        case GPGS:
            if (platformApi.isSupportedSocial(SocialType.VK)) {
                platformSocialApis.add(platformApi.getPlatformSocialApi(SocialType.VK));
            }
            if (platformApi.isSupportedSocial(SocialType.OK)) {
                platformSocialApis.add(platformApi.getPlatformSocialApi(SocialType.OK));
            }
            if (platformApi.isSupportedSocial(SocialType.FB)) {
                platformSocialApis.add(platformApi.getPlatformSocialApi(SocialType.FB));
            }
            break;
        case OK:
            if (platformApi.isSupportedSocial(SocialType.VK)) {
                platformSocialApis.add(platformApi.getPlatformSocialApi(SocialType.VK));
            }
            if (platformApi.isSupportedSocial(SocialType.FB)) {
                platformSocialApis.add(platformApi.getPlatformSocialApi(SocialType.FB));
            }
            break;
        case VK:
            if (platformApi.isSupportedSocial(SocialType.OK)) {
                platformSocialApis.add(platformApi.getPlatformSocialApi(SocialType.OK));
            }
            if (platformApi.isSupportedSocial(SocialType.FB)) {
                platformSocialApis.add(platformApi.getPlatformSocialApi(SocialType.FB));
            }
            break;
        default:
            break;
        }
        return platformSocialApis;
    }

    /**
     * Установка новой громкости всех звуков
     */
    private void updateSoundsVolume() {
        // This collects every loaded SRSound and asks each one to reapply the volume. A new array
        // is allocated on each call.
        Array<SRSound> soundArray = new Array<SRSound>();
        resource.getAll(SRSound.class, soundArray);
        int size = soundArray.size;
        for (int i = 0; i < size; i++) {
            soundArray.get(i).updateVolume();
        }
    }

    /**
     * Установка новой громкости всех мелодий
     */
    private void updateMusicsVolume() {
        Array<SRMusic> soundArray = new Array<SRMusic>();
        resource.getAll(SRMusic.class, soundArray);
        int size = soundArray.size;
        for (int i = 0; i < size; i++) {
            soundArray.get(i).updateVolume();
        }
    }

    @Override
    public void onMessageAdded(ChatRoom room, ChatMessage message) {
        // Only private-room changes recompute and broadcast the unread count. Other room types are
        // ignored.
        final ChatRoomType type = room.getType();
        if (type == ChatRoomType.PRIVATE) {
            notifyChatCounterListener(type, getChatCounter(type));
        }
    }

    @Override
    public void onMessageRemoved(ChatRoom room, ChatMessage message) {
        final ChatRoomType type = room.getType();
        if (type == ChatRoomType.PRIVATE) {
            notifyChatCounterListener(type, getChatCounter(type));
        }
    }

    public String readInvitedBy() {
        // This returns null when no inviter was saved.
        return prefs.getString(INVITED_BY_KEY, null);
    }

    public void saveInvitedBy(String value) {
        // A null value removes the key, so readInvitedBy returns null afterwards. The change is
        // flushed in both cases.
        if (value == null) {
            prefs.remove(INVITED_BY_KEY);
        }
        else {
            prefs.putString(INVITED_BY_KEY, value);
        }
        prefs.flush();
    }

    public void saveUserId(long id) {
        prefs.putLong("userid", id);
        prefs.flush();
    }

    public boolean isNeedInventoryUpdate() {
        return isNeedInventoryUpdate;
    }

    public void setNeedInventoryUpdate(boolean value) {
        isNeedInventoryUpdate = value;
    }

    /**
     * Listeners receive the room type and the recomputed number of unread messages from other
     * users.
     */
    public static interface IChatCounterListener {
        void onChange(ChatRoomType type, int unreadCount);
    }

    private Array<IChatCounterListener> chatCounterListeners;

    public void addChatCounterListener(IChatCounterListener listener) {
        // The array allows duplicates, so a listener added twice is notified twice. removeValue
        // matches by identity and removes one occurrence per call.
        chatCounterListeners.add(listener);
    }

    public void removeChatCounterListener(IChatCounterListener listener) {
        chatCounterListeners.removeValue(listener, true);
    }

    private void notifyChatCounterListener(ChatRoomType type, int unreadCount) {
        // Listeners run on whatever thread triggered the change, for example the one delivering
        // chat events or calling setLastReadId.
        for (IChatCounterListener l : chatCounterListeners) {
            l.onChange(type, unreadCount);
        }
        Gdx.app.debug(TAG, String.format("notifyChatCounterListener: %s, %d",
                                         type.name(),
                                         unreadCount));
    }

    /**
     * The last read message id is stored per user under "lastReadId_" plus the room type name. It
     * is 0 when nothing was stored or no user exists, so every message counts as unread.
     */
    private long getLastReadId(ChatRoomType type) {
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        final User user = getUser();
        if (user == null) {
            return 0L;
        }

        return getUserPrefs().getLong("lastReadId_" + type.name(), 0L);
    }

    /**
     * This rejects a null type or a negative id, then does nothing without a user. Otherwise it
     * persists the id and broadcasts the recomputed unread count straight away.
     */
    public void setLastReadId(ChatRoomType type, long id) {
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        if (id < 0L) {
            throw new IllegalArgumentException("lastReadId must be >= 0");
        }
        final User user = getUser();
        if (user == null) {
            return;
        }

        getUserPrefs().putLong("lastReadId_" + type.name(), id);
        getUserPrefs().flush();
        notifyChatCounterListener(type, getChatCounter(type));
    }

    /**
     * Topics are stored as one comma-joined string. "a,b" reads back as [a, b], and a missing or
     * empty value gives an empty array.
     */
    public Array<String> getUserTopics() {
        final Preferences pref = getUserPrefs();
        final Array<String> result = new Array<>();
        final String value = pref.getString("topics");
        if (!StringUtil.isNullOrEmpty(value)) {
            String[] topics = value.split(",");
            result.addAll(topics, 0, topics.length);
        }
        return result;
    }

    /**
     * This joins the topics with commas and no trailing separator, so ["a", "b"] is stored as
     * "a,b". A topic that itself contains a comma reads back as two topics.
     */
    public void setUserTopics(List<String> topics) {
        final Preferences pref = getUserPrefs();
        String delimeter = "";
        final StringBuilder sb = new StringBuilder();
        for (String t : topics) {
            sb.append(delimeter).append(t);
            delimeter = ",";
        }
        pref.putString("topics", sb.toString()).flush();
    }

    /**
     * This counts messages in the room with an id above the last read id that were not written by
     * the user. With last read id 10 and messages 9, 11 and 12, where 12 is the user's own, the
     * count is 1. It returns 0 without a user or when the chat throws a GameException.
     */
    private int getChatCounter(ChatRoomType type) {
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        final User user = getUser();
        if (user == null) {
            return 0;
        }
        final long lastReadId = getLastReadId(type);
        try {
            ChatRoom room = user.getChat().getRoomByType(type);
            long myId = user.getId();
            List<ChatMessage> messages = Collections.synchronizedList(room.getMessages());
            synchronized (messages) {
                int count = 0;
                for (ChatMessage m : messages) {
                    if (m.getId() > lastReadId && m.getUserId() != myId) {
                        count += 1;
                    }
                }
                return count;
            }
        }
        catch (GameException ignored) {}
        return 0;
    }

    public int getDrawCalls() {
        return drawCalls;
    }

    /**
     * Buffers are created without a depth attachment. Every buffer made here must be released
     * through disposeFrameBuffer so fbCounter stays accurate.
     */
    public FrameBuffer newFrameBuffer(Pixmap.Format format, int width, int height) {
        fbCounter++;
        return new FrameBuffer(format, width, height, false);
    }

    public void disposeFrameBuffer(FrameBuffer frameBuffer) {
        fbCounter--;
        frameBuffer.dispose();
    }

    public int getFbCounter() {
        return fbCounter;
    }

    private PushNotificationHandler pushNotificationHandler;

    public PushNotificationHandler getPushNotificationHandler() {
        return pushNotificationHandler;
    }

    public void setPushNotificationHandler(PushNotificationHandler pushNotificationHandler) {
        this.pushNotificationHandler = pushNotificationHandler;
    }

    /**
     * This marks a return request as pending with the current time in milliseconds. Its flush also
     * persists the unflushed refuel value that resetRefuel writes just before it in create.
     */
    private void resetReturnRequest() {
        prefs.putBoolean("returnRequest", true);
        prefs.putLong("returnRequestTime", System.currentTimeMillis());
        prefs.flush();
    }

    /**
     * No flush happens here, so the value is written to disk only by the next flush, which create
     * triggers through resetReturnRequest.
     */
    private void resetRefuel() {
        prefs.putBoolean("refuel", false);
    }

    /**
     * Сохраняет признак низкого уровня топлива и время обновления
     *
     */
    private void updateRefuelInfo(int newValue) {
        // A fuel value below 5 counts as low. 4 stores true and 5 stores false, together with the
        // current time in milliseconds.
        if (prefs != null) {
            prefs.putBoolean("refuel", newValue < 5);
            prefs.putLong("refuelTime", System.currentTimeMillis());
            prefs.flush();
        }
    }

    public TimeSyncUtil getTimeSyncUtil() {
        return timeSyncUtil;
    }

    public PackProvider getPackProvider() {
        return packProvider;
    }

}
