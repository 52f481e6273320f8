/*
 * GameApp is the libGDX application root that ties networking, assets, audio, localization and
 * screen flow together. The constructor builds the message buses and network helpers, and create()
 * reads device preferences, builds the asset manager around a two-stage file resolver, allocates
 * batches and frame buffers, loads global and game assets, connects the transport and shows the
 * loading or login screen. Most asset getters cache on first use from the asset manager into
 * fields that unloadAssets() clears, so the next call fetches them again. Server packets reach
 * onMessage, which routes each message id to the game session or a forwarder and reports any
 * failure. login and logout own the ServerApi session and the per-user preferences, showScreen
 * moves between screens through the loading screen, and dispose releases everything in a fixed
 * order.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.profiling.GLProfiler;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import mobi.briderix.res.AssetException;
import mobi.sr.game.graphics.MultiTextureBatch;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.bus.config.BusConfiguration;
import net.engio.mbassy.bus.config.Feature;
import net.engio.mbassy.bus.error.IPublicationErrorHandler;
import net.engio.mbassy.bus.error.PublicationError;
import net.engio.mbassy.listener.Handler;
import org.joda.time.DateTimeUtils;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRParams;
import mobi.sr.game.ui.notify.NotificationManager;

/**
 * Implements the transport, chat-channel, file-resolving and localization callbacks itself, so the
 * transport, the private chat channel and the asset manager all call back into this object.
 */
public class GameApp extends BaseGame implements ConnectionListener3,
        SelectionListener2, FileHandleResolver, Localizer, AssetSource {

    /**
     * Assigned in create() right after super.create(), so getInstance() returns null before then;
     * getGrayShader, getWhiteShader, setAudioEnabled, fadeOutPrimaryMusic and setMusicVolume all
     * go through it.
     */
    public static GameApp instance;

    /**
     * Reassigned on every loadMenuAssets call with fresh descriptors; null until the first call.
     */
    public static AssetDescriptor<I18NBundle> tutorialsDescriptor;
    public static AssetDescriptor<I18NBundle> stringsDescriptor;
    public static AssetDescriptor<I18NBundle> namesDescriptor;
    public static AssetDescriptor<I18NBundle> helpDescriptor;

    public TooltipManager preloader;
    public MultiTextureBatch textureBatch;
    public PolygonBatch particles;
    public RenderCache renderCache;
    public PartsRegistry soundEngine;
    public SRPolygonSpriteBatch srSpriteBatch;

    /**
     * Bundle caches that the text getters fill on first use; reloadStringBundles clears all seven,
     * while unloadAssets clears only some of them.
     */
    public I18NBundle newsBundle;
    public I18NBundle errorsBundle;
    public I18NBundle tutorialBundle;
    public I18NBundle baseBundle;
    public I18NBundle stringsBundle;
    public I18NBundle namesBundle;
    public I18NBundle helpBundle;

    /**
     * Listeners told by fireChatCounterChange about the private unread count; the array is created
     * in create(), so chat callbacks must not arrive before create runs.
     */
    public Array<ChatCounterListener> chatListeners;
    /**
     * Scratch array reused every frame by render(): its size is reset to zero and it is refilled
     * with all loaded music, so no new array is allocated per frame.
     */
    public Array<MusicWithEffects> playingSounds;

    /**
     * Resolved on first use from primaryMusicPath once that asset is loaded; unloadAssets sets it
     * to null so it is fetched again.
     */
    public MusicWithEffects primaryMusic;
    public MusicWithEffects secondaryMusic;
    /**
     * Paths picked at random in create from the two theme track lists; loadAssets queues a track
     * only when its path is set.
     */
    public String primaryMusicPath;
    public String secondaryMusicPath;

    public TextureAtlas baseAtlas;
    public TextureAtlas commonAtlas;
    public TextureAtlas commonAnimAtlas;
    public TextureAtlas upgradeAtlas;
    public TextureAtlas upgradeIconsAtlas;
    public TextureAtlas effectsAtlas;
    public TextureAtlas uiElementsAtlas;
    public TextureAtlas bankAtlas;
    public TextureAtlas tutorialAtlas;

    /**
     * Persisted under "soundVolume" and "musicVolume" in the device preferences, with defaults of
     * 0.8 and 0.5; a value of 0 or less counts as disabled in isSoundEnabled and isMusicEnabled.
     */
    public float soundVolume;
    public float musicVolume;

    public UnlockableRegistry resourceLog;
    /**
     * Set to true only in showMainMenu's onSuccess callback; dispose unloads the assets this
     * object queued only when the flag is true.
     */
    public boolean assetsLoaded;
    /**
     * In dev builds, render() overwrites this every frame with the profiler's count and then
     * resets the profiler, so it holds the count of the last frame only.
     */
    public int drawCalls;
    /**
     * Created in create(), filled by queueGlobalAssets and loaded at once; dispose unloads it as a
     * unit.
     */
    public TextureRequest globalAssets;

    /**
     * Every shader field starts null and is filled by its getter from the asset manager; the paths
     * are queued in loadAssets (loading and cut in queueGlobalAssets).
     */
    public ShaderProgram defaultShader;
    public ShaderProgram cutShader;
    public ShaderProgram decalShader;
    public ShaderProgram carShader;
    public ShaderProgram tiresShader;
    public ShaderProgram dirtShader;
    public ShaderProgram dirtyWheelShader;
    public ShaderProgram grayShader;
    public ShaderProgram whiteShader;
    public ShaderProgram maskShader;
    public ShaderProgram invMaskShader;
    public ShaderProgram screenShader;
    public ShaderProgram ajpgShader;
    public ShaderProgram loadingShader;
    public ShaderProgram rimsShader;
    public ShaderProgram tiresShadowShader;
    public ShaderProgram radialCutNormalShader;
    public ShaderProgram blurShader;
    public ShaderProgram holeShader;
    public ShaderProgram cloudsShader;
    public ShaderProgram roundAnglesShader;
    public ShaderProgram circleMaskShader;

    /**
     * Fonts are cached by their getters the same way; the ubuntu, tahoma and mono-din getters also
     * turn on markup the first time they fetch.
     */
    public DistanceFieldFont micraBoldFont;
    public DistanceFieldFont simheiFont;
    public DistanceFieldFont ruCarFont;
    public DistanceFieldFont neuropolFont;
    public BitmapFont dejavuFont;
    public DistanceFieldFont tickingTimeBombFont;
    public DistanceFieldFont sairaExtraCondensedFont;
    public DistanceFieldFont sairaSemiboldFont;
    public DistanceFieldFont feFont;
    public DistanceFieldFont carNumberDigitsFont;
    public DistanceFieldFont meiryoFont;
    public DistanceFieldFont ubuntuCondensedFont;
    public DistanceFieldFont ubuntuBoldFont;
    public DistanceFieldFont ubuntuMediumFont;
    public DistanceFieldFont ubuntuRegularFont;
    public DistanceFieldFont tahomaFont;
    public DistanceFieldFont monoDinFont;

    /**
     * Guards handleFatalError so only the first tampering error sends a report and opens the
     * shutdown screen.
     */
    public boolean fatalErrorHandled;
    public GLProfiler glProfiler;
    public AttachmentReceiver statsReporter;
    public ListenerBridge cameraListener;
    public ServerTimeSync frameLimiter;
    public int modeFlags;
    public TextureFileIo platformStorage;
    public EventSink3 eventSink;
    public AdCache dataCache;
    public boolean bankDiscount;
    public PacketPipeline packetFactory;
    public GameStrings stringProvider;
    public ShapeRenderer shapeRenderer;
    public PolygonSpriteBatch polygonBatch;
    public boolean debugMode;
    public Navigator navigator;
    public BaseScreen screen;
    public String launchParam;
    public Transport renderer;
    public ServerApi session;
    public Clan currentTeam;
    /**
     * Created in create() with fileResolver, so every asset path goes through the
     * local-then-internal lookup; dispose disposes it and sets it to null.
     */
    public RestrictedAssetManager assets;
    public AssetLoadTracker taskQueue;
    public AssetCache modelCache;
    public TextureCache overlay;
    public PresenterScreen loadingScreen;
    public GameSettings settings;
    /**
     * gamePrefs is the device-wide store "SRGame", opened in create; userPrefs is the per-user
     * store "SRGame_<id>", null until login opens it.
     */
    public Preferences gamePrefs;
    public Preferences userPrefs;
    public Texture dummyTexture;
    /**
     * Three RGBA8888 buffers of 864 by 328, created in create through createFrameBuffer and
     * released in dispose through releaseFrameBuffer, so bufferCount goes from 3 back to 0.
     */
    public FrameBuffer bufferX;
    public FrameBuffer bufferY;
    public FrameBuffer bufferZ;

    /**
     * Holds this placeholder until create() reads the stored id or generates one.
     */
    public String uuid = "NO_DEFINED";

    /** Looks in the local assets_ext folder first, then in the bundled internal files. */
    public final FileHandleResolver fileResolver = new FileHandleResolver() {
        @Override
        public FileHandle resolve(String path) {
            FileHandle handle;
            // A path without the assets_ext prefix is placed under local assets_ext, so
            // "shaders/dirt.glsl" is looked up as local "assets_ext/shaders/dirt.glsl"; a path
            // that already carries the prefix is used as it is.
            if (!path.startsWith("assets_ext") && !path.startsWith("/assets_ext")) {
                handle = Gdx.files.local("assets_ext").child(path);
            } else {
                handle = Gdx.files.local(path);
            }
            // Under i18n and shaders the local copy also wins when any file in the same folder has
            // a name that starts with the requested name; for example the bundle base
            // "i18n/strings" matches a local "strings_ru.properties", because I18NBundle stores
            // each locale in its own suffixed file.
            if (handle.exists()
                    || (path.startsWith("i18n") || path.startsWith("shaders")) && hasFile(handle.parent(), handle.name())) {
                return handle;
            }
            // When no local copy is present, the file bundled with the app is used if it exists.
            FileHandle internal = Gdx.files.internal(path);
            if (internal.exists()) {
                return internal;
            }
            // When nothing is found, a handle under the internal assets_ext folder is still
            // returned, so callers always receive a handle and a missing file only shows up when
            // it is read.
            return Gdx.files.internal("assets_ext").child(path);
        }
    };

    public final ListenerRegistry listeners = new ListenerRegistry();
    public FrameBufferStack volatileStore = new FrameBufferStack();
    public NotificationManager eventDispatcher = NotificationManager.getInstance();
    public final ServerConnector uiController = ServerConnector.getInstance();

    /**
     * Filled in create() with an entry for every RaceType2 value, from preferences or defaults, so
     * lookups after create find a value for each race type.
     */
    public HashMap<RaceType2, Gearbox.GearMode> transmissionModes = new HashMap<>();
    public HashMap<RaceType2, Boolean> transmissionSelections = new HashMap<>();

    /**
     * Default language until create replaces it with the system language and then with any stored
     * "lang" value.
     */
    public String language = LanguageUtils.defaultLanguage();

    /**
     * Counts the frame buffers that are alive: createFrameBuffer adds one and releaseFrameBuffer
     * subtracts one.
     */
    public int bufferCount = 0;

    /**
     * One background thread for scheduled work; dispose shuts it down, so anything scheduled
     * afterwards is rejected.
     */
    public ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public LinkEntry loadingState = null;

    /**
     * Declared as the interface but always built as an InviteController, which lets onMessage cast
     * it to route clan invites and user requests.
     */
    public final SessionController commandRegistry = new InviteController();
    public final GameServerApi serviceRegistry = new FriendRequestManager();
    public final FrictionTable listenerRegistry = new FrictionTable();

    public final ClanSessionApi platformApi;
    public MBassador eventBus;
    public final EventBus networkPipe;
    public final AchievementWatcher packetHandler;
    public final PlayerSession connectionManager;
    public final ServerEventForwarder packetRouter;
    public final ItemPanelController analytics;
    public final NewsBadgeController timer;
    public WorldObjectManager trackerHandle;
    public SoundManager disposer;

    /**
     * Construction order matters: networkPipe must exist before packetHandler and
     * connectionManager, which take it, and connectionManager must exist before packetRouter wraps
     * it. The two method references let PlayerSession read the user and session on demand, since
     * both stay null until login.
     */
    public GameApp(ClanSessionApi platformApi) {
        // On one build target, a print stream that discards output is installed before any other
        // step.
        if (BuildFlags.target.isSteam()) {
            DiscardingPrintStream.install();
        }
        if (platformApi == null) {
            throw new IllegalArgumentException("platformApi cannot be null");
        }
        this.platformApi = platformApi;

        // Publication runs both synchronous and asynchronous dispatch; an error thrown inside a
        // handler is passed to the error handler and reported to analytics instead of reaching the
        // poster.
        eventBus = new MBassador<>(new BusConfiguration()
                .addFeature(Feature.SyncPubSub.Default())
                .addFeature(Feature.AsynchronousHandlerInvocation.Default())
                .addFeature(Feature.AsynchronousMessageDispatch.Default())
                .addPublicationErrorHandler(
                        new IPublicationErrorHandler() {

                            @Override
                            public void handleError(PublicationError error) {
                                AnalyticsReporter.reportException(error
                                        .getCause());
                            }
                        }));

        networkPipe = new EventBus();
        packetHandler = new AchievementWatcher(networkPipe, ProviderRegistry.getEvalProvider());
        // Subscribing packetHandler lets its handler methods receive the messages posted on
        // eventBus.
        eventBus.subscribe(packetHandler);

        connectionManager = new PlayerSession(
                Platform.fromName(platformApi.getPlatformName()), networkPipe,
                this::getActiveUser, this::getGameSession);

        packetRouter = new ServerEventForwarder(connectionManager);

        analytics = new ItemPanelController(
                platformApi.getSignInPlatform(), new LazyDelegate(this));
        timer = new NewsBadgeController();

        // The world manager singleton is created, or fetched if it exists, and given this bus and
        // its flags before trackerHandle, the notification manager or this object subscribe.
        WorldManager.getOrCreate(true);
        WorldManager.getInstance().setBus(eventBus);
        WorldManager.getInstance().setWorkerFlag(false);
        WorldManager.getInstance().setPreferredMode(false);
        trackerHandle = new WorldObjectManager(eventBus);
        eventDispatcher.register(eventBus);
        // This subscription lets handleEventForRethrowInUI and handleWorldExceptionEvent receive
        // bus messages.
        eventBus.subscribe(this);
        disposer = new SoundManager();

        disposer.register(eventBus);
    }

    /**
     * Matches on the start of each name, so the prefix "strings" accepts "strings_en.properties"
     * as well as "strings2"; an empty folder gives false.
     */
    public static boolean hasFile(FileHandle dir, String prefix) {
        FileHandle[] files = dir.list();
        for (FileHandle handle : files) {
            if (handle.name().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static GameApp getInstance() {
        return instance;
    }

    /**
     * Clears the static sprites held by the particle and smoke effect classes; dispose calls it
     * after the buses and controllers are stopped.
     */
    public static void resetStaticSprites() {
        GroundDirtParticle.resetSprites();
        SmokeEffect.resetSprite();
        SparkEffect2.disposeSprites();
        SmokeParticle.resetSprite();
        DirtParticle.resetSprites();
        WheelSmokeEffect.resetSprite();
        WheelSmoke.resetSprite();
    }

    public ResultCallback4 getFrictionTable() {
        return listenerRegistry;
    }

    public FrameBufferStack getFrameBufferStack() {
        return volatileStore;
    }

    /**
     * Fetches the shader on the first call and caches it; requires loadAssets to have loaded
     * "shaders/dirt.glsl". After unloadAssets clears the field, the next call fetches it again.
     */
    public ShaderProgram getDirtShader() {
        if (dirtShader == null) {
            dirtShader = (ShaderProgram) getAssetManager().get(
                    "shaders/dirt.glsl");
        }
        return dirtShader;
    }

    public void setLoadingState(LinkEntry loadingState) {
        this.loadingState = loadingState;
    }

    @Override
    public String formatString(String key, Object... args) {
        // Returns an empty string when no asset manager exists yet, as before create. Without
        // arguments the raw entry is returned; with arguments the placeholders are filled by
        // I18NBundle.format.
        if (stringsBundle == null) {
            AssetService manager = getAssetManager();
            if (manager == null) {
                return "";
            }
            stringsBundle = manager.get(
                    "i18n/strings", I18NBundle.class);
        }
        if (stringsBundle != null) {
            if (args == null || args.length == 0) {
                return stringsBundle.get(key);
            } else {
                return stringsBundle.format(key, args);
            }
        }
        return "";
    }

    /**
     * Reads assets directly rather than through getAssetManager, so it requires create to have run
     * and the font to have been queued by loadAssets.
     */
    public DistanceFieldFont getCarNumberDigitsFont() {
        if (carNumberDigitsFont == null) {
            carNumberDigitsFont = (DistanceFieldFont) assets.get("fonts/car_number_digits.fnt");
        }
        return carNumberDigitsFont;
    }

    public ShaderProgram getDirtyWheelShader() {
        if (dirtyWheelShader == null) {
            dirtyWheelShader = (ShaderProgram) getAssetManager().get(
                    "shaders/dirtywheel.glsl");
        }
        return dirtyWheelShader;
    }

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    /**
     * A sound the manager does not hold is replaced by a SilentSoundEffect for the same path, so
     * callers can play the result without a null check.
     */
    public VolumeSoundWrapper getSound(String path) {
        VolumeSoundWrapper sound = assets.get(path, VolumeSoundWrapper.class);
        if (sound == null) {
            String.format("getSound: sound \"%s\" not loaded!", path);
            sound = new SilentSoundEffect(path);
        }
        return sound;
    }

    public BitmapFont getDejavuFont() {
        if (dejavuFont == null) {
            dejavuFont = (BitmapFont) assets.get("fonts/dejavu.fnt");
        }
        return dejavuFont;
    }

    /**
     * Goes through the static instance, which is this object once create has run.
     */
    public ShaderProgram getGrayShader() {
        if (grayShader == null) {
            grayShader = (ShaderProgram) getInstance().getAssetManager().get(
                    "shaders/gray.glsl");
        }
        return grayShader;
    }

    /**
     * Stores the effects setting first and then posts the toggle event synchronously, so handlers
     * see the updated setting.
     */
    public void setAudioEnabled(boolean enabled) {
        getInstance().getSettings().setEffects(enabled);
        getInstance().getEventBus().post(new EffectsToggledEvent(enabled))
                .now();
    }

    public DistanceFieldFont getFeFont() {
        if (feFont == null) {
            feFont = (DistanceFieldFont) assets.get("fonts/fe_font.fnt");
        }
        return feFont;
    }

    public ShaderProgram getHoleShader() {
        if (holeShader == null) {
            holeShader = (ShaderProgram) getAssetManager().get(
                    "shaders/hole.glsl");
        }
        return holeShader;
    }

    /**
     * Saves the new volume, then makes every loaded sound wrapper reapply its volume through
     * refreshSoundEffects.
     */
    public void setSoundVolume(float volume) {
        this.soundVolume = volume;

        Preferences prefs = getGamePreferences();
        if (prefs != null) {
            prefs.putFloat("soundVolume", volume).flush();
        }

        refreshSoundEffects();
    }

    public DistanceFieldFont getMeiryoFont() {
        if (meiryoFont == null) {
            meiryoFont = (DistanceFieldFont) assets.get("fonts/meiryo.fnt");
        }
        return meiryoFont;
    }

    public ShaderProgram getInvMaskShader() {
        if (invMaskShader == null) {
            invMaskShader = (ShaderProgram) getAssetManager().get(
                    "shaders/invmask.glsl");
        }
        return invMaskShader;
    }

    /**
     * The key is "transmission" followed by the race type's string form, which is the key create
     * reads. The mode is saved with toString and read back with valueOf, so the two must agree.
     */
    public void putTransmissionMode(Gearbox.GearMode mode, RaceType2 rt) {
        transmissionModes.put(rt, mode);

        Preferences prefs = getGamePreferences();
        if (prefs != null) {
            prefs.putString("transmission" + rt, mode.toString()).flush();
        }
    }

    /**
     * Markup is turned on only on the first fetch, so color tags in strings drawn with this font
     * are parsed.
     */
    public DistanceFieldFont getMonoDinFont() {
        if (monoDinFont == null) {
            monoDinFont = (DistanceFieldFont) assets.get("fonts/mono-din1451.fnt");
            monoDinFont.getData().markupEnabled = true;
        }
        return monoDinFont;
    }

    public ShaderProgram getLoadingShader() {
        if (loadingShader == null) {
            loadingShader = (ShaderProgram) getAssetManager().get(
                    "shaders/loading.glsl");
        }
        return loadingShader;
    }

    /**
     * Saved under "transmissionSelected" followed by the race type, which create reads with a
     * default of false.
     */
    public void putTransmissionSelected(boolean selected, RaceType2 rt) {
        transmissionSelections.put(rt, selected);

        Preferences prefs = getGamePreferences();
        if (prefs != null) {
            prefs.putBoolean("transmissionSelected" + rt, selected).flush();
        }
    }

    public DistanceFieldFont getNeuropolFont() {
        if (neuropolFont == null) {
            neuropolFont = (DistanceFieldFont) assets.get("fonts/neuropol.fnt");
        }
        return neuropolFont;
    }

    public ShaderProgram getMaskShader() {
        if (maskShader == null) {
            maskShader = (ShaderProgram) getAssetManager().get(
                    "shaders/mask.glsl");
        }
        return maskShader;
    }

    /**
     * Joins with commas and no trailing comma: ["a","b"] is stored as "a,b", and an empty list as
     * "". Writes to the per-user preferences, so it needs a logged-in user, and topics must not
     * contain commas, because getTopics splits on them.
     */
    public void saveTopics(List<String> topics) {
        StringBuilder result = new StringBuilder();
        String divider = "";
        for (String topic : topics) {
            result.append(divider);
            result.append(topic);
            divider = ",";
        }
        getPreferences().putString("topics", result.toString()).flush();
    }

    @Override
    public String getOrDefault(String key) {
        // Lookup goes through LocaleStrings with this object as the source of bundle text.
        return LocaleStrings.localize(this, key);
    }

    public DistanceFieldFont getRuCarFont() {
        if (ruCarFont == null) {
            ruCarFont = (DistanceFieldFont) assets.get("fonts/ru_car_font.fnt");
        }
        return ruCarFont;
    }

    public ShaderProgram getRadialCutNormalShader() {
        if (radialCutNormalShader == null) {
            radialCutNormalShader = (ShaderProgram) getAssetManager()
                    .get("shaders/radialCutNormal.glsl");
        }
        return radialCutNormalShader;
    }

    /**
     * Acts only while the primary track plays: existing effects are dropped and a sequence is
     * queued, a linear interpolated action with arguments 0 and 3 followed by the action from
     * obtainAction; render() advances it every frame through applyEffects.
     */
    public void fadeOutPrimaryMusic() {
        MusicWithEffects pmusic = getInstance().getPrimaryMusic();
        if (pmusic != null && pmusic.isPlaying()) {
            pmusic.clearEffects();
            pmusic.addEffect(ActionPools.obtainSequence(ActionPools.obtainInterpolatedAction(0f, 3f,
                    Interpolation.linear), ActionPools.obtainAction()));
        }
    }

    public DistanceFieldFont getSairaExtraCondensedFont() {
        if (sairaExtraCondensedFont == null) {
            sairaExtraCondensedFont = (DistanceFieldFont) assets
                    .get("fonts/SairaExtraCondensed-Regular.fnt");
        }
        return sairaExtraCondensedFont;
    }

    public ShaderProgram getRimsShader() {
        if (rimsShader == null) {
            rimsShader = (ShaderProgram) getAssetManager().get(
                    "shaders/rims.glsl");
        }
        return rimsShader;
    }

    /**
     * Mirrors fadeOutPrimaryMusic for the secondary track.
     */
    public void fadeOutSecondaryMusic() {
        MusicWithEffects pmusic = getInstance().getSecondaryMusic();
        if (pmusic != null && pmusic.isPlaying()) {
            pmusic.clearEffects();
            pmusic.addEffect(ActionPools.obtainSequence(ActionPools.obtainInterpolatedAction(0f, 3f,
                    Interpolation.linear), ActionPools.obtainAction()));
        }
    }

    public DistanceFieldFont getSairaSemiboldFont() {
        if (sairaSemiboldFont == null) {
            sairaSemiboldFont = (DistanceFieldFont) assets
                    .get("fonts/sairaextracondensedsemibold.fnt");
        }
        return sairaSemiboldFont;
    }

    public ShaderProgram getRoundAnglesShader() {
        if (roundAnglesShader == null) {
            roundAnglesShader = (ShaderProgram) getAssetManager().get(
                    "shaders/round_angles.glsl");
        }
        return roundAnglesShader;
    }

    /**
     * Fades out the secondary track if it plays. The primary track is started only when it is
     * loaded and silent, at volume 0 and looping, with a linear interpolated action (0.2, 3)
     * added. A primary that already plays is left as it is, so repeated calls do not restart it.
     */
    public void crossfadeToPrimary() {
        MusicWithEffects primary = getPrimaryMusic();
        MusicWithEffects secondary = getSecondaryMusic();

        if (secondary != null && secondary.isPlaying()) {
            fadeOutSecondaryMusic();
        }

        if (primary != null && !primary.isPlaying()) {
            primary.clearEffects();
            primary.play();
            primary.setLooping(true);
            primary.setVolume(0);
            primary.addEffect(ActionPools.obtainInterpolatedAction(0.2f, 3f,
                    Interpolation.linear));
        }
    }

    /**
     * Needs the transport built in create().
     */
    public void registerCameraListener() {
        renderer.registerHandler(cameraListener);
    }

    public DistanceFieldFont getSimheiFont() {
        if (simheiFont == null) {
            simheiFont = (DistanceFieldFont) assets.get("fonts/simhei.fnt");
        }
        return simheiFont;
    }

    public ShaderProgram getScreenShader() {
        if (screenShader == null) {
            screenShader = (ShaderProgram) getAssetManager().get(
                    "shaders/screen.glsl");
        }
        return screenShader;
    }

    /**
     * Mirror of crossfadeToPrimary: fades the primary out and starts the loaded secondary track
     * from volume 0 with the same ramp.
     */
    public void crossfadeToSecondary() {
        MusicWithEffects primary = getPrimaryMusic();
        MusicWithEffects secondary = getSecondaryMusic();

        if ((primary != null && primary.isPlaying())) {
            fadeOutPrimaryMusic();
        }

        if (secondary != null && !secondary.isPlaying()) {
            secondary.clearEffects();
            secondary.play();
            secondary.setLooping(true);
            secondary.setVolume(0);
            secondary.addEffect(ActionPools.obtainInterpolatedAction(0.2f, 3f,
                    Interpolation.linear));
        }
    }

    /**
     * A null language is ignored. Only the field and the "lang" preference change; loaded bundles
     * keep their old locale until reloadStringBundles or loadMenuAssets runs.
     */
    public void setLanguage(String language) {
        if (language != null) {
            this.language = LanguageUtils.normalizeLanguage(language);
            Preferences prefs = getGamePreferences();
            if (prefs != null) {
                prefs.putString("lang", this.language);
                prefs.flush();
            }
        }
    }

    public DistanceFieldFont getTahomaFont() {
        if (tahomaFont == null) {
            tahomaFont = (DistanceFieldFont) assets.get("fonts/tahoma-regular-trim.fnt");
            tahomaFont.getData().markupEnabled = true;
        }
        return tahomaFont;
    }

    public ShaderProgram getTiresShader() {
        if (tiresShader == null) {
            tiresShader = (ShaderProgram) getAssetManager().get(
                    "shaders/tires.glsl");
        }
        return tiresShader;
    }

    /**
     * The loading screen is never disposed here. The current screen is detached before it is
     * disposed, so rendering never reaches a disposed screen; then its assets are unloaded and the
     * pending load tasks are released.
     */
    public void disposeScreen() {
        BaseScreen testScreen = getScreen();

        if (testScreen != null && testScreen != loadingScreen) {
            setScreen(null);
            testScreen.dispose();
            getAssetManager().unloadAll(testScreen);
            getTaskQueue().releasePending();
        }
    }

    public void showLoadingScreen() {
        // Always replaces the loading screen with a new PresenterScreen.
        setScreen(loadingScreen = new PresenterScreen(this));
        if (getPlatformApi().getCallback() != null) {
            final GameApp self = this;
            // With a platform callback, the main menu waits for the listener; the listener reads
            // loadingScreen when it fires, so it acts on whichever loading screen is current then
            // and does nothing if none has a stage.
            loadingScreen.bindListener(() -> {
                PresenterScreen current = self.loadingScreen;
                if (current != null
                        && current
                        .currentStage() != null) {

                    self.loadingScreen
                            .currentStage().hideOverlay();
                    self.showMainMenu();
                }
            });
        } else {
            showMainMenu();
        }
    }

    public DistanceFieldFont getTickingTimeBombFont() {
        if (tickingTimeBombFont == null) {
            tickingTimeBombFont = (DistanceFieldFont) assets
                    .get("fonts/tickingtimebombbb.fnt");
        }
        return tickingTimeBombFont;
    }

    public ShaderProgram getTiresShadowShader() {
        if (tiresShadowShader == null) {
            tiresShadowShader = (ShaderProgram) getAssetManager().get(
                    "shaders/tiresShadow.glsl");
        }
        return tiresShadowShader;
    }

    /**
     * Each bundle is unloaded only if it is loaded, so calling this twice does no harm; the cached
     * bundle fields keep their values.
     */
    public final void unloadI18nBundles() {
        if (assets.isLoaded("i18n/news")) {
            assets.unload("i18n/news");
        }

        if (assets.isLoaded("i18n/tutorials")) {
            assets.unload("i18n/tutorials");
        }

        if (assets.isLoaded("i18n/errors")) {
            assets.unload("i18n/errors");
        }

        if (assets.isLoaded("i18n/base_strings")) {
            assets.unload("i18n/base_strings");
        }

        if (assets.isLoaded("i18n/strings")) {
            assets.unload("i18n/strings");
        }

        if (assets.isLoaded("i18n/names")) {
            assets.unload("i18n/names");
        }

        if (assets.isLoaded("i18n/help")) {
            assets.unload("i18n/help");
        }
    }

    /**
     * Only drops cached references. The assets stay in the manager, so each getter fetches its
     * asset again on the next call; pause and dispose call this.
     */
    public final void unloadAssets() {
        baseBundle = null;
        tutorialBundle = null;
        stringsBundle = null;
        namesBundle = null;
        errorsBundle = null;
        baseAtlas = null;
        commonAtlas = null;
        commonAnimAtlas = null;
        upgradeAtlas = null;
        upgradeIconsAtlas = null;
        effectsAtlas = null;
        uiElementsAtlas = null;
        bankAtlas = null;
        tutorialAtlas = null;
        defaultShader = null;
        cutShader = null;
        decalShader = null;
        carShader = null;
        tiresShader = null;
        dirtShader = null;
        dirtyWheelShader = null;
        grayShader = null;
        whiteShader = null;
        maskShader = null;
        screenShader = null;
        ajpgShader = null;
        micraBoldFont = null;
        neuropolFont = null;
        dejavuFont = null;
        tickingTimeBombFont = null;
        sairaExtraCondensedFont = null;
        sairaSemiboldFont = null;
        feFont = null;
        ubuntuCondensedFont = null;
        ubuntuBoldFont = null;
        ubuntuMediumFont = null;
        ubuntuRegularFont = null;
        tahomaFont = null;
        primaryMusic = null;
        secondaryMusic = null;
    }

    public ShaderProgram getWhiteShader() {
        if (whiteShader == null) {
            whiteShader = (ShaderProgram) getInstance().getAssetManager()
                    .get("shaders/white.glsl");
        }
        return whiteShader;
    }

    /**
     * The ubuntu getters follow the lazy pattern and turn on markup on the first fetch.
     */
    public DistanceFieldFont getUbuntuBoldFont() {
        if (ubuntuBoldFont == null) {
            ubuntuBoldFont = (DistanceFieldFont) assets
                    .get("fonts/ubuntu-bold.fnt");
            ubuntuBoldFont.getData().markupEnabled = true;
        }
        return ubuntuBoldFont;
    }

    /**
     * The clan is stored even without a logged-in user. With a user, the value from the clan's
     * penalty info is passed as the time race bonus, or 0 when there is no clan.
     */
    public void setCurrentTeam(Clan clan) {
        this.currentTeam = clan;
        if (getActiveUser() == null) {
            return;
        }
        if (clan != null) {
            int teamId = clan.getPenaltyInfo().getAttempts();
            getActiveUser().getTimersAndCounters().setTimeRaceBonus(teamId);
        } else {
            getActiveUser().getTimersAndCounters().setTimeRaceBonus(0);
        }
    }

    /**
     * A null user is rejected before any state changes. An existing session is logged out first,
     * so its chat listener is removed before the new one is added.
     */
    public void login(final User user) {
        if (user == null) {
            throw new IllegalArgumentException("user cannot be null");
        }

        if (session != null) {
            logout();
        }

        // Per-user preferences are opened before the session is built, so getLastReadId, getTopics
        // and saveTopics read the store of this user.
        userPrefs = Gdx.app.getPreferences("SRGame_" + user.getId());
        session = new ServerApi(user, renderer, getPacketFactory());
        uiController.send(user);
        // Money changes in the user's wallet are reported to analytics through this listener.
        session.getUser().setWalletListener(new Money.MoneyListener() {
            @Override
            public void onAdded(Money v) {
                AnalyticsReporter.reportWithdraw(v);
            }

            @Override
            public void onRemoved(Money v) {
                AnalyticsReporter.reportDeposit(v);
            }
        });
        // The chat listener is added only when a private channel exists; a CarIdException is
        // reported and login continues without it.
        try {
            ChatRoomManager chat = session.getUser().getChat();
            ChatChannelType type = ChatChannelType.PRIVATE;
            if (chat.getChannel(type) != null) {
                chat.getChannel(type)
                        .addListener(this);
            }
        } catch (CarIdException e) {
            AnalyticsReporter.reportException(e);
        }

        final GameApp self = this;
        // Each fuel change calls saveRefuelState with the value cast to int.
        user.getFuel().addListener(refill -> self.saveRefuelState((int) refill));

        updatePlayerTags(user);

        // Runs after the session exists, so the cache and the analytics refresh see the new user.
        UserInfoCache.init();

        analytics.refresh();
    }

    public DistanceFieldFont getUbuntuCondensedFont() {
        if (ubuntuCondensedFont == null) {
            ubuntuCondensedFont = (DistanceFieldFont) assets
                    .get("fonts/ubuntu-condensed.fnt");
            ubuntuCondensedFont.getData().markupEnabled = true;
        }
        return ubuntuCondensedFont;
    }

    public float getSoundVolume() {
        return soundVolume;
    }

    /**
     * Turns off exceptions for missing keys on all bundles, so an absent key yields a marker
     * string instead of an exception. All cached bundle fields are cleared so the getters fetch
     * again in the new language.
     */
    public void reloadStringBundles() {
        I18NBundle.setExceptionOnMissingKey(false);
        newsBundle = null;
        errorsBundle = null;
        baseBundle = null;
        tutorialBundle = null;
        stringsBundle = null;
        namesBundle = null;
        helpBundle = null;

        // Sets the JVM default locale to the game language before the bundles load.
        applyLocale(language);

        Locale locale = new Locale(language);

        // Errors and base strings are unloaded first so they can be loaded again with the new
        // locale parameter.
        if (assets.isLoaded("i18n/errors")) {
            assets.unload("i18n/errors");
        }

        if (assets.isLoaded("i18n/base_strings")) {
            assets.unload("i18n/base_strings");
        }

        AssetDescriptor<I18NBundle> errorStringsDescr = AssetService.withParameters(
                BaseAssets.getErrorStrings(), new I18NBundleLoader.I18NBundleParameter(locale));

        AssetDescriptor<I18NBundle> baseStringsDescr = AssetService.withParameters(
                BaseAssets.getBaseStrings(), new I18NBundleLoader.I18NBundleParameter(locale));

        AssetDescriptor<I18NBundle> keymapStringsDescr = AssetService.withParameters(
                BaseAssets.getDefaultKeymap(), new I18NBundleLoader.I18NBundleParameter(locale));

        // The error, base and keymap bundles are loaded as one request; create reads the keymap
        // bundle right after this method returns.
        TextureRequest toLoad = new TextureRequest();
        toLoad.queueAsset(errorStringsDescr);
        toLoad.queueAsset(baseStringsDescr);
        toLoad.queueAsset(keymapStringsDescr);

        assets.loadAll(toLoad);
    }

    /**
     * The private chat listener is removed before the session is dropped; currentTeam is cleared
     * even when no session exists.
     */
    public void logout() {
        ServerApi current = this.session;
        if (current != null) {
            try {
                ChatRoomManager chat = current.getUser().getChat();
                ChatChannelType type = ChatChannelType.PRIVATE;
                if (chat.getChannel(type) != null) {
                    chat.getChannel(type)
                            .removeListener(this);
                }
            } catch (CarIdException e) {
                AnalyticsReporter.reportException(e);
            }

            session = null;
        }

        currentTeam = null;
    }

    public DistanceFieldFont getUbuntuMediumFont() {
        if (ubuntuMediumFont == null) {
            ubuntuMediumFont = (DistanceFieldFont) assets
                    .get("fonts/ubuntu-medium.fnt");
            ubuntuMediumFont.getData().markupEnabled = true;
        }
        return ubuntuMediumFont;
    }

    public AssetLoadTracker getTaskQueue() {
        return taskQueue;
    }

    /**
     * The locale comes from getLocale, so setLanguage must run first for a change to take effect.
     * The five menu bundles are unloaded and described again, and the descriptors are stored in
     * the static fields.
     */
    public final void loadMenuAssets() {
        Locale locale = new Locale(getLocale());

        if (assets.isLoaded("i18n/news")) {
            assets.unload("i18n/news");
        }

        if (assets.isLoaded("i18n/tutorials")) {
            assets.unload("i18n/tutorials");
        }

        if (assets.isLoaded("i18n/strings")) {
            assets.unload("i18n/strings");
        }

        if (assets.isLoaded("i18n/names")) {
            assets.unload("i18n/names");
        }

        if (assets.isLoaded("i18n/help")) {
            assets.unload("i18n/help");
        }

        AssetDescriptor<I18NBundle> newsString = AssetService.describe(
                "i18n/news", I18NBundle.class);

        tutorialsDescriptor = AssetService.describe(
                "i18n/tutorials", I18NBundle.class);

        stringsDescriptor = AssetService.describe(
                "i18n/strings", I18NBundle.class);

        namesDescriptor = AssetService.describe(
                "i18n/names", I18NBundle.class);

        helpDescriptor = AssetService.describe(
                "i18n/help", I18NBundle.class);

        AssetDescriptor<I18NBundle> newsStringLocale = AssetService.withParameters(
                newsString, new I18NBundleLoader.I18NBundleParameter(locale));

        AssetDescriptor<I18NBundle> tutorialsLocale = AssetService.withParameters(
                tutorialsDescriptor, new I18NBundleLoader.I18NBundleParameter(
                        locale));
        AssetDescriptor<I18NBundle> stringsLocale = AssetService.withParameters(
                stringsDescriptor, new I18NBundleLoader.I18NBundleParameter(
                        locale));
        AssetDescriptor<I18NBundle> namesLocale = AssetService.withParameters(
                namesDescriptor, new I18NBundleLoader.I18NBundleParameter(
                        locale));

        AssetDescriptor<I18NBundle> helpLocale = AssetService.withParameters(
                helpDescriptor, new I18NBundleLoader.I18NBundleParameter(
                        locale));

        TextureRequest toLoad = new TextureRequest();
        toLoad.queueAsset(newsStringLocale);
        toLoad.queueAsset(tutorialsLocale);
        toLoad.queueAsset(stringsLocale);
        toLoad.queueAsset(namesLocale);
        toLoad.queueAsset(helpLocale);

        // Uses the preloader field directly, so the tooltip manager must already exist before this
        // call.
        preloader.resetCache();

        assets.loadAll(toLoad);
    }

    /**
     * Counterpart of createFrameBuffer: the count is decremented and the buffer disposed, so each
     * buffer must be released once only.
     */
    public void releaseFrameBuffer(FrameBuffer buffer) {
        bufferCount--;
        buffer.dispose();
        BuildFlags.target.isDev();
    }

    public DistanceFieldFont getUbuntuRegularFont() {
        if (ubuntuRegularFont == null) {
            ubuntuRegularFont = (DistanceFieldFont) assets
                    .get("fonts/ubuntu-regular.fnt");
            ubuntuRegularFont.getData().markupEnabled = true;
        }
        return ubuntuRegularFont;
    }

    public Localizer asStringProvider() {
        return this;
    }

    /**
     * Every loaded MusicWithEffects asset reapplies its volume, so a new musicVolume takes effect
     * on tracks that already play; setMusicVolume calls this.
     */
    public final void releaseMusicTracks() {
        Array<MusicWithEffects> list = new Array<>();
        assets.getAll(MusicWithEffects.class, list);

        int size = list.size;
        for (int i = 0; i < size; i++) {
            MusicWithEffects music = list.get(i);
            music.refreshVolume();
        }
    }

    /**
     * Assets needed before anything else loads: the base atlas, the loading background, two fonts,
     * two UI sounds, the UI skin, and the loading and cut shaders; create loads them right away.
     */
    public final void queueGlobalAssets() {
        globalAssets.queueAsset(BaseAssets.getBaseAtlas());

        globalAssets.queueAsset(BaseAssets.getLoadingScreenBg());

        globalAssets.queueAsset(BaseAssets.getUbuntuFont());
        globalAssets.queueAsset(BaseAssets.getNeuropolFont());
        globalAssets.queueAsset(BaseAssets.getButtonClickSound());
        globalAssets.queueAsset(BaseAssets.getWindowOpenSound());
        globalAssets.queueAsset(BaseAssets.getUiSkin());
        globalAssets.queueAsset(AssetService.describe(
                "shaders/loading.glsl", ShaderProgram.class));
        globalAssets.queueAsset(AssetService
                .describe("shaders/cut.glsl", ShaderProgram.class));
    }

    public GameServerApi getServiceRegistry() {
        return serviceRegistry;
    }

    /**
     * The chat rooms of the active user; null before login.
     */
    public ChatRoomManager getChatService() {
        User user = getActiveUser();
        return user != null ? user.getChat() : null;
    }

    /**
     * Text assets are stored as String, so the file must have been queued as String, as loadAssets
     * does for the tutorial and flasher JSON files.
     */
    public String loadJson(String file) {
        return (String) assets.get(file);
    }

    /**
     * "refuel" is true when the value is below 5. "refuelTime" is now plus refuel interval times
     * missing fuel; an interval of 60000 ms with 3 units missing gives now + 180000. Requires an
     * active user.
     */
    public final void saveRefuelState(int refuel) {
        Preferences prefs = this.gamePrefs;
        if (prefs != null) {
            prefs.putBoolean("refuel", refuel < 5);
            this.gamePrefs.putLong("refuelTime", DateTimeUtils.currentTimeMillis() + getActiveUser().getFuel().getRefuelInterval()
                    * getActiveUser().getFuel().getMissingFuel());
            this.gamePrefs.flush();
        }
    }

    /**
     * Queues the atlases, sounds, JSON files, fonts, shaders and effects that menus and races use;
     * create calls it right after the global assets and then sets assetsLoaded to false.
     */
    public final void loadAssets() {
        queueAsset(AssetService.describe("atlas/Avatars.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Achievements.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/UIElements.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Tutorial.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Common.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Bank.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/CommonAnim.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Upgrade.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Flashers.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/UpgradeIcons.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Effects.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("sounds/gnrl_glow.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/gnrl_list_down.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/gnrl_list_up.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/area_amb_loop.mp3", MusicWithEffects.class));
        queueAsset(AssetService.describe("sounds/service_wash_amb_loop.mp3", MusicWithEffects.class));
        queueAsset(AssetService.describe("tutorials/test_tutorial.json", String.class));
        queueAsset(AssetService.describe("flashers/flashers_id1.json", String.class));
        queueAsset(AssetService.describe("flashers/flashers_id2.json", String.class));
        queueAsset(AssetService.describe("flashers/flashers_id3.json", String.class));
        queueAsset(AssetService.describe("flashers/flashers_id4.json", String.class));
        queueAsset(AssetService.describe("flashers/flashers_id5.json", String.class));
        // Every distance field font is queued with the same parameter of 4.5, while dejavu is
        // queued as a plain BitmapFont.
        queueAsset(AssetService.describeWith("fonts/tickingtimebombbb.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describeWith("fonts/SairaExtraCondensed-Regular.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describeWith("fonts/sairaextracondensedsemibold.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describeWith("fonts/ubuntu-condensed.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describeWith("fonts/ubuntu-bold.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describeWith("fonts/ubuntu-medium.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describeWith("fonts/tahoma-regular-trim.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describeWith("fonts/fe_font.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describeWith("fonts/ru_car_font.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describeWith("fonts/simhei.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describeWith("fonts/car_number_digits.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describeWith("fonts/meiryo.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describe("fonts/dejavu.fnt", BitmapFont.class));
        queueAsset(AssetService.describeWith("fonts/micra-bold.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describeWith("fonts/mono-din1451.fnt", DistanceFieldFont.class,
                new DistanceFieldFontLoader.DistanceFieldFontParameters(4.5F)));
        queueAsset(AssetService.describe("shaders/default.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/car.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/gray.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/white.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/decal.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/decalios.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/tires.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/dirt.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/dirtywheel.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/mask.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/invmask.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/screen.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/ajpg.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/blink.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/carscreen.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/rims.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/tiresShadow.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/cutmask.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/radialCut.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/radialCutRich.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/radialCutNormal.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/blur.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/hole.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/clouds.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/alert.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/round_angles.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("shaders/circlemask.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("sounds/symbol_typed.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/race_tick.mp3", VolumeSoundWrapper.class));
        // The theme tracks are queued only when create picked a path for them.
        String primaryPath = primaryMusicPath;
        if (primaryPath != null) {
            queueAsset(AssetService.describe(primaryPath, MusicWithEffects.class));
        }
        String secondaryPath = secondaryMusicPath;
        if (secondaryPath != null) {
            queueAsset(AssetService.describe(secondaryPath, MusicWithEffects.class));
        }
        queueAsset(AssetService.describe("sounds/notification_opened.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/notification_close.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/levelup2.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/new_message.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/pshik.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describeWith("nitro_blow.effect.p", PooledParticles.class,
                EffectsLoader.defaultParams()));
        queueAsset(AssetService.describe("sounds/blow.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/nitro_start.mp3", VolumeSoundWrapper.class));
        // iOS loads .mp3 for the car sounds and .wav for turbo and tires, and every other platform
        // loads .ogg.
        queueAsset(AssetService.describe("sounds/car/bov1" + (SRConfig.IOS ? ".mp3" : ".ogg"),
                VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/car/bov2" + (SRConfig.IOS ? ".mp3" : ".ogg"),
                VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/car/exhaust_shot1" + (SRConfig.IOS ? ".mp3" : ".ogg"),
                VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/car/exhaust_shot2" + (SRConfig.IOS ? ".mp3" : ".ogg"),
                VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/car/exhaust_shot3" + (SRConfig.IOS ? ".mp3" : ".ogg"),
                VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/car/gear_change" + (!SRConfig.IOS ? ".ogg" : ".mp3"),
                VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/car/turbo" + (SRConfig.IOS ? ".wav" : ".ogg"),
                VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/car/tires" + (SRConfig.IOS ? ".wav" : ".ogg"),
                VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("premium/premium_level1#premium/premium_icons", CarAtlasHolder.class));
        queueAsset(AssetService.describe("premium/premium_level2#premium/premium_icons", CarAtlasHolder.class));
        queueAsset(AssetService.describe("premium/premium_level3#premium/premium_icons", CarAtlasHolder.class));
    }

    public GameSettings getSettings() {
        return settings;
    }

    /**
     * Sets the configured filter on both minification and magnification each time the texture is
     * fetched.
     */
    public Texture getTexture(String name) {
        Texture result = assets.get(name, Texture.class);
        Texture.TextureFilter filter = SRConfig.TEXTURE_FILTER;
        result.setFilter(filter, filter);
        return result;
    }

    /**
     * Every loaded sound wrapper reapplies its volume; setSoundVolume calls this after storing the
     * new volume.
     */
    public final void refreshSoundEffects() {
        Array<VolumeSoundWrapper> sounds = new Array<>();
        assets.getAll(VolumeSoundWrapper.class, sounds);

        int size = sounds.size;
        for (int i = 0; i < size; i++) {
            VolumeSoundWrapper volumeSoundWrapper = sounds.get(i);
            volumeSoundWrapper.reapplyVolume();
        }
    }

    public ItemListener3 getItemListener() {
        return analytics;
    }

    public ServerTimeSync getFrameLimiter() {
        return frameLimiter;
    }

    /**
     * Sends the two flags to the platform as the strings "true" or "false".
     */
    public void updatePlayerTags(User user) {
        boolean premium = user.isVip();
        boolean clan = user.getUserInfo().isInClan();
        getPlatformApi().accept("premium", String.valueOf(premium));
        getPlatformApi().accept("clan", String.valueOf(clan));
    }

    public AchievementWatcher getPacketHandler() {
        return packetHandler;
    }

    public MBassador getEventBus() {
        return eventBus;
    }

    public FrameBuffer getBufferZ() {
        return bufferZ;
    }

    public FrameBuffer getBufferY() {
        return bufferY;
    }

    /**
     * Created on first use; loadMenuAssets uses the field directly instead of this getter.
     */
    public TooltipManager getTooltipManager() {
        if (preloader == null) {
            preloader = new TooltipManager();
        }
        return preloader;
    }

    /**
     * A trailer race always uses the semi-automatic gearbox, whatever is stored. Any other race
     * type reads the map that create fills, so the result is null before create.
     */
    public Gearbox.GearMode getTransmissionMode(RaceType2 raceType) {
        switch (raceType) {
            case TRAILER_RACE:
                return Gearbox.GearMode.SEMIAUTOMAT;
            default:
                return transmissionModes.get(raceType);
        }
    }

    public PolygonBatch getParticles() {
        if (particles == null) {
            particles = new PolygonBatch();
        }
        return particles;
    }

    /**
     * Same lazy pattern as formatString, but without the check for a missing asset manager.
     */
    public String getHelpText(String key, Object... objects) {
        if (helpBundle == null) {
            helpBundle = getAssetManager().get(
                    "i18n/help", I18NBundle.class);
        }

        if (helpBundle != null) {
            if (objects == null || objects.length == 0) {
                return helpBundle.get(key);
            } else {
                return helpBundle.format(key, objects);
            }
        }
        return "";
    }

    public String getTutorialText(String key, Object... objects) {
        if (tutorialBundle == null) {
            tutorialBundle = getAssetManager().get(
                    "i18n/tutorials", I18NBundle.class);
        }

        if (tutorialBundle != null) {
            if (objects == null || objects.length == 0) {
                return tutorialBundle.get(key);
            } else {
                return tutorialBundle.format(key, objects);
            }
        }
        return "";
    }

    /**
     * A null descriptor gives null; otherwise the asset is looked up by its file name and type.
     */
    public <T> T getAsset(AssetDescriptor<T> desc) {
        if (desc == null) {
            return null;
        }
        return assets.get(desc.fileName, desc.type);
    }

    /**
     * For example, "test_tutorial" resolves to "tutorials/test_tutorial.json", which loadAssets
     * queues.
     */
    public String loadTutorial(String name) {
        return loadJson("tutorials/" + name + ".json");
    }

    public AssetCache getModelCache() {
        return modelCache;
    }

    /**
     * Returns 0 without a user, which counts every message as unread. The id is kept per user and
     * per channel under "lastReadId_" plus the enum name.
     */
    public final long getLastReadId(ChatChannelType type) {
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        if (getActiveUser() == null) {
            return 0;
        }
        return getPreferences().getLong("lastReadId_" + type.name(), 0);
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Each atlas getter caches its atlas from the manager on the first call, and unloadAssets
     * clears the field.
     */
    public TextureAtlas getBankAtlas() {
        if (bankAtlas == null) {
            bankAtlas = assets.get("atlas/Bank.pack", TextureAtlas.class);
        }
        return bankAtlas;
    }

    public EventBus getNetworkPipe() {
        return networkPipe;
    }

    /**
     * Tries the description for the exact upgrade first, "<TYPE>_ID<baseId>_DESC", and falls back
     * to "<TYPE>_DESC" when that entry is null, empty, or the "???key???" marker that I18NBundle
     * returns for a missing key. A null upgrade returns the text "null".
     */
    public String getDescription(CarUpgrade type) {
        if (type == null) {
            return "null";
        }
        String key = type.getType().name() + "_ID" + type.getBaseId() + "_DESC";
        String string = getOrDefault(key);
        if (string == null || string.isEmpty()
                || string.equals("???" + key + "???")) {
            return getOrDefault(type.getType().name() + "_DESC");
        }
        return string;
    }

    /**
     * A new private message recounts the unread messages and tells every counter listener.
     */
    @Override
    public void onStart(ChatRoom channel, ChatMessage message) {
        ChatChannelType type = channel.type;
        if (type == ChatChannelType.PRIVATE) {
            fireChatCounterChange(type, countUnread(type));
        }
    }

    public TextureAtlas getBaseAtlas() {
        if (baseAtlas == null) {
            baseAtlas = assets.get("atlas/Base.pack",
                    TextureAtlas.class);
        }
        return baseAtlas;
    }

    public FrameBuffer getBufferX() {
        return bufferX;
    }

    /**
     * Null while no session exists, that is before login and after logout.
     */
    public User getActiveUser() {
        if (session == null) {
            return null;
        }
        return getGameSession().getUser();
    }

    @Override
    public void onError(Exception exception) {
    }

    public TextureAtlas getCommonAtlas() {
        if (commonAtlas == null) {
            commonAtlas = assets.get(
                    "atlas/Common.pack", TextureAtlas.class);
        }
        return commonAtlas;
    }

    public MultiTextureBatch getMultiTextureBatch() {
        return textureBatch;
    }

    /**
     * Null until login opens the per-user store, so callers that write through it need a logged-in
     * user.
     */
    public Preferences getPreferences() {
        return userPrefs;
    }

    @Override
    public TextureAtlas getAtlas(String name) {
        return assets.get(name, TextureAtlas.class);
    }

    public TextureAtlas getCommonAnimAtlas() {
        if (commonAnimAtlas == null) {
            commonAnimAtlas = assets.get(
                    "atlas/CommonAnim.pack", TextureAtlas.class);
        }
        return commonAnimAtlas;
    }

    public MusicWithEffects loadMusic(String file) {
        return assets
                .get(file, MusicWithEffects.class);
    }

    /**
     * A missing or empty value gives an empty array; "a,b" gives ["a","b"].
     */
    public Array<String> getTopics() {
        String topicsValue = getPreferences().getString(
                "topics");
        Array<String> result = new Array<>();
        if (!StringUtils.isNullOrEmpty(topicsValue)) {
            String[] split = topicsValue.split(",");
            result.addAll(split, 0, split.length);
        }
        return result;
    }

    @Override
    public void create() {
        // With pedantic off, libGDX does not throw when a uniform is set that the shader does not
        // declare.
        ShaderProgram.pedantic = false;

        Gdx.app.setLogLevel(BuildFlags.logLevel);

        // Dev builds start the console and enable the GL profiler before super.create, so render
        // can read draw calls from the first frame.
        if (BuildFlags.target.isDev()) {
            ConsoleWidget.init();
            glProfiler = new GLProfiler(Gdx.graphics);
            glProfiler.enable();
            drawCalls = 0;
        }

        super.create();

        polygonBatch = new PolygonSpriteBatch();
        // getInstance() returns null before this line.
        instance = this;

        // Catching BACK and MENU keeps the system from handling these keys, so screens receive
        // them.
        Gdx.input.setCatchKey(Keys.BACK, true);
        Gdx.input.setCatchKey(Keys.MENU, true);

        // The system language is the starting point; a stored "lang" preference replaces it below.
        language = LanguageUtils.normalizeLanguage(Locale.getDefault().getLanguage());

        resourceLog = new UnlockableRegistry();
        gamePrefs = Gdx.app.getPreferences("SRGame");
        settings = new GameSettings(gamePrefs);
        if (gamePrefs != null) {
            soundVolume = gamePrefs.getFloat("soundVolume", 0.8f);
            musicVolume = gamePrefs.getFloat("musicVolume", 0.5f);

            // The stored id is reused; on first start a random UUID is generated and saved, so the
            // id stays the same across launches.
            String currentUuid = gamePrefs.getString("uuid", UUID.randomUUID()
                    .toString());
            uuid = currentUuid;
            gamePrefs.putString("uuid", currentUuid).flush();
            // When the platform settings store is enabled, the keep-screen-on setting is passed to
            // its setMuted.
            if (getPlatformApi().getSettingsStore().isEnabled()) {
                getPlatformApi().getSettingsStore().setMuted(settings.isKeepScreenOn());
            }

            // Each race type reads its stored mode, AUTOMAT by default, and its selection flag,
            // false by default; valueOf throws if the stored string names no GearMode constant.
            for (RaceType2 rt : RaceType2.values()) {
                transmissionModes
                        .put(rt,
                                Gearbox.GearMode.valueOf(gamePrefs.getString(
                                        "transmission" + rt,
                                        Gearbox.GearMode.AUTOMAT
                                                .toString())));

                transmissionSelections.put(rt, gamePrefs.getBoolean(
                        "transmissionSelected" + rt, false));
            }

            if (gamePrefs.contains("lang")) {
                language = gamePrefs.getString("lang");
                // A stored code that is not supported is converted by parseLanguageCode and
                // written back, so the conversion happens only once.
                if (!LanguageUtils.isSupportedLanguage(language)) {
                    language = LanguageUtils.parseLanguageCode(language);
                    gamePrefs.putString("lang", language).flush();
                }
            }

            // disable refuel after restart of app
            disableRefuel();

            // Runs on every start that has preferences and records the flag and the current time.
            markReturnRequest();
        } else {
            // Without a preferences store the same defaults apply: volumes 0.8 and 0.5, AUTOMAT
            // and not selected for each race type.
            soundVolume = 0.8f;
            musicVolume = 0.5f;

            for (RaceType2 rt : RaceType2.values()) {
                transmissionModes.put(rt, Gearbox.GearMode.AUTOMAT);
                transmissionSelections.put(rt, false);
            }
        }

        // A new pair of theme tracks is picked on each launch.
        primaryMusicPath = GameUtils.randomElement(SoundPaths.themeTracks1);
        secondaryMusicPath = GameUtils.randomElement(SoundPaths.themeTracks2);

        userPrefs = null;

        assets = new RestrictedAssetManager(fileResolver);
        // Before any screen exists, a failed asset aborts with a GdxRuntimeException; afterwards
        // the current screen receives the descriptor and the cause wrapped in an AssetException.
        assets.setErrorListener(new AssetErrorListener() {
            @Override
            public void error(AssetDescriptor asset, Throwable throwable) {
                if (GameApp.this.screen == null) {
                    throw new GdxRuntimeException(throwable);
                } else {
                    GameApp.this.screen
                            .accept(asset, new AssetException(throwable));
                }
            }
        });

        taskQueue = new AssetLoadTracker(assets);
        modelCache = new AssetCache(assets);
        // The model cache holds at most 64 entries.
        modelCache.setMaxCached(64);

        overlay = new TextureCache(16, 128);

        // A 1 by 1 RGB888 texture that needs no file to load.
        dummyTexture = new Texture(1, 1, Pixmap.Format.RGB888);
        bufferX = createFrameBuffer(Pixmap.Format.RGBA8888, 864, 328);
        bufferY = createFrameBuffer(Pixmap.Format.RGBA8888, 864, 328);
        bufferZ = createFrameBuffer(Pixmap.Format.RGBA8888, 864, 328);
        textureBatch = new MultiTextureBatch(16);

        chatListeners = new Array<>();

        // Must run before the keymap read below, because this call queues and loads the keymap
        // bundle.
        reloadStringBundles();

        KeymapManager.getInstance().loadBindings(gamePrefs,
                assets.get(BaseAssets.getDefaultKeymap()));

        // Global assets are requested before loadAssets queues the larger set.
        globalAssets = new TextureRequest();
        queueGlobalAssets();
        assets.loadAll(globalAssets);

        loadAssets();
        assetsLoaded = false;

        playingSounds = new Array<>();

        statsReporter = AttachmentReceiver.getInstance().setup(this);

        // The packet salt is derived from the client version before any packet is built.
        Packet.setSalt(SRConfig.CLIENT_VERSION.getVersion());

        packetFactory = new PooledPacketFactory();
        stringProvider = new GameStrings(this);

        // The transport receives the server address and port, the pooled packet factory and the
        // GameStrings localizer, and ListenerBridge is its listener.
        renderer = new Transport(SRConfig.getServerAddress(),
                SRConfig.getServerPort(), packetFactory, stringProvider);
        cameraListener = new ListenerBridge(this);
        renderer.addListener(cameraListener);

        // An invite from the launch parameters is cleared in SRParams first and then saved in
        // preferences, so it is taken over only once.
        if (SRParams.getInvitedBy() != null) {
            String invitedBy = SRParams.getInvitedBy();
            SRParams.setInvitedBy(null);
            setInvitedBy(invitedBy);
        }

        // The build target decides whether the loading screen comes first or the login flow starts
        // at once.
        if (BuildFlags.target.hasLoadingScreen()) {
            showLoadingScreen();
        } else {
            showMainMenu();
        }

        WorldManager.getInstance().start();

        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        final GameApp self = this;
        // FatalError from any thread goes to handleFatalError, posted to the application thread.
        // Other throwables go to the handler that was installed before, or are reported when there
        // was none.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable)
                -> {
            if (throwable instanceof ValueTamperedException) {
                Gdx.app.postRunnable(() -> self.handleFatalError((ValueTamperedException) throwable));
            } else {
                if (defaultHandler != null) {
                    defaultHandler
                            .uncaughtException(thread, throwable);
                } else {
                    AnalyticsReporter.reportException(throwable);
                }

            }
        });
        // The UI controller gets its own pooled packet factory, separate from the transport's.
        PooledPacketFactory uiPacketFactory = new PooledPacketFactory();
        uiController.start(uiPacketFactory);

        eventDispatcher.enable();
        frameLimiter = new ServerTimeSync(renderer, 518);
    }

    public TextureAtlas getEffectsAtlas() {
        if (effectsAtlas == null) {
            effectsAtlas = assets.get(
                    "atlas/Effects.pack", TextureAtlas.class);
        }
        return effectsAtlas;
    }

    /**
     * Returns null while the track is not loaded; isLoaded is checked first, so an unloaded path
     * is never fetched.
     */
    public final MusicWithEffects getPrimaryMusic() {
        if (primaryMusic == null) {
            if (primaryMusicPath != null
                    && assets.isLoaded(primaryMusicPath,
                    MusicWithEffects.class)) {
                primaryMusic = assets.get(primaryMusicPath,
                        MusicWithEffects.class);
            }
        }
        return primaryMusic;
    }

    /**
     * Created on first use with the default shader, so loadAssets must have loaded the shader by
     * then.
     */
    public SRPolygonSpriteBatch getSrSpriteBatch() {
        if (srSpriteBatch == null) {
            srSpriteBatch = new SRPolygonSpriteBatch();
            srSpriteBatch
                    .setShader(GameApp.getInstance().getDefaultShader());
        }
        return srSpriteBatch;
    }

    @Override
    public void dispose() {
        // Shutdown order: detach from the buses and stop the controllers, dispose the screens and
        // unload their assets, unload the asset groups and dispose the manager, release textures,
        // buffers and batches, then close the network.
        super.dispose();
        eventBus.unsubscribe(this);
        eventDispatcher.unregister();

        commandRegistry.stop();

        trackerHandle.dispose();

        serviceRegistry.disconnect();

        resetStaticSprites();

        BuildTarget target = BuildFlags.target;
        if (target.getDev()) {
            ConsoleWidget.shutdown();
        }

        if (screen != null) {
            screen.dispose();
            assets.unloadAll(screen);
            // When the current screen is the loading screen, the field is cleared so the block
            // below does not dispose it again.
            if (screen == loadingScreen) {
                loadingScreen = null;
            }
            screen = null;
        }

        if (loadingScreen != null) {
            loadingScreen.dispose();
            assets.unloadAll(loadingScreen);
            loadingScreen = null;
        }

        if (modelCache != null) {
            modelCache.dispose();
            modelCache = null;
        }

        // The assets queued by loadAssets are unloaded only when the menu flow marked them as
        // loaded.
        if (assetsLoaded) {
            assetsLoaded = false;
            assets.unloadAll(this);
        }

        assets.unloadAll(globalAssets);
        unloadI18nBundles();
        if (assets != null) {
            if (target.getDev()) {
                resourceLog.contains("loadedResource");
            }
            taskQueue.releasePending();
            assets.dispose();
            assets = null;
        }

        if (dummyTexture != null) {
            dummyTexture.dispose();
            dummyTexture = null;
        }

        // Buffers are released through releaseFrameBuffer, so bufferCount returns to zero.
        if (bufferX != null) {
            releaseFrameBuffer(bufferX);
            bufferX = null;
        }

        if (bufferY != null) {
            releaseFrameBuffer(bufferY);
            bufferY = null;
        }

        if (bufferZ != null) {
            releaseFrameBuffer(bufferZ);
            bufferZ = null;
        }

        if (textureBatch != null) {
            textureBatch.dispose();
            textureBatch = null;
        }

        if (srSpriteBatch != null) {
            srSpriteBatch.dispose();
            srSpriteBatch = null;
        }

        if (renderCache != null) {
            renderCache.release();
            renderCache = null;
        }

        if (overlay != null) {
            overlay.dispose();
            overlay = null;
        }

        // Clears the cached asset references after the manager is gone, so no getter hands out
        // assets from it.
        unloadAssets();

        disposer.dispose();

        // The network is shut down last: the transport disconnects, then the pipe, the UI
        // controller, the executor and the packet handler are disposed.
        polygonBatch.dispose();
        renderer.disconnect();
        networkPipe.dispose();
        uiController.dispose();
        executor.shutdown();
        packetHandler.dispose();
        if (shapeRenderer != null) {
            shapeRenderer.dispose();
        }
    }

    /**
     * Same recount as onStart, run when a private channel event ends.
     */
    @Override
    public void onEnd(ChatRoom channel, ChatMessage message) {
        ChatChannelType type = channel.type;
        if (type == ChatChannelType.PRIVATE) {
            fireChatCounterChange(type, countUnread(type));
        }
    }

    public TextureAtlas getTutorialAtlas() {
        if (tutorialAtlas == null) {
            tutorialAtlas = assets.get(
                    "atlas/Tutorial.pack", TextureAtlas.class);
        }
        return tutorialAtlas;
    }

    public final MusicWithEffects getSecondaryMusic() {
        if (secondaryMusic == null) {
            if (secondaryMusicPath != null
                    && assets.isLoaded(secondaryMusicPath,
                    MusicWithEffects.class)) {
                secondaryMusic = assets.get(secondaryMusicPath,
                        MusicWithEffects.class);
            }
        }
        return secondaryMusic;
    }

    /** Reports the first fatal error to the server and switches to the error screen. */
    public final void handleFatalError(ValueTamperedException error) {
        // The flag is set before anything else, so an error raised while this runs does not open a
        // second shutdown screen. If sending fails, for example because there is no session and
        // getGameSession() returns null, the original error is reported instead.
        if (!fatalErrorHandled) {
            fatalErrorHandled = true;
            try {
                getGameSession().sendFatalError(error.getLabel());
            } catch (Exception e) {
                AnalyticsReporter.reportException(error);
            }
            showScreen(new ShutdownScreen(this));
        }
    }

    public TextureAtlas getUiElementsAtlas() {
        if (uiElementsAtlas == null) {
            uiElementsAtlas = assets.get("atlas/UIElements.pack", TextureAtlas.class);
        }
        return uiElementsAtlas;
    }

    public float getMusicVolume() {
        return musicVolume;
    }

    /**
     * True for any non-empty launch parameter.
     */
    public boolean hasLaunchParam() {
        return !StringUtils.isNullOrEmpty(launchParam);
    }

    @Override
    public String getPlural(String string, int param) {
        return LocaleStrings.pluralize(this, string, param);
    }

    public TextureAtlas getUpgradeAtlas() {
        if (upgradeAtlas == null) {
            upgradeAtlas = assets.get(
                    "atlas/Upgrade.pack", TextureAtlas.class);
        }
        return upgradeAtlas;
    }

    /**
     * Same pattern as formatString: empty without an asset manager, raw entry without arguments,
     * formatted entry with them.
     */
    public String getNewsText(String name, Object... objects) {
        if (newsBundle == null) {
            AssetService assetManager = getAssetManager();
            if (assetManager == null) {
                return "";
            }
            newsBundle = assetManager.get(
                    "i18n/news", I18NBundle.class);
        }
        if (newsBundle != null) {
            if (objects == null || objects.length == 0) {
                return newsBundle.get(name);
            } else {
                return newsBundle.format(name, objects);
            }
        }
        return "";
    }

    public boolean hasCurrentTeam() {
        return getCurrentTeam() != null;
    }

    @Override
    public String getString(String string) {
        return LocaleStrings.localizeRaw(this, string);
    }

    @Override
    public void onMessage(Packet packet) {
        // Packets are ignored while no session exists. Each case catches its own failure, reports
        // it to analytics and passes it to the current screen, so one bad packet does not stop the
        // others; unknown ids are dropped.
        int id = packet.getMessageId();
        packet.getMessageId();
        if (getGameSession() == null) {
            return;
        }

        switch (id) {
            case 6504:
                try {
                    getGameSession().handleMessage6504(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;

            case 406:
                try {
                    getGameSession().handleMessage406(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;

            case 408:
                try {
                    getGameSession().handleMessage408(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;

            // After the main handler for this id, handleMessage103Done runs too; case 990006 ends
            // with the same call.
            case 103:
                try {
                    getGameSession().handleMessage103(packet);
                    getGameSession().handleMessage103Done();
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;

            case 990006:
                try {
                    getGameSession().handleMessage990006(packet);
                    getGameSession().handleMessage103Done();
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;

            case 102:
                try {
                    getGameSession().handleMessage102(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 1003:
                try {
                    getGameSession().handleMessage1003(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            // These ids go to the server event forwarder instead of the session.
            case 990019:
                try {
                    analyticsConfigRouter().forwardItemList(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 2100:
                try {
                    analyticsConfigRouter().forwardSettings(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 9009:
                try {
                    analyticsConfigRouter().forwardContract(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 1320:
                try {
                    analyticsConfigRouter().forwardItemDetails(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 132:
                try {
                    analyticsConfigRouter().forwardUpdate(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 1105:
                try {
                    getGameSession().handleMessage1105(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 50014:
                try {
                    getGameSession().handleMessage50014(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 1107:
                try {
                    getGameSession().handleMessage1107(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 990045:
                try {
                    getGameSession().handleMessage990045(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 1915:
                try {
                    getGameSession().handleMessage1915(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            // This id is passed to the UI controller's connection as an event.
            case 1303:
                try {
                    getUiController().getConnection().dispatchEvent(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 2000:
                try {
                    getGameSession().handleMessage2000(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 2005:
                try {
                    getGameSession().handleMessage2005(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 100013:
                try {
                    getGameSession().handleMessage100013(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 100003:
                try {
                    getGameSession().handleMessage100003(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 6000:
                try {
                    getGameSession().handleMessage6000(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 6525:
                try {
                    getGameSession().handleMessage6525(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 6021:
                try {
                    getGameSession().handleMessage6021(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 2008:
                try {
                    getGameSession().handleMessage2008(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 6714:
                try {
                    getGameSession().handleMessage6714(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 804:
                try {
                    getGameSession().handleMessage804(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 1804:
                try {
                    getGameSession().handleMessage1804(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 6808:
                try {
                    getGameSession().handleMessage6808(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            // This handler also receives networkPipe, unlike the other session handlers.
            case 701:
                try {
                    getGameSession().handleMessage701(packet, networkPipe);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 706:
                try {
                    getGameSession().handleMessage706(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 990016:
                try {
                    getGameSession().handleMessage990016(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 990012:
                try {
                    getGameSession().handleMessage990012(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 1404:
                try {
                    getGameSession().handleMessage1404(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            // The cast works because the field is always built as an InviteController.
            case 6025:
                try {
                    ((InviteController) commandRegistry)
                            .onClanInvitesReceived(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 990007:
                try {
                    ((InviteController) commandRegistry)
                            .onUserRequestsReceived(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 534:
                try {
                    getGameSession().handleMessage534(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 133:
                try {
                    getGameSession().handleMessage133(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 1708:
                try {
                    analyticsConfigRouter().forwardProfile(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            // This id updates the friend request manager.
            case 1002:
                try {
                    serviceRegistry.applyUpdate(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 208:
                try {
                    getGameSession().handleMessage208(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 530:
                try {
                    getGameSession().handleMessage530(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 1703:
                try {
                    getGameSession().handleMessage1703(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 539:
                try {
                    getGameSession().handleMessage539(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 9015:
                try {
                    getGameSession().handleMessage9015(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            case 1101:
                try {
                    getGameSession().handleMessage1101(packet);
                } catch (Exception e) {
                    AnalyticsReporter.reportException(e);

                    if (getScreen() != null) {
                        getScreen().reportException(e);
                    }
                }
                break;
            default:
                break;
        }
    }

    private ServerEventForwarder analyticsConfigRouter() {
        return packetRouter;
    }

    public TextureAtlas getUpgradeIconsAtlas() {
        if (upgradeIconsAtlas == null) {
            upgradeIconsAtlas = assets.get(
                    "atlas/UpgradeIcons.pack", TextureAtlas.class);
        }
        return upgradeIconsAtlas;
    }

    public MatchController getTimer() {
        return timer;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    @Handler
    public void handleEventForRethrowInUI(Object event) {
        if (event == null) {
            return;
        }
        if (!(event instanceof ValueProvider5)) {
            return;
        }
        ValueProvider5 holder = (ValueProvider5) event;
        final Object finalValue = holder.getValue();
        final GameApp self = this;
        Gdx.app.postRunnable(() -> self.getEventBus().post(finalValue).now());
    }

    @Handler
    public void handleWorldExceptionEvent(ExceptionEvent event) {
        Gdx.app.postRunnable(() -> {
            AnalyticsReporter.reportException(event.getCause());
        });

    }

    /**
     * Returns an empty string when there is no asset manager or no base strings bundle.
     */
    public String getBaseText(String code) {
        if (baseBundle == null && assets != null) {
            baseBundle = assets.get(BaseAssets.getBaseStrings());
        }
        return baseBundle != null ? baseBundle.get(code) : "";
    }

    public LinkEntry getLoadingState() {
        return loadingState;
    }

    public boolean isMusicEnabled() {
        return musicVolume > 0;
    }

    public GameStrings getStringProvider() {
        return stringProvider;
    }

    public NotificationManager getEventDispatcher() {
        return eventDispatcher;
    }

    public boolean isSoundEnabled() {
        return soundVolume > 0;
    }

    @Override
    public void render(float delta) {
        // Per frame: the texture cache updates, the asset manager advances loading, the ambience
        // updates, every loaded music applies its effects for this frame (this drives the fades),
        // and then the screen renders.
        overlay.update();
        assets.update();
        disposer.updateAmbience(delta);
        Array<MusicWithEffects> sounds = playingSounds;
        // Setting size to 0 empties the reused array without allocating a new one before getAll
        // refills it.
        sounds.size = 0;
        assets.getAll(MusicWithEffects.class, sounds);
        int size = sounds.size;
        for (int i = 0; i < size; i++) {
            sounds.get(i).applyEffects(delta);
        }
        try {
            // With render timing on, the clock is marked before and after the screen renders.
            if (SRConfig.TEST_RENDER_TIME) {
                Clock3.mark();
                super.render(delta);
                Clock3.mark();
            } else {
                super.render(delta);
            }
        } catch (ValueTamperedException error) {
            handleFatalError(error);
        }
        if (BuildFlags.target.isDev()) {
            drawCalls = glProfiler.getDrawCalls();
            glProfiler.reset();
        }
    }

    public String getCarName(int carId) {
        return getOrDefault("CAR_" + carId);
    }

    public ServerConnector getUiController() {
        return uiController;
    }

    /**
     * Read from device preferences, false by default.
     */
    public boolean isShowAppRating() {
        return getGamePreferences().getBoolean("showAppRating", false);
    }

    public ListenerRegistry getListeners() {
        return listeners;
    }

    public PacketPipeline getPacketFactory() {
        return packetFactory;
    }

    /**
     * A trailer race always counts as selected. For other types the stored Boolean is unboxed,
     * which requires the map create fills.
     */
    public boolean isTransmissionSelected(RaceType2 raceType) {
        switch (raceType) {
            case TRAILER_RACE:
                return true;
            default:
                return transmissionSelections.get(raceType);
        }
    }

    /**
     * Counts messages newer than the last read id and not sent by the user. With last read 10 and
     * messages 9, 11 and 12 where 12 is the user's own, the result is 1.
     */
    public final int countUnread(ChatChannelType type) {
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }

        User user = getActiveUser();
        if (user == null) {
            return 0;
        }

        long lastRead = getLastReadId(type);

        try {
            ChatRoom room = user.getChat().getChannel(type);
            long id = user.getId();
            List<ChatMessage> list = Collections.synchronizedList(room.getMessages());

            int result = 0;

            synchronized (list) {
                for (ChatMessage m : list) {
                    if (m.getId() > lastRead && m.getFromUid() != id) {
                        result++;
                    }
                }
            }

            return result;
        } catch (CarIdException e) {
            return 0;
        }
    }

    public ClanSessionApi getPlatformApi() {
        return platformApi;
    }

    /**
     * Reuses the loading screen or creates one and shows it; the login screen is attached as the
     * presenter to load.
     */
    public void showMainMenu() {
        if (loadingScreen == null) {
            loadingScreen = new PresenterScreen(this);
        }

        if (screen != loadingScreen) {
            setScreen(loadingScreen);
        }

        final LoginScreen login = new LoginScreen(this, true);

        final GameApp self = this;
        loadingScreen.attachPresenter(this,
                login,
                new LoadCallback2() {
                    @Override
                    public void onError(Exception e) {
                        Gdx.app.exit();
                    }

                    @Override
                    public void onFinish() {
                        Gdx.app.exit();
                    }

                    @Override
                    public void onSuccess() {
                        // Marks the game assets as loaded for dispose, loads the menu bundles and
                        // tutorials, and then shows the initialized login screen.
                        self.assetsLoaded = true;
                        self.loadMenuAssets();

                        TutorialManager.getInstance().loadTutorials();

                        login.init();
                        self.setScreen(login);
                    }
                });
    }

    public String getLaunchParam() {
        return launchParam;
    }

    public PolygonSpriteBatch getBatch() {
        return polygonBatch;
    }

    /**
     * World state follows the next screen's stage value. A value of 0 pauses the world; a
     * different nonzero value resumes it when the current screen's value was 0 and then sets the
     * new state. With no current screen and a nonzero value the world is left alone; for example,
     * going from 0 to 2 resumes the world and sets state 2.
     */
    public void showScreen(BaseScreen next) {
        BaseScreen current = getScreen();
        Counter3 config = next.getStage();
        if (config.getValue() == 0) {
            WorldManager.getInstance().pause();
            WorldManager.getInstance().setState(config);
        } else if (current != null) {
            int currentWorld = current.getStage().getValue();
            if (currentWorld != config.getValue()) {
                if (currentWorld == 0) {
                    WorldManager.getInstance().resume();
                }
                WorldManager.getInstance().setState(config);
            }
        }
        // A current screen other than the loading screen is detached, disposed and its assets
        // unloaded; either way the next screen is shown through the loading screen, so
        // loadingScreen must exist.
        if (current != null && current != loadingScreen) {
            setScreen(null);
            current.dispose();
            getAssetManager().unloadAll(current);
            getTaskQueue().releasePending();
            loadingScreen.setNextScreen(next);
            setScreen(loadingScreen);
            return;
        }
        loadingScreen.setNextScreen(next);
        setScreen(loadingScreen);
    }

    public Clan getCurrentTeam() {
        return currentTeam;
    }

    /**
     * Frame rate the screens throttle rendering to; 0 or less renders every frame (as the twin
     * SRGame's custom fps, which starts at 0).
     */
    public int targetFps;

    public int getTargetFps() {
        return targetFps;
    }

    public Preferences getGamePreferences() {
        return gamePrefs;
    }

    /**
     * Each buffer has no depth attachment and adds one to bufferCount, which releaseFrameBuffer
     * takes back.
     */
    public FrameBuffer createFrameBuffer(Pixmap.Format format, int screenWidth,
                                         int screenHeight) {
        bufferCount++;
        BuildFlags.target.isDev();
        return new FrameBuffer(format, screenWidth, screenHeight, false);
    }

    @Override
    public void onConnected() {
    }

    /**
     * Stops the player session timer and reports the lost connection.
     */
    @Override
    public void onDisconnected() {
        connectionManager.stopTimer();

        AnalyticsReporter.reportNetworkLost();
    }

    /**
     * Returns the plain entry for code from the names bundle; no arguments are substituted.
     */
    @Override
    public String formatArgs(String code, Object... objects) {
        if (namesBundle == null) {
            namesBundle = getAssetManager().get(
                    "i18n/names", I18NBundle.class);
        }
        if (namesBundle != null) {
            return namesBundle.get(code);
        }
        return "";
    }

    public ClanEventSource getConnectionManager() {
        return connectionManager;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    /**
     * Listeners are called in the order they were added, on the caller's thread.
     */
    public final void fireChatCounterChange(ChatChannelType type, int left) {
        for (ChatCounterListener listener : chatListeners) {
            listener.onCounterChanged(type, left);
        }

        String.format("notifyChatCounterListener: %s, %d", type.name(), left);
    }

    @Override
    public void pause() {
        super.pause();
        // Cached asset references are dropped, so every getter fetches again after resume.
        unloadAssets();

        // Dev builds keep the world running while paused; all builds post PAUSED synchronously.
        if (!BuildFlags.target.isDev()) {
            WorldManager.getInstance().pause();
        }
        getEventBus().post(new ActivityState(ActivityState.State.PAUSED))
                .now();
    }

    public Transport getRenderer() {
        return renderer;
    }

    /**
     * The key is the country's enum name, "_REGION_" and the id.
     */
    public CharSequence getRegionText(CountryPlateRegistry.Country country, int citizenId) {
        return getOrDefault(country.name() + "_REGION_" + citizenId);
    }

    /**
     * Iterates over a copy of the mailbox, so receiving a letter can change the mailbox without
     * disturbing the loop. Only internal letters are received; a failure is reported and the loop
     * continues with the next letter.
     */
    public void receiveAutoLetters() {
        if (getActiveUser() != null && getActiveUser().getMail() != null) {
            MailBox mailbox = getActiveUser().getMail();
            ArrayList<MailMessage> letters = new ArrayList<>(mailbox.getMessages());
            for (MailMessage letter : letters) {
                if (letter.isInternal()) {
                    try {
                        getGameSession().receiveLetter(letter.getId());
                        statsReporter.handleAttachment(letter);
                    } catch (Exception e) {
                        AnalyticsReporter.reportException(e);
                    }
                }
            }
        }
    }

    /**
     * Makes the game's language the JVM default locale, so number and date formats follow it.
     */
    public void applyLocale(String language) {
        Locale.setDefault(new Locale(language));
    }

    @Override
    public String getLocale() {
        return language;
    }

    public UnlockableRegistry getResourceLog() {
        return resourceLog;
    }

    public RestrictedAssetManager getAssetManager() {
        return assets;
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
    }

    @Override
    public FileHandle resolve(String path) {
        return fileResolver.resolve(path);
    }

    /**
     * Sets the game language as the JVM default locale again, resumes the world outside dev builds
     * and posts RESUMED synchronously.
     */
    @Override
    public void resume() {
        super.resume();
        applyLocale(language);

        if (!BuildFlags.target.isDev()) {
            WorldManager.getInstance().resume();
        }
        getEventBus().post(
                new ActivityState(ActivityState.State.RESUMED)).now();
    }

    /**
     * The asset at "skin/contract" must be a LightEffectRegistry; the result is its effect for the
     * given name.
     */
    public IconNames getContract(String name) {
        LightEffectRegistry atlas = (LightEffectRegistry) assets.get("skin/contract");
        return atlas.getEffect(name);
    }

    @Override
    public BaseScreen getScreen() {
        return screen;
    }

    public final void disableRefuel() {
        gamePrefs.putBoolean("refuel", false).flush();
    }

    /**
     * Accepts only BaseScreen or null, and keeps the typed screen field equal to the one BaseGame
     * holds.
     */
    @Override
    public void setScreen(Screen screen) {
        if (screen != null && !(screen instanceof BaseScreen)) {
            throw new IllegalArgumentException(
                    "screen must be a SRScreenBase type");
        }
        super.setScreen(screen);
        this.screen = (BaseScreen) screen;
    }

    public ServerApi getGameSession() {
        return session;
    }

    /**
     * Fetched from the platform on the first call and cached.
     */
    public TextureFileIo getPlatformStorage() {
        if (platformStorage == null) {
            platformStorage = getPlatformApi().getTextureFileIo();
        }
        return platformStorage;
    }

    /**
     * Stores the flag and the wall-clock time in one flush.
     */
    public final void markReturnRequest() {
        gamePrefs.putBoolean("returnRequest", true);
        gamePrefs.putLong("returnRequestTime", System.currentTimeMillis());
        gamePrefs.flush();
    }

    public int getModeFlags() {
        return modeFlags;
    }

    public ShaderProgram getAjpgShader() {
        if (ajpgShader == null) {
            ajpgShader = (ShaderProgram) getAssetManager().get("shaders/ajpg.glsl");
        }
        return ajpgShader;
    }

    /**
     * A null value removes the stored invite instead of storing null.
     */
    public void setInvitedBy(String invitedBy) {
        if (invitedBy == null) {
            gamePrefs.remove("invitedBy");
        } else {
            gamePrefs.putString("invitedBy", invitedBy);
        }
        gamePrefs.flush();
    }

    /** Ad rotation for the race billboards, created on first use. */
    public AdCache getDataCache() {
        if (dataCache == null) {
            dataCache = new AdCache();
        }
        return dataCache;
    }

    public RenderCache getRenderCache() {
        if (renderCache == null) {
            renderCache = new RenderCache();
        }
        return renderCache;
    }

    /**
     * Recorded transmission events kept across races: RaceStage copies the player's record here
     * after a test or shadow race and resets it when a race restarts.
     */
    public PartsRegistry getSoundEngine() {
        if (soundEngine == null) {
            soundEngine = new PartsRegistry();
        }
        return soundEngine;
    }

    public ShaderProgram getBlurShader() {
        if (blurShader == null) {
            blurShader = (ShaderProgram) getAssetManager().get("shaders/blur.glsl");
        }
        return blurShader;
    }

    public void setUserId(long userId) {
        gamePrefs.putLong("userid", userId).flush();
    }

    public WorldObjectManager getAnalyticsTracker() {
        return trackerHandle;
    }

    public ShaderProgram getCircleMaskShader() {
        if (circleMaskShader == null) {
            circleMaskShader = (ShaderProgram) getAssetManager().get("shaders/circlemask.glsl");
        }
        return circleMaskShader;
    }

    public void setLaunchParam(String launchParam) {
        this.launchParam = launchParam;
    }

    public SessionController getCommandRegistry() {
        return commandRegistry;
    }

    public ShaderProgram getCloudsShader() {
        if (cloudsShader == null) {
            cloudsShader = (ShaderProgram) getAssetManager().get("shaders/clouds.glsl");
        }
        return cloudsShader;
    }

    public GameApp setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    /**
     * Without arguments the entry is interned; with arguments it is formatted.
     */
    public String getErrorText(String code, Object... objects) {
        if (errorsBundle == null) {
            errorsBundle = getAssetManager().get(
                    "i18n/errors", I18NBundle.class);
        }

        if (errorsBundle != null) {
            if (objects == null || objects.length == 0) {
                return errorsBundle.get(code).intern();
            } else {
                return errorsBundle.format(code, objects);
            }
        }
        return "";
    }

    /**
     * iOS uses the decalios variant; both files are queued in loadAssets.
     */
    public ShaderProgram getDecalShader() {
        if (decalShader == null) {
            if (SRConfig.IOS) {
                decalShader = (ShaderProgram) getAssetManager().get("shaders/decalios.glsl");
            } else {
                decalShader = (ShaderProgram) getAssetManager().get("shaders/decal.glsl");
            }
        }
        return decalShader;
    }

    /**
     * Saves the volume, makes loaded tracks reapply it and starts the primary track if it is
     * silent; the event reports enabled as volume above 0, so 0 sends false.
     */
    public void setMusicVolume(float volume) {
        this.musicVolume = volume;

        Preferences prefs = getGamePreferences();
        if (prefs != null) {
            prefs.putFloat("musicVolume", volume).flush();
        }

        releaseMusicTracks();
        crossfadeToPrimary();

        getInstance().getEventBus().post(new MusicToggledEvent(this, musicVolume > 0)).now();
    }

    public ScheduledExecutorService getExecutor() {
        return executor;
    }

    public ShaderProgram getDefaultShader() {
        if (defaultShader == null) {
            defaultShader = (ShaderProgram) getAssetManager().get("shaders/default.glsl");
        }
        return defaultShader;
    }

    public void setShowAppRating(boolean showAppRating) {
        getGamePreferences().putBoolean("showAppRating", showAppRating)
                .flush();
    }

    /** Push topics and notifications (FCM); null on a platform without push. */
    public EventSink3 getEventSink() {
        return eventSink;
    }

    /** Set from the login response: whether the bank shows its discount. */
    public void setBankDiscount(boolean bankDiscount) {
        this.bankDiscount = bankDiscount;
    }

    /**
     * A second localizer, given to the transport: formatString reads the base strings bundle and
     * formatArgs uses the game's lookup, and neither applies its arguments; the other lookups run
     * through LocaleStrings with this object as the source.
     */
    public static class GameStrings implements Localizer {
        public GameApp game;

        public GameStrings(GameApp game) {
            this.game = game;
        }

        @Override
        public String formatString(String key, Object... arg1) {
            return game.getBaseText(key);
        }

        @Override
        public String getOrDefault(String key) {
            return LocaleStrings.localize(this, key);
        }

        @Override
        public String getPlural(String code, int param) {
            return LocaleStrings.pluralize(this, code, param);
        }

        @Override
        public String getString(String key) {
            return LocaleStrings.localizeRaw(this, key);
        }

        @Override
        public String formatArgs(String key, Object... params) {
            return game.getOrDefault(key);
        }

        @Override
        public String getLocale() {
            return game.getLocale();
        }
    }

    /**
     * Listens for changes of the unread chat message counter.
     */
    public interface ChatCounterListener {
        /**
         * The count is the unread total computed by countUnread for the channel.
         */
        void onCounterChanged(ChatChannelType type, int count);
    }
}
