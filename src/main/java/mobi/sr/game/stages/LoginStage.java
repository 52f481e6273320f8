/*
 * Runs the login stage: a full-screen background, a language combobox and a scrollable column with
 * a login button for each social type the platform API supports. A button press asks the platform
 * API to log in, and loginHandler's success passes the social data to connect(). From there each
 * server reply starts the next step: onConnected, billing helper setup, version check (which
 * yields the server database hash), ban check, initialize (cached database or download) and
 * finally loadUser, which creates the controller and loads the next screen. socialData,
 * serverDBHash and the isWait flags are shared across these asynchronous steps and the connector
 * callbacks onConnected, onError and onDisconnected, which read the flags to tell which phase
 * failed. Login buttons are disabled while the chain runs and re-enabled on login failure, cancel,
 * connect error, disconnect or ban dismissal.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;
import java.util.TimeZone;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.hash.CRC32;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;
import mobi.briderix.common.net.connector.Connector;
import mobi.briderix.common.proto.compiled.GException;
import mobi.briderix.common.social.SocialType;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.Database$DatabaseProto;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.PushNotificationHandler;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.IActionResultHandler;
import mobi.sr.game.platform.v2.IPlatformApi;
import mobi.sr.game.platform.v2.PlatformApiException;
import mobi.sr.game.platform.v2.bank.IabHelperInitializeListener;
import mobi.sr.game.platform.v2.social.SocialData;
import mobi.sr.game.screens.EULAScreen;
import mobi.sr.game.screens.FirstStartGarageScreen;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.combobox.Combobox;
import mobi.sr.game.ui.contextmenu.ContextMenu;
import mobi.sr.game.ui.menu.garage.mail.MailManager;
import mobi.sr.game.ui.windows.ErrorWindow;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.database.BlueprintDatabase;
import mobi.sr.logic.database.BlueprintGenericDatabase;
import mobi.sr.logic.database.BrakeDatabase;
import mobi.sr.logic.database.BrakePadDatabase;
import mobi.sr.logic.database.CamshaftDatabase;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.database.ChallengeDatabase;
import mobi.sr.logic.database.ChallengeTrackDatabase;
import mobi.sr.logic.database.ClanTournamentDatabase;
import mobi.sr.logic.database.ColorDatabase;
import mobi.sr.logic.database.CouponDatabase;
import mobi.sr.logic.database.DailyqDatabase;
import mobi.sr.logic.database.DecalDatabase;
import mobi.sr.logic.database.DifferentialDatabase;
import mobi.sr.logic.database.DiskDatabase;
import mobi.sr.logic.database.EcuDatabase;
import mobi.sr.logic.database.EngineDatabase;
import mobi.sr.logic.database.ExhaustDatabase;
import mobi.sr.logic.database.IntakeDatabase;
import mobi.sr.logic.database.ItemSetDatabase;
import mobi.sr.logic.database.ZenvoVexDatabase;
import mobi.sr.logic.database.LootDatabase;
import mobi.sr.logic.database.LootboxDatabase;
import mobi.sr.logic.database.LootboxLootListDatabase;
import mobi.sr.logic.database.MassBalanceDatabase;
import mobi.sr.logic.database.OilCoolerDatabase;
import mobi.sr.logic.database.OilInjectorsDatabase;
import mobi.sr.logic.database.PartDatabase;
import mobi.sr.logic.database.PneumoDatabase;
import mobi.sr.logic.database.PneumoShifterDatabase;
import mobi.sr.logic.database.QuestDatabase;
import mobi.sr.logic.database.RadiatorDatabase;
import mobi.sr.logic.database.SafetyCageDatabase;
import mobi.sr.logic.database.SettingsDatabase;
import mobi.sr.logic.database.SpringDatabase;
import mobi.sr.logic.database.SuspensionDatabase;
import mobi.sr.logic.database.SwapPartsDatabase;
import mobi.sr.logic.database.TimingGearDatabase;
import mobi.sr.logic.database.TiresDatabase;
import mobi.sr.logic.database.ToolsDatabase;
import mobi.sr.logic.database.TournamentDatabase;
import mobi.sr.logic.database.TrackDatabase;
import mobi.sr.logic.database.TrafficLightsSettingsDatabase;
import mobi.sr.logic.database.DalneVoDatabase;
import mobi.sr.logic.database.TransmissionDatabase;
import mobi.sr.logic.database.TuningDatabase;
import mobi.sr.logic.database.Turbo1Database;
import mobi.sr.logic.database.Turbo2Database;
import mobi.sr.logic.database.UpgradeSlotSettingsDatabase;
import mobi.sr.logic.database.VillyBarDatabase;
import mobi.sr.logic.shop.Shop;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserInfo;

import org.joda.time.DateTimeUtils;

/**
 * Стадия авторизации.
 * 
 */
public class LoginStage extends SRStageBase {

    /** Тэг */
    private static final String TAG = LoginStage.class.getSimpleName();

    /**
     * Дополнитльное поле для хранения типа кнопки авторизации, на
     * которую нажал пользователь
     * 
     */
    private SocialType selectedSocialType;

    /** Хеш серверной базы данных */
    private long serverDBHash = 0;

    /** Обработчик авторизации */
    private final IActionResultHandler<SocialData, PlatformApiException> loginHandler = new IActionResultHandler<SocialData, PlatformApiException>() {
        // Reached from both login() and checkValidLoggedIn(); records the auth event for the
        // returned social type, then starts the server connection, which stores the data for every
        // later request.
        @Override
        public void onSuccess(SocialData data) {
            Statistics.authEvent(data.getSocialType());
            connect(data);
        }

        // Returns the stage to idle first (loading hidden, buttons enabled), so after closing the
        // error window the user can pick another login method at once.
        @Override
        public void onFailure(final PlatformApiException exception) {
            hideLoading();
            setDisabledButtons(false);
            final ErrorWindow errorWindow = new ErrorWindow();
            errorWindow.setErrorMessage(SRGame.getInstance()
                    .getError("AUTH_FAILURE"));
            errorWindow.setAutoRemove(true);
            errorWindow.setListener(new ErrorWindow.ErrorWindowListener() {

                @Override
                public void closeClicked() {
                    errorWindow.hide();
                }
            });
            // Added invisible and then revealed through show(); every window this stage creates
            // follows the same order, with auto-remove set before it is added.
            errorWindow.setVisible(false);
            addActor(errorWindow);

            errorWindow.show();

            // selectedSocialType is written only by login(); on the checkValidLoggedIn path it
            // still holds the type from an earlier login() call, or null if none ran.
            Statistics.authError(selectedSocialType, exception);
        }

        // A cancelled login only resets the UI: no error window is shown and no statistics are
        // sent.
        @Override
        public void onCancel() {
            hideLoading();
            setDisabledButtons(false);
        }
    };

    /** Слушатель смены языка */
    private Combobox.ComboboxListener comboboxListener = new Combobox.ComboboxListener() {
        // Maps the combobox index to a language code in the order the items were added in the
        // constructor; e.g. index 1 selects EN, and any index outside 0..2 falls back to RU.
        @Override
        public void onSelected(int index) {
            switch (index) {
            case 0:
                SRGame.getInstance().changeLang("RU");
                break;

            case 1:
                SRGame.getInstance().changeLang("EN");
                break;

            case 2:
                SRGame.getInstance().changeLang("UA");
                break;

            default:
                SRGame.getInstance().changeLang("RU");
                break;
            }
            // After storing the new code, the current screen is unloaded and loadGame is called,
            // so the UI is built again with strings in the new language.
            SRGame.getInstance().updateLang();
            SRGame.getInstance().unloadCurrentScreen();
            SRGame.getInstance().loadGame();
        }
    };

    /**
     * Full-screen backdrop; Scaling.fill keeps the image aspect ratio and covers the whole stage,
     * cropping whatever overflows.
     */
    private Image background;

    /**
     * Top-level layout that fills the stage: the language combobox on the left, the scrollable
     * button column to its right.
     */
    private Table root;

    /**
     * Builds request packs by method id; every request of the login chain is created through it
     * and sent over connector.
     */
    private PackProvider packProvider;

    // отдельные кнопки логина
    private ButtonLogin loginButtonDirect;
    private ButtonLogin loginButtonGoogle;
    private ButtonLogin loginButtonOk;
    private ButtonLogin loginButtonVk;
    private ButtonLogin loginButtonFb;
    /**
     * Created and observed like the other login buttons, and disabled and enabled together with
     * them by setDisabledButtons.
     */
    private ButtonLogin loginButtonDebug;

    /**
     * One row per login button whose SocialType the platform reports as supported; the row order
     * is the order of the checks in the constructor.
     */
    private Table buttons;

    // кнопки смены языка
    private SRButton langRU;
    private SRButton langEN;

    /**
     * Items are added as RU, EN, UA, so index 0, 1 and 2 mean those codes in comboboxListener and
     * in onShow; adding a language means changing all three places.
     */
    private Combobox langButton;

    /**
     * Social identity from the last successful platform login; set by connect() and read by
     * checkBan() and loadUser() for the social type name and id, so neither request may run before
     * connect().
     */
    private SocialData socialData;

    /** Флаг состояния кнопок */
    private boolean isDisabledButtons;

    /**
     * The screen's parent game; used for the controller, the platform API and the current
     * language.
     */
    private final SRGame game;
    /**
     * Server connection taken from the parent game; all login requests go through it and its
     * callbacks arrive in onConnected, onError and onDisconnected.
     */
    private final Connector connector;

    /**
     * True from connect() until the first onConnected or onError; those callbacks act on a
     * connection result only while it is set.
     */
    private boolean isWaitConnect;
    /**
     * Raised by loadDb while the database download is pending, and cleared by error replies and by
     * onError, which uses it to route a data-phase failure.
     */
    private boolean isWaitData;
    /**
     * Set just before each disconnect this stage performs itself, and cleared when the disconnect
     * error window is closed.
     */
    private boolean isWaitDisconnect;
    /**
     * Set in onShow when the stage appears with an open connection and the platform already has a
     * logged-in user.
     */
    private boolean isAutoConnect;

    /**
     * Создает стадию авторизации
     * 
     * @param screen
     *            экран, на котором будет отображаться стадия
     */
    public LoginStage(SRScreenBase screen) {
        super(screen);

        // The Login atlas is requested before any button is built; ButtonLogin.newInstance fetches
        // it again by the same path to read its regions.
        Texture texture = SRGame.getInstance().getTexture("images/login_bg.jpg");
        SRGame.getInstance().getAtlas("atlas/Login.pack");
        background = new Image();
        background.setFillParent(true);
        background.setTexture(texture);
        background.setScaling(Scaling.fill);
        addActor(background);
        root = new Table();
        root.setFillParent(true);
        // Added after the background, so the layout draws on top of it; scene2d draws actors in
        // the order they were added.
        addActor(root);

        // Taken from the parent game, the same one that supplies game and connector further down.
        packProvider = screen.getParent().getPackProvider();

        // ===== LOGIN BUTTONS
        loginButtonDirect = ButtonLogin.newInstance(ButtonLogin.LoginType.DIRECT);
        loginButtonGoogle = ButtonLogin.newInstance(ButtonLogin.LoginType.GOOGLE);
        loginButtonOk = ButtonLogin.newInstance(ButtonLogin.LoginType.OK);
        loginButtonVk = ButtonLogin.newInstance(ButtonLogin.LoginType.VK);
        loginButtonFb = ButtonLogin.newInstance(ButtonLogin.LoginType.FB);
        // All six buttons are created whatever the platform supports; only the supported ones are
        // put into the table below.
        loginButtonDebug = ButtonLogin.newInstance(ButtonLogin.LoginType.DEBUG);

        // ==== PLATFORM ======
        IPlatformApi platformApi = SRGame.getInstance().getPlatformApi();

        // === BUTTONS ====
        buttons = new Table();

        // Each supported type adds its button as a new row with 43 units of bottom spacing; e.g. a
        // platform supporting only DIRECT and VK shows two rows, DIRECT first.
        if(platformApi.isSupportedSocial(SocialType.DIRECT)) {
            buttons.add(loginButtonDirect).padBottom(43).row();
        }

        if(platformApi.isSupportedSocial(SocialType.GPGS)) {
            buttons.add(loginButtonGoogle).padBottom(43).row();
        }

        if(platformApi.isSupportedSocial(SocialType.OK)) {
            buttons.add(loginButtonOk).padBottom(43).row();
        }

        if(platformApi.isSupportedSocial(SocialType.VK)) {
            buttons.add(loginButtonVk).padBottom(43).row();
        }

        if(platformApi.isSupportedSocial(SocialType.FB)) {
            buttons.add(loginButtonFb).padBottom(43).row();
        }

        // ScrollPane passes its visible rectangle to a cullable widget through setCullingArea;
        // forwarding it here lets the nested buttons table receive the same area instead of only
        // the wrapper.
        Table table = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                buttons.setCullingArea(cullingArea);
            }
        };
        // Buttons sit at the top and the empty expandY cell below takes the spare height, so a
        // short list stays top-aligned inside the scroll pane.
        table.add(buttons).top().row();
        table.add().expandY();

        SRScrollPane scrollPane = new SRScrollPane(table);

        // Shared base atlas; the RU and EN language button regions are looked up in it by name.
        TextureAtlas base = SRGame.getInstance().getAtlasBase();

        /* table lang button */
        Table langButtons = new Table();

        Button.ButtonStyle ruButtonStyle = new Button.ButtonStyle();

        ruButtonStyle.disabled = new TextureRegionDrawable(
                base.findRegion("button_RU_disabled"));

        // The up and down states draw the '_checked' region, while the checked state draws the
        // plain region.
        ruButtonStyle.up = new TextureRegionDrawable(base.findRegion("button_RU_checked"));
        ruButtonStyle.down = new TextureRegionDrawable(base.findRegion("button_RU_checked"));
        ruButtonStyle.checked = new TextureRegionDrawable(base.findRegion("button_RU"));
        
        langRU = SRButton.newInstance(ruButtonStyle);

        Button.ButtonStyle enButtonStyle = new Button.ButtonStyle();

        enButtonStyle.disabled = new TextureRegionDrawable(
                base.findRegion("button_EN_disabled"));

        enButtonStyle.up = new TextureRegionDrawable(base.findRegion("button_EN_checked"));
        enButtonStyle.down = new TextureRegionDrawable(base.findRegion("button_EN_checked"));
        enButtonStyle.checked = new TextureRegionDrawable(base.findRegion("button_EN"));

        langEN = SRButton.newInstance(enButtonStyle);

        langButtons.add(langRU).row();
        langButtons.add(langEN);

        ContextMenu.ContextMenuStyle langButtonStyles = new ContextMenu.ContextMenuStyle();
        langButtonStyles.minPrefWidth = 479;
        langButtonStyles.minPrefHeight = 99;

        langButton = Combobox.newInstance(langButtonStyles);

        // The insertion order defines the indices that comboboxListener and onShow rely on.
        langButton.addItem("RU");
        langButton.addItem("EN");
        langButton.addItem("UA");

        // expandX on this first cell takes all spare width, so the combobox stays at the
        // bottom-left (118 from the edge) and the scroll pane column is pushed to the right side.
        root.add(langButton).left().bottom().padLeft(118).padTop(74).padBottom(74).expandX();
        // The button column takes the full height minus 94 top and bottom, so a list taller than
        // that scrolls instead of overflowing.
        root.add(scrollPane).growY().padTop(94).padBottom(94);
        // Session state starts empty here; game and connector come from the same parent game that
        // supplied packProvider.
        socialData = null;
        isDisabledButtons = false;
        game = screen.getParent();
        connector = screen.getParent().getConnector();
        isWaitConnect = false;
        isWaitData = false;
        isWaitDisconnect = false;
        isAutoConnect = false;
        // Listeners are attached only after every login button, language button and the combobox
        // exist, since addListeners dereferences each of them.
        addListeners();
        root.pack();
    }

    /**
     * Connects each login button to login() with its SocialType and the language controls to a
     * language switch. Each observer acts only on event code 1; any other code is ignored.
     */
    private void addListeners() {
        langButton.setListener(comboboxListener);

        loginButtonDirect.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1) {
                    login(SocialType.DIRECT);
                }
            }
        });

        loginButtonGoogle.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1) {
                    login(SocialType.GPGS);
                }
            }
        });

        loginButtonOk.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1) {
                    login(SocialType.OK);
                }
            }
        });

        loginButtonVk.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1) {
                    login(SocialType.VK);

                }
            }
        });

        loginButtonFb.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1) {
                    login(SocialType.FB);
                }
            }
        });

        loginButtonDebug.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1) {
                    login(SocialType.DEBUG);
                }
            }
        });

        // Same sequence as the combobox listener: set the code, update the language, unload the
        // current screen and reload the game.
        langRU.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1) {
                    SRGame.getInstance().changeLang("RU");
                    SRGame.getInstance().updateLang();
                    SRGame.getInstance().unloadCurrentScreen();
                    SRGame.getInstance().loadGame();
                }
            }
        });

        langEN.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1) {
                    SRGame.getInstance().changeLang("EN");
                    SRGame.getInstance().updateLang();
                    SRGame.getInstance().unloadCurrentScreen();
                    SRGame.getInstance().loadGame();
                }
            }
        });
    }

    /**
     * Starts a platform login for one social type: shows the loading widget, disables all login
     * buttons so a second press cannot start a parallel login, records the type for error
     * statistics and hands loginHandler to the platform API, whose success continues with
     * connect().
     */
    private void login(SocialType socialType) {
        showLoading(SRGame.getInstance().getBaseString(
                "L_LOADING_WIDGET_LOGIN"));
        setDisabledButtons(true);
        selectedSocialType = socialType;
        SRGame.getInstance().getPlatformApi().login(socialType, loginHandler);
    }

    /**
     * Used by onShow when the platform already reports a logged-in user; validates that session
     * through the same loginHandler, so a valid session goes straight to connect() without a
     * button press, and a failure shows the usual auth error.
     */
    private void checkValidLoggedIn() {
        showLoading(SRGame.getInstance().getBaseString(
                "L_LOADING_WIDGET_LOGIN"));
        setDisabledButtons(true);
        SRGame.getInstance()
                .getPlatformApi().checkValidLoggedIn(loginHandler);
    }

    /**
     * Loads every section of the database proto into its static holder and lets the shop load its
     * databases last, after all sections are in place. It serves both the cached file and the
     * server download, so both sources fill the same statics and a later call replaces what an
     * earlier one loaded.
     */
    public static void initDatabases(Database$DatabaseProto db) {
        BrakeDatabase.loadBrakes(db.getBrakeDatabase());
        BrakePadDatabase.loadBrakePads(db.getBrakePadDatabase());
        DiskDatabase.loadDisks(db.getDiskDatabase());
        PartDatabase.load(db.getPartsDatabase());
        TuningDatabase.loadTunings(db.getTuningDatabase());
        PneumoDatabase.load(db.getPneumoDatabase());
        SpringDatabase.load(db.getSpringDatabase());
        SuspensionDatabase.load(db.getSuspensionDatabase());
        TransmissionDatabase.loadTransmissions(db.getTransmissionDatabase());
        DifferentialDatabase.loadDifferentials(db.getDifferentialDatabase());
        TiresDatabase.load(db.getTiresDatabase());
        Turbo1Database.loadTurbo1s(db.getTurbo1Database());
        Turbo2Database.loadTurbo2s(db.getTurbo2Database());
        ColorDatabase.loadColors(db.getColorDatabase());
        DecalDatabase.loadDecals(db.getDecalDatabase());
        QuestDatabase.initDatabase(db.getQuestDatabase());
        TournamentDatabase.load(db.getTournamentDatabase());
        ChallengeDatabase.loadChallenges(db.getChallengeDatabase());
        ChallengeTrackDatabase.loadChallengeTracks(db.getChallengeTrackDatabase());
        TrackDatabase.load(db.getTrackDatabase());
        BlueprintDatabase.loadBlueprints(db.getBlueprintDatabase());
        BlueprintGenericDatabase.loadGenericBlueprints(db.getBlueprintGenericDatabase());
        ToolsDatabase.load(db.getToolsDatabase());
        UpgradeSlotSettingsDatabase.loadSettings(db.getUpgradeSlotSettingsDatabase());
        EngineDatabase.loadEngines(db.getEngineDatabase());
        IntakeDatabase.loadIntakes(db.getIntakeDatabase());
        ExhaustDatabase.loadExhausts(db.getExhaustDatabase());
        TimingGearDatabase.load(db.getTimingGearDatabase());
        CamshaftDatabase.loadCamshafts(db.getCamshaftDatabase());
        EcuDatabase.loadEcus(db.getEcuDatabase());
        OilCoolerDatabase.load(db.getOilCoolerDatabase());
        OilInjectorsDatabase.load(db.getOilInjectorsDatabase());
        RadiatorDatabase.load(db.getRadiatorDatabase());
        PneumoShifterDatabase.load(db.getPneumoShifterDatabase());
        VillyBarDatabase.loadVillyBars(db.getVillyBarDatabase());
        SafetyCageDatabase.load(db.getSafetyCageDatabase());
        SwapPartsDatabase.load(db.getSwapPartsDatabase());
        MassBalanceDatabase.load(db.getMassBalanceDatabase());
        LootDatabase.load(db.getLootDatabase());
        CarDatabase.loadCars(db.getCarDatabase());
        DailyqDatabase.loadDailyqs(db.getDailyqDatabase());
        SettingsDatabase.load(db.getSettingsDatabase());
        ZenvoVexDatabase.load(db.getLimitZonesDatabase());
        TrafficLightsSettingsDatabase.load(db.getTrafficLightDatabase());
        ClanTournamentDatabase.loadTournaments(db.getClanTournamentDatabase());
        ItemSetDatabase.loadItemSets(db.getItemSetDatabaseProto());
        LootboxLootListDatabase.load(db.getLootboxLootListDatabase());
        LootboxDatabase.load(db.getLootBoxDatabaseProto());
        CouponDatabase.loadCoupons(db.getCouponDatabase());
        DalneVoDatabase.load(db.getTrailerChallengesDatabase());
        Shop.getInstance().loadDatabases();
    }

    /**
     * Copies the social profile name and avatar URL into the current user's info and sends it
     * through the game controller together with the given pixel data. It is called only from
     * loadUser after createController, so the controller it uses exists.
     */
    private void sendUserInfo(SocialData socialData, byte[] pixelData) {
        UserInfo userInfo = SRGame.getInstance().getUser().getInfo();
        userInfo.setName(socialData.getName());
        userInfo.setAvatar(socialData.getAvatarUrl());

        Gdx.app.debug(TAG, "updateUserInfo");
        SRGame.getInstance().getController().updateUserInfo(userInfo, pixelData);
    }

    /**
     * First step after the connection opens: initializes the in-app billing helper and goes on to
     * checkVersion on success. On failure the message gets the code appended, e.g. message 'x'
     * with code 3 becomes 'x [3]', and handleIabException still continues with checkVersion once
     * its window is closed.
     */
    private void connectToIabHelper() {

        showLoading(SRGame.getInstance().getBaseString(
                "L_LOADING_WIDGET_IAB_LOADING"));
        Gdx.app.debug(TAG, "Init iabHelper...");
        SRGame.getInstance()
                .getPlatformApi().getIPlatformBankApi()
                .initializeIabHelper(new IabHelperInitializeListener() {

                    @Override
                    public void onIabSetupFinished(boolean status, int errorCode, String message) {
                        if (!status) {
                            handleIabException(message
                                    + " [" + errorCode + "]");
                        } else {
                            checkVersion();
                        }
                    }
                });
    }

    /**
     * Sends the client version and waits for the reply. A success reply starts with the server
     * database hash, kept for initialize(), and the ban check follows; an error reply closes the
     * connection before the version error window is shown.
     */
    private void checkVersion() {
        showLoading(SRGame.getInstance().getBaseString(
                "L_LOADING_WIDGET_CHECK_VERSION"));
        Pack pack = packProvider.packFromMethodId(Methods.checkVersion.getId());
        pack.writeInt(SRConfig.CLIENT_VERSION.getValue());
        connector.sendPackWithFlush(pack, new GdxPackListener() {
            @Override
            public void onReceive(Pack pack) {
                if (pack.isError()) {
                    isWaitData = false;
                    isWaitDisconnect = true;
                    // Flags are updated before disconnect() is called, and only this error path
                    // also clears the connector listeners before the error window is built from
                    // the same pack.
                    connector.disconnect();
                    connector.clearListeners();
                    handleVersionException(pack);
                    return;
                }

                // Read only after the error check, because an error pack carries a type and an
                // exception proto instead, parsed by handleVersionException.
                serverDBHash = pack.readLong();

                checkBan();
            }
        });
    }

    /**
     * Sends the social type name and id from socialData, which connect() must have set. A success
     * reply moves on to initialize(); an error reply disconnects and shows the ban window, whose
     * dismissal logs out of every platform session.
     */
    private void checkBan() {
        showLoading(SRGame.getInstance().getBaseString(
                "L_LOADING_WIDGET_CHECK_BAN"));
        Pack pack = packProvider.packFromMethodId(Methods.checkBan.getId());
        pack.writeString(socialData.getSocialType().name);
        pack.writeString(socialData.getId());
        connector.sendPack(pack, new GdxPackListener() {
            @Override
            public void onReceive(Pack pack) {
                if (pack.isError()) {
                    isWaitData = false;
                    isWaitDisconnect = true;
                    connector.disconnect();
                    handleBanException(pack);
                    return;
                }

                initialize();
            }
        });
    }

    /**
     * Reads the cached database file from local storage, parses it, loads it into the static
     * databases and returns the CRC32 of its bytes. It returns 0 when the file is missing, and
     * also on any read, parse or load failure, deleting the file so the next start does not try it
     * again. Unless the server hash is also 0, a 0 result sends initialize() to the download.
     */
    private long loadLocalDB() {
        FileHandle fileHandle = Gdx.files.local("dbcache.protobin");
        if (fileHandle.exists()) {
            try {
                Database$DatabaseProto db = Database$DatabaseProto.parseFrom(fileHandle.readBytes());
                // CRC32 is taken over the raw file bytes, the same bytes saveLocalDB wrote with
                // toByteArray(), so any byte-level change to the cached file changes the hash.
                long hash = CRC32.hashCRC32(fileHandle.readBytes());

                // The cache is loaded into the statics before the hash is compared; when it does
                // not match, loadDb loads the server copy over it.
                initDatabases(db);
                return hash;
            } catch (Exception e) {
                fileHandle.delete();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Picks the data source: equal hashes mean the cache is current and the user is requested
     * right away, otherwise the database is downloaded first. E.g. cache 0x1A2B and server 0x1A2B
     * go to loadUser; a missing cache (0) against any nonzero server hash goes to loadDb.
     */
    private void initialize() {
        long localDBHash = loadLocalDB();
        if (localDBHash == serverDBHash) {
            loadUser();
        } else {
            System.out.println("load DB from server");
            loadDb();
        }
        // Runs right after the request is sent, without waiting for its reply.
        MailManager.getInstance().init();
    }

    /**
     * Overwrites the cache file with the serialized database (append false). Any write failure is
     * swallowed, so login continues and the next start just finds no usable cache.
     */
    private void saveLocalDB(Database$DatabaseProto db) {
        try {
            FileHandle fileHandle = Gdx.files.local("dbcache.protobin");
            fileHandle.writeBytes(db.toByteArray(), false);
        } catch (Exception e) {
        }
    }

    /**
     * Requests the full database. isWaitData is raised first so an onError during the download
     * takes the data branch. A good reply is parsed, cached, loaded and followed by loadUser; an
     * error reply or unparsable bytes disconnect and show an error instead.
     */
    private void loadDb() {
        Gdx.app.debug(TAG, "Get DB...");
        isWaitData = true;
        showLoading(SRGame.getInstance().getBaseString(
                "L_LOADING_WIDGET_GET_DB"));
        connector.sendPack(packProvider.packFromMethodId(Methods.load.getId()),
                new GdxPackListener() {
                    @Override
                    public void onReceive(final Pack pack) {
                        if (pack.isError()) {

                            isWaitData = false;
                            isWaitDisconnect = true;
                            connector.disconnect();
                            handleError(pack);
                            return;
                        }

                        try {
                            // Moves the reader back to the start of the pack's data buffer, so
                            // readBytes starts from the beginning no matter what was read from the
                            // buffer before.
                            pack.getData().resetReaderIndex();
                            Database$DatabaseProto db = Database$DatabaseProto.parseFrom(pack.readBytes());
                            // Saved before the databases are loaded, so the next start can compare
                            // this exact serialization's hash with the server's.
                            saveLocalDB(db);
                            initDatabases(db);
                            loadUser();
                        } catch (final InvalidProtocolBufferException e) {
                            isWaitDisconnect = true;
                            connector.disconnect();
                            handleException(e);
                        }
                    }
                });
    }

    /**
     * Last request of the chain. Sends social type name, social id, default time zone id,
     * language, client time in ms, a Wi-Fi flag and, if stored, the invite string; a success reply
     * holds user bytes, server time and optional clan bytes, read in that order.
     */
    private void loadUser() {
        // Local copy used by the reply handler, so it sends the user info captured when this
        // request was built even if the field changes before the reply arrives.
        final SocialData socialData = this.socialData;
        Pack pack = packProvider.packFromMethodId(Methods.init.getId());
        pack.writeString(socialData.getSocialType().name);
        pack.writeString(socialData.getId());
        pack.writeString(TimeZone.getDefault().getID());
        pack.writeString(game.getLanguage());
        pack.writeLong(System.currentTimeMillis());
        // Boolean sent as an int: 1 when Wi-Fi is on, 0 otherwise.
        pack.writeInt(getGame().getPlatformApi().getPlatformSystemApi()
                .isWiFiEnabled() ? 1 : 0);

        String invitedBy = SRGame.getInstance().readInvitedBy();
        // Written last and only when present, so without an invite the pack ends after the Wi-Fi
        // flag.
        if(invitedBy != null) {
            pack.writeString(invitedBy);
        }

        Gdx.app.debug(TAG, "Get USER...");
        showLoading(SRGame.getInstance().getBaseString(
                "L_LOADING_WIDGET_GET_USER"));
        connector.sendPack(pack, new GdxPackListener() {
            @Override
            public void onReceive(final Pack pack) {
                if (pack.isError()) {
                    isWaitData = false;
                    isWaitDisconnect = true;
                    connector.disconnect();
                    handleError(pack);
                    return;
                }

                User user = User.fromBytes(pack.readBytes());

                // A reply that parses to no user shows USER_IS_NULL and disconnects; no screen is
                // loaded and the buttons stay as they were until the disconnect window resets
                // them.
                if (user == null) {
                    final ErrorWindow errorWindow = new ErrorWindow();
                    errorWindow.setAutoRemove(true);
                    errorWindow.setErrorMessageCode("USER_IS_NULL",
                            SRGame.getInstance().getError("USER_IS_NULL"));
                    errorWindow.setListener(new ErrorWindow.ErrorWindowListener() {

                        @Override
                        public void closeClicked() {
                            errorWindow.hide();

                        }
                    });
                    errorWindow.setVisible(false);
                    addActor(errorWindow);
                    errorWindow.show();
                    isWaitDisconnect = true;
                    connector.disconnect();
                } else {

                    // Server time is read next; clan bytes are read only if bytes remain,
                    // otherwise clan stays null and updateClan receives null.
                    long serverTimeMs = pack.readLong();
                    Clan clan = null;
                    if (pack.isHasBytes()) {
                        clan = Clan.newInstance(pack.readBytes());
                    }
                    DateTimeUtils.setCurrentMillisOffset(serverTimeMs);
                    SRGame.resetEffectsSprites();
                    // The stored invite is cleared only after a successful init reply, so a failed
                    // attempt sends it again next time.
                    SRGame.getInstance().saveInvitedBy(null);
                    // Created after the time offset is set and before every call below that reads
                    // the user or controller through the game, including getUser() in the screen
                    // choice.
                    SRGame.getInstance().createController(user);
                    SRGame.getInstance().updateClan(clan);
                    SRGame.getInstance().saveUserId(user.getId());
                    SRGame.getInstance().processInternalMails();
                    synchronizeSubscriptions(user);

                    // Legal users go straight to the first-start garage when their garage is
                    // empty, or to the garage otherwise; other users get the EULA screen carrying
                    // a command for the matching target. E.g. a user who is not legal and owns one
                    // car gets EULAScreen with LoadGarageScreenCommand.
                    if (SRGame.getInstance().getUser().isLegal()) {
                        if (user.getGarage().isEmpty()) {
                            SRGame.getInstance().loadScreen(
                                    new FirstStartGarageScreen(getGame()));
                        } else {
                            SRGame.getInstance().loadScreen(
                                    new GarageScreen(getGame()));
                        }
                    } else {
                        if (user.getGarage().isEmpty()) {
                            SRGame.getInstance()
                                    .loadScreen(
                                            new EULAScreen(SRGame.getInstance(),
                                                    new FirstStartGarageScreen.FirstStageCommand(SRGame
                                                            .getInstance())));
                        } else {
                            SRGame.getInstance()
                                    .loadScreen(
                                            new EULAScreen(
                                                    SRGame.getInstance(),
                                                    new GarageScreen.LoadGarageScreenCommand(
                                                            SRGame.getInstance())));
                        }
                    }

                    if (socialData.getAvatarUrl() != null) {
                        sendUserInfo(socialData, null);
                    } else {
                        sendUserInfo(socialData, null);
                    }
                }
            }
        });
    }

    /**
     * Makes the device's push topic subscriptions match the server's list: unsubscribes client
     * topics the server lacks, subscribes server topics the client lacks, then stores the server
     * list. E.g. client [news, clan] and server [news, events] gives unsubscribe clan, subscribe
     * events, stored [news, events]. With no push handler it logs to stderr and leaves the stored
     * topics unchanged.
     */
    private void synchronizeSubscriptions(User user) {
        List<String> serverTopics = user.getTopicNames();
        Array<String> clientTopics = SRGame.getInstance().getUserTopics();
        PushNotificationHandler pushHandler = SRGame.getInstance().getPushNotificationHandler();

        if(pushHandler == null) {
            System.err.println("LoginStage.synchronizeSubscriptions: ");
            System.err.println("Push notification handler is null");
            return;
        }

        for(String clientTopic : clientTopics) {
            if(!serverTopics.contains(clientTopic)) {
                pushHandler.unsubscribeFromTopic(clientTopic);
            }
        }

        for(String serverTopic : serverTopics) {
            // The false argument makes libGDX Array.contains compare with equals rather than
            // identity, which string topics need.
            if(!clientTopics.contains(serverTopic, false)) {
                pushHandler.subscribeToTopic(serverTopic);
            }
        }

        SRGame.getInstance().setUserTopics(serverTopics);
    }

    /**
     * Resets the session each time the stage appears: destroys any existing controller, and if a
     * connection is still open disables the buttons and disconnects it, marking isAutoConnect when
     * the platform is logged in. With no connection and a logged-in platform user it revalidates
     * that session, which can lead straight into connect(). It then selects the combobox item for
     * the current language; an unknown code leaves the selection unchanged.
     */
    @Override
    public void onShow() {
        super.onShow();

        final IPlatformApi platformApi = game.getPlatformApi();
        if (game.getController() != null) {
            game.destroyController();
        }

        // A connection still open when the stage appears is closed before any new login; the
        // revalidation branch runs only when no connection is open.
        if (connector.isConnected()) {
            setDisabledButtons(true);
            if (platformApi.isLoggedIn()) {
                isAutoConnect = true;
            }
            isWaitDisconnect = true;
            connector.disconnect();
        } else if(platformApi.isLoggedIn()) {
            checkValidLoggedIn();
        }
        // Upper-cased so a stored lowercase code such as 'en' still matches item 1.
        final String activeLang = SRGame.getInstance().getLang().toUpperCase();

        if (activeLang.equals("RU")) {
            langButton.setSelected(0);
        } else if(activeLang.equals("EN")) {
            langButton.setSelected(1);
        } else if(activeLang.equals("UA")) {
            langButton.setSelected(2);
        }
    }

    /**
     * Stores the social data for the later requests, raises isWaitConnect so onConnected and
     * onError accept the result, and connects to the configured server address. When SRConfig.IOS
     * is set the address is first resolved through the platform system API; connector listeners
     * are added before connect() in both branches.
     */
    private void connect(SocialData socialData) {
        Gdx.app.debug(TAG, "Connecting...");
        isWaitConnect = true;
        this.socialData = socialData;
        showLoading(SRGame.getInstance().getBaseString(
                "L_LOADING_WIDGET_CONNECT"));
        setDisabledButtons(true);
        if (SRConfig.IOS) {
            String ip = SRConfig.getServerAddress();
            ip = SRGame.getInstance().getPlatformApi().getPlatformSystemApi().resolveIP(ip);
            SRGame.getInstance().addConnectorListeners();
            connector.connect(ip);
        } else {
            SRGame.getInstance().addConnectorListeners();
            connector.connect(SRConfig.getServerAddress());
        }
    }

    @Override
    public void onConnected() {
        // Acts only on a connection this stage started; the flag is cleared first so a repeated
        // callback cannot start the chain twice, then the billing step begins.
        if (isWaitConnect) {
            isWaitConnect = false;
            super.onConnected();
            connectToIabHelper();
        }
    }

    /**
     * A connect-phase error resets the UI before the parent handles it; a data-phase error only
     * updates the flags and defers to the parent. The connect phase is checked first, only one
     * branch runs, and errors outside both phases are ignored here.
     */
    @Override
    public void onError(Exception e) {
        if (isWaitConnect) {
            isWaitConnect = false;
            hideLoading();
            setDisabledButtons(false);
            super.onError(e);
        } else if (isWaitData) {
            isWaitData = false;
            isWaitDisconnect = true;
            super.onError(e);
        }
    }

    /**
     * Every disconnect, deliberate or not, shows the DISCONNECTED window and returns the stage to
     * idle. Closing the window logs out of all platform sessions and clears the wait flags, so the
     * next login starts from a clean state.
     */
    @Override
    public void onDisconnected() {
        super.onDisconnected();
        final ErrorWindow errorWindow = new ErrorWindow();

        errorWindow.setErrorMessage(SRGame.getInstance().getError(
                "DISCONNECTED"));
        errorWindow.setAutoRemove(true);
        errorWindow.setListener(new ErrorWindow.ErrorWindowListener() {

            @Override
            public void closeClicked() {
                errorWindow.hide();
                SRGame.getInstance().getPlatformApi().logoutAll();
                isWaitDisconnect = false;
                isWaitData = false;
            }
        });
        errorWindow.setVisible(false);
        addActor(errorWindow);
        errorWindow.show();
        hideLoading();
        setDisabledButtons(false);
    }

    @Override
    public String getName() {
        return "login";
    }

    /**
     * Replies to this stage's requests are handled by the listener passed with each pack, so
     * nothing is processed here.
     */
    @Override
    public void onReceive(Pack pack) {

    }

    @Override
    public void onHide() {
        super.onHide();
    }

    /**
     * Reports the state last set by setDisabledButtons.
     */
    public boolean isDisabledButtons() {
        return isDisabledButtons;
    }

    /**
     * Applies the same state to all six login buttons at once and records it, so the flag and the
     * buttons never disagree.
     */
    private void setDisabledButtons(boolean disabled) {
        this.isDisabledButtons = disabled;
        loginButtonDirect.setDisabled(disabled);
        loginButtonGoogle.setDisabled(disabled);
        loginButtonOk.setDisabled(disabled);
        loginButtonVk.setDisabled(disabled);
        loginButtonFb.setDisabled(disabled);
        loginButtonDebug.setDisabled(disabled);
    }

    /**
     * Hides the loading widget and shows the billing error; both OK and close continue with
     * checkVersion, so the login chain goes on without billing.
     */
    public void handleIabException(String message) {
        hideLoading();

        final OkWindow okWindow = new OkWindow("", message);
        okWindow.setVisible(false);
        okWindow.setAutoRemove(true);
        okWindow.setListener(new OkWindowBase.OkWindowListener() {

            @Override
            public void okClicked() {
                okWindow.hide();
                checkVersion();
            }

            @Override
            public void closeClicked() {
                okWindow.hide();
                checkVersion();
            }
        });

        addActor(okWindow);
        okWindow.show();

    }

    /**
     * Needs a non-null error pack, else IllegalArgumentException. Reads an int type and then a
     * GameExceptionProto, shows the localized error, and on dismissal sets the login buttons
     * disabled; only type -1 also opens SRConfig.MARKET_URL. Any read or parse failure goes to
     * handleException instead.
     */
    public void handleVersionException(Pack pack) {
        if (pack == null) {
            throw new IllegalArgumentException("pack cannot be null");
        }

        if (pack.isOk()) {
            throw new IllegalArgumentException("pack is ok!");
        }

        try {
            final int type = pack.readInt();
            GException.GameExceptionProto proto = GException.GameExceptionProto.parseFrom(pack
                    .readBytes());
            GameException gameEx = new GameException();
            gameEx.fromProto(proto);

            if (isLoading()) {
                hideLoading();
            }

            final OkWindow errorWindow = new OkWindow("", SRGame
                    .getInstance().getError(gameEx.getErrorDescription()));
            errorWindow.setVisible(false);
            errorWindow.setAutoRemove(true);
            errorWindow.setListener(new OkWindowBase.OkWindowListener() {

                @Override
                public void okClicked() {
                    errorWindow.hide();
                    setDisabledButtons(true);
                    if (type == -1) {
                        SRGame.getInstance().getPlatformApi()
                                .openUrl(SRConfig.MARKET_URL);
                    }

                }

                @Override
                public void closeClicked() {
                    errorWindow.hide();
                    setDisabledButtons(true);
                    if (type == -1) {
                        SRGame.getInstance().getPlatformApi()
                                .openUrl(SRConfig.MARKET_URL);
                    }
                }
            });
            addActor(errorWindow);
            errorWindow.show();
        } catch (final Exception e) {
            handleException(e);
        }
    }

    /**
     * Same preconditions as handleVersionException. Reads the user id, the reason string and a
     * GameExceptionProto in that order; the title is the localized error for the exception
     * description and the body is the ban text followed by a new line, 'ID: ' and the user id.
     */
    public void handleBanException(Pack pack) {
        if (pack == null) {
            throw new IllegalArgumentException("pack cannot be null");
        }

        if (pack.isOk()) {
            throw new IllegalArgumentException("pack is ok!");
        }

        try {
            long userId = pack.readLong();
            String reason = pack.readString();

            GException.GameExceptionProto proto = GException.GameExceptionProto.parseFrom(pack
                    .readBytes());
            GameException gameEx = new GameException();
            gameEx.fromProto(proto);


            if (isLoading()) {
                hideLoading();
            }

            String description;
            // A non-empty reason sits between BAN_DESC_1 and BAN_DESC_2, e.g. reason 'abc' gives
            // BAN_DESC_1 + 'abc' + BAN_DESC_2; a null or empty reason uses BASE_BAN_DESC.
            if (reason != null && !reason.isEmpty()) {
                description = SRGame.getInstance().getBaseString("BAN_DESC_1")
                        + reason
                        + SRGame.getInstance().getBaseString("BAN_DESC_2");
            } else {
                description = SRGame.getInstance().getBaseString(
                        "BASE_BAN_DESC");
            }

            // Title and body use their own styles: a red title at size 50 and a white body at size
            // 34.
            AdaptiveLabel.AdaptiveLabelStyle titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            titleStyle.font = SRGame.getInstance()
                    .getFontCenturyGothicRegular();
            titleStyle.fontColor = ColorSchema.DYNO_RED_COLOR;
            titleStyle.fontSize = 50;

            AdaptiveLabel.AdaptiveLabelStyle messageStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            messageStyle.font = SRGame.getInstance().getFontTahoma();
            messageStyle.fontColor = Color.WHITE;
            messageStyle.fontSize = 34;

            final OkWindow errorWindow = new OkWindow(SRGame
                    .getInstance().getError(gameEx.getErrorDescription()),
                description + "\nID: " + userId, titleStyle, messageStyle);

            errorWindow.setVisible(false);
            errorWindow.setAutoRemove(true);
            errorWindow.setListener(new OkWindowBase.OkWindowListener() {

                @Override
                public void okClicked() {
                    errorWindow.hide();
                    // Both dismissal paths log out of all platform sessions and re-enable the
                    // buttons, so another account can be tried.
                    SRGame.getInstance().getPlatformApi().logoutAll();
                    setDisabledButtons(false);
                }

                @Override
                public void closeClicked() {
                    errorWindow.hide();
                    SRGame.getInstance().getPlatformApi().logoutAll();
                    setDisabledButtons(false);
                }
            });
            addActor(errorWindow);
            errorWindow.show();
        } catch (final Exception e) {
            handleException(e);
        }
    }

    /**
     * All four post-error hooks are empty overrides, so post-error handling does nothing on this
     * stage.
     */
    @Override
    public void handlePostCriticalError(Exception e) {
    }

    @Override
    public void handlePostError(Exception e) {
    }

    @Override
    public void handlePostCriticalError(GameException e) {
    }

    @Override
    public void handlePostError(GameException e) {
    }

    /**
     * Button built from 'login_button_<region>_up', '_down' and '_disabled' regions of the Login
     * atlas, with an empty 200-wide cell and a centered label whose text and size come from the
     * type.
     */
    @Deprecated
    public static class LoginButton extends SRButton {

        private AdaptiveLabel label;

        protected LoginButton(LoginButtonType type) {
            TextureAtlas loginAtlas = SRGame.getInstance().getAtlas("atlas/Login.pack");
            DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

            Button.ButtonStyle loginStyle = new Button.ButtonStyle();
            loginStyle.up = new TextureRegionDrawable(loginAtlas.findRegion("login_button_" + type.region
                    + "_up"));
            loginStyle.down = new TextureRegionDrawable(loginAtlas.findRegion("login_button_" + type.region
                    + "_down"));
            loginStyle.disabled = new TextureRegionDrawable(
                    loginAtlas.findRegion("login_button_" + type.region
                            + "_disabled"));

            setStyle(loginStyle);

            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = font;
            labelStyle.fontColor = Color.WHITE;
            labelStyle.fontSize = type.fontSize;

            label = AdaptiveLabel.newInstance(SRGame.getInstance().getString(
                    type.key), labelStyle);
            label.setAlignment(Align.center);

            // The empty cell reserves 200 units to the left of the label; the label cell grows to
            // fill the rest and is lifted by 20 at the bottom.
            add().width(200);
            add(label).center().padBottom((float) 20).growX();
        }

        public static LoginButton newInstance(LoginButtonType type) {
            return new LoginButton(type);
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // The label color follows the disabled state on every draw: gray when disabled, white
            // otherwise.
            if (isDisabled()) {
                label.setColor(Color.GRAY);
            } else {
                label.setColor(Color.WHITE);
            }
            super.draw(batch, parentAlpha);
        }

        @Override
        public void act(float delta) {
            super.act(delta);

            // While pressed and enabled the label scales its font to 0.96, and back to 1.0 once
            // released or disabled, giving a press effect.
            if (isPressed() && !isDisabled()) {
                label.setFontSizeScale(0.96f);
            } else {
                label.setFontSizeScale(1.0f);
            }
        }

        /**
         * Each type gives the atlas region part, the string key and the label font size; e.g. VK
         * uses 'login_button_vk_up' and size 32.
         */
        public static enum LoginButtonType {
            DIRECT("google", "L_LOGIN_BUTTON_LOGIN_GOOGLE", 72),
            OK("ok", "L_LOGIN_BUTTON_LOGIN_OK", 32),
            GOOGLE("google", "L_LOGIN_BUTTON_LOGIN_GOOGLE", 72),
            VK("vk", "L_LOGIN_BUTTON_LOGIN_VK", 32), 
            FB("fb", "L_LOGIN_BUTTON_LOGIN_FB", 32),
            DEBUG("debug", "L_LOGIN_BUTTON_LOGIN_DEBUG", 48);

            public final String region;
            public final String key;
            public final float fontSize;

            private LoginButtonType(String region, String key, float fontSize) {
                this.region = region;
                this.key = key;
                this.fontSize = fontSize;
            }
        }
    }

    /**
     * Login button the stage actually places: its style comes from '<social>_button_up', '_down'
     * and '_disabled' regions, and an upper-cased label sits in a fill-parent table inset 219 on
     * the left and 27 on the right.
     */
    private static class ButtonLogin extends SRButton {
        private LoginType type;
        private Table root;
        private AdaptiveLabel label;

        private ButtonLogin(Button.ButtonStyle style, LoginType type) {
            super(style);
            this.type = type;
            root = new Table();
            root.setFillParent(true);
            addActor(root);
            // Table.pad takes top, left, bottom, right, so the label starts 219 in from the
            // button's left edge.
            root.pad(23, 219, 23, 27);
            // The label text is the localized string for type.key in upper case, drawn at size 32.
            label = AdaptiveLabel.newInstance(SRGame.getInstance().getString(type.key).toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b9d9ff"), 32);
            root.add(label).expand().align(Align.left);
        }

        /**
         * The style is built before construction because the SRButton constructor takes it; the
         * type's social prefix selects the regions, e.g. GOOGLE gives 'google_button_up'.
         */
        public static ButtonLogin newInstance(final LoginType type) {
            Button.ButtonStyle style = new Button.ButtonStyle();
            final TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Login.pack");
            style.up = new TextureRegionDrawable(atlas.findRegion(type.social + "_button_up"));
            style.down = new TextureRegionDrawable(atlas.findRegion(type.social + "_button_down"));
            style.disabled = new TextureRegionDrawable(atlas.findRegion(type.social + "_button_disabled"));

            return new ButtonLogin(style, type);
        }

        /**
         * social selects the atlas regions and key the label string; DIRECT and DEBUG also use the
         * 'google' regions.
         */
        enum LoginType {
            DIRECT("google", "L_LOGIN_BUTTON_LOGIN_GOOGLE", 72),
            OK("ok", "L_LOGIN_BUTTON_LOGIN_OK", 72),
            GOOGLE("google", "L_LOGIN_BUTTON_LOGIN_GOOGLE", 72),
            VK("vk", "L_LOGIN_BUTTON_LOGIN_VK", 72),
            FB("fb", "L_LOGIN_BUTTON_LOGIN_FB", 72),
            DEBUG("google", "L_LOGIN_BUTTON_LOGIN_DEBUG", 72);

            public final String social;
            public final String key;
            public final float fontSize;

            private LoginType(String social, String key, float fontSize) {
                this.social = social;
                this.key = key;
                this.fontSize = fontSize;
            }
        }
    }

}
