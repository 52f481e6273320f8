/*
 * Drives the garage screen. It shows the player's cars in a GarageViewer and stacks many
 * full-screen menus over it, built in the constructor and wired to listeners in addListeners.
 * Navigation goes through switchMenu, switchLastMenu and replaceMenu. The overridden switchMenu
 * lets a car that is not isAllowedNoTuning reach only upgrade, swap, bank, wallet and profile
 * menus. The viewer and several menus are controller observers from onShow to onHide, and the
 * stage takes bus events through its @Handler methods from construction until dispose. The
 * class-filtered cars map feeds slide and selectCar, which pick the current car and choose between
 * the garage and swap menus; part changes go through the controller and then rebuild the car
 * entity in the viewer.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.util.TimeUtils;
import mobi.briderix.lifecycle.StageBase;
import mobi.briderix.net.GdxPackListener;
import mobi.briderix.racing.android.Direction;
import mobi.sr.common.proto.compiled.Online$LobbyProto;
import mobi.sr.common.proto.compiled.LobbyEventContainer$LobbyEventProto;
import mobi.briderix.racing.android.RandomUtils;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.SRKeymap;
import mobi.sr.game.utils.IActionResultHandler;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.utils.ToolsStore;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.event.BooleanSettingChangedEvent;
import mobi.sr.game.event.CanUpgradeCarPartEvent;
import mobi.sr.game.lobby.OnlineService;
import mobi.sr.game.logic.CarClasses;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.logic.GameController;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.logic.events.OnRatingChangedEvent;
import mobi.sr.game.logic.events.QuestMenuEvents;
import mobi.sr.game.logic.events.TopPlaceChangeEvent;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.platform.v2.PlatformApiException;
import mobi.sr.game.platform.v2.bank.GdxUpdateInventoryResultHandler;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.screens.ChallengeScreen;
import mobi.sr.game.screens.DynoScreen;
import mobi.sr.game.screens.EnemyScreen;
import mobi.sr.game.screens.FirstStartGarageScreen;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoadScreenCommand;
import mobi.sr.game.screens.LobbyScreen;
import mobi.sr.game.screens.LogoutScreen;
import mobi.sr.game.screens.MapScreen;
import mobi.sr.game.screens.PaintScreen;
import mobi.sr.game.screens.RaceScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.screens.SwapTradeScreen;
import mobi.sr.game.screens.TournamentScreen;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.garage.chat.events.ChatEvents;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.bankmenu.BankMenu;
import mobi.sr.game.ui.menu.engine.EngineUpgradeMenu;
import mobi.sr.game.ui.menu.engine.ExhaustMenu;
import mobi.sr.game.ui.menu.engine.IntakeMenu;
import mobi.sr.game.ui.menu.garage.CarUpgradeSelectMenu;
import mobi.sr.game.ui.menu.garage.ChatChannelsMenu;
import mobi.sr.game.ui.menu.garage.ChatMenuBase;
import mobi.sr.game.ui.menu.garage.EngineUpgradeShopMenu;
import mobi.sr.game.ui.menu.garage.GarageCarPartsMenu;
import mobi.sr.game.ui.menu.garage.GarageMenu;
import mobi.sr.game.ui.menu.garage.GarageStartMenu;
import mobi.sr.game.ui.menu.garage.QuestMenu.QuestMenu;
import mobi.sr.game.ui.menu.garage.SlotUpgradeShopMenu;
import mobi.sr.game.ui.menu.garage.UpgradeBodyMenu;
import mobi.sr.game.ui.menu.garage.UpgradeShopMenu;
import mobi.sr.game.ui.menu.garage.UpgradeSuspensionMenu;
import mobi.sr.game.ui.menu.garage.dailyq.DailyqMenu;
import mobi.sr.game.ui.menu.garage.inventorymenu.AllInventoryMenu;
import mobi.sr.game.ui.menu.garage.mail.MailContainer;
import mobi.sr.game.ui.menu.garage.mail.MailMessageMenu;
import mobi.sr.game.ui.menu.garage.salemenu.Sorter;
import mobi.sr.game.ui.menu.garage.salemenu.UpgradeMenu;
import mobi.sr.game.ui.menu.garage.topmenu.TopMenu;
import mobi.sr.game.ui.menu.league.LeagueMenu;
import mobi.sr.game.ui.menu.lobby.RaceRequestList;
import mobi.sr.game.ui.menu.lobby.RaceRequestListMenu;
import mobi.sr.game.ui.menu.lobby.RaceRequestNotification;
import mobi.sr.game.ui.menu.lobby.SendChallengeToRaceMenu;
import mobi.sr.game.ui.menu.lootbox.LootBoxOpenWidget;
import mobi.sr.game.ui.menu.lootbox.LootBoxOpenedMenu;
import mobi.sr.game.ui.menu.lootbox.LootboxInfoMenu;
import mobi.sr.game.ui.menu.lootbox.LootboxOpenListener;
import mobi.sr.game.ui.menu.lootbox.event.LootBoxEvent;
import mobi.sr.game.ui.menu.profilemenu.ProfileMenu;
import mobi.sr.game.ui.menu.swap.SwapCageMenu;
import mobi.sr.game.ui.menu.swap.SwapElectricMenu;
import mobi.sr.game.ui.menu.swap.SwapMenu;
import mobi.sr.game.ui.menu.swap.SwapSuspensionMenu;
import mobi.sr.game.ui.menu.testmenus.TestSignsMenu;
import mobi.sr.game.ui.menu.testmenus.TestWidgetMenu;
import mobi.sr.game.ui.menu.upgrade.UpgradeListItem;
import mobi.sr.game.ui.notify.events.MailMessageEvent;
import mobi.sr.game.ui.notify.events.OnUserCraftSuccessful;
import mobi.sr.game.ui.utils.Screenshot;
import mobi.sr.game.ui.utils.SendListener;
import mobi.sr.game.ui.viewer.garageviewer.GarageViewer;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.game.ui.wallet.WalletMenu;
import mobi.sr.game.ui.windows.ErrorWindow;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.game.ui.windows.TitleWindowBase;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.game.world.WorldManager;
import mobi.sr.lobby.OnlineServerInfo;
import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseDisk;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.event.InviteClanEvent;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.LobbyEvent;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.mail.MailMessage;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.quests.IQuestListener;
import mobi.sr.logic.quests.Quest;
import mobi.sr.logic.quests.base.BaseQuest;
import mobi.sr.logic.quests.handlers.QuestHandlerType;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.strategy.LongWayRaceStrategy;
import mobi.sr.logic.user.User;
import mobi.sr.logic.world.TimesOfDay;

import net.engio.mbassy.listener.Handler;

/**
 * Also acts as the quest listener: onShow registers it with the user's quests, onHide removes it,
 * and onComplete passes finished quests to questMenu. The bus handlers below are live from the
 * subscribe(this) call at the end of the constructor until dispose unsubscribes.
 */
public class GarageStage extends GameStage implements IQuestListener {

    /**
     * Name handed to TimeUtils.saveTime and isExpired in onShow. The penalty window shows only
     * when the user has a penalty and this timer reports expiry, and showing it saves a new time
     * under this name.
     */
    private static final String PENALTY_TIMER_NAME = "penaltyTimer";
    /**
     * Expiry window for the penalty timer: 1000 * 60 * 5 = 300000, in the unit TimeUtils.isExpired
     * compares against.
     */
    private static final long PENALTY_REQUEST_TTL = 1000 * 60 * 5;

    /**
     * Same pattern for the daily quest check: onShow asks the server whether a daily quest can be
     * completed only once this timer has expired, saving the time before the request goes out.
     */
    private static final String DAILYQ_TIMER_NAME = "dailyqTimer";
    /**
     * 1000 * 60 * 5 = 300000, the same window as the penalty timer.
     */
    private static final long DAILYQ_REQUEST_TTL = 1000 * 60 * 5;

    /**
     * Log tag for the unknown handler message in go.
     */
    private static final String TAG = GarageStage.class.getSimpleName();

    /**
     * User preferences key under which the GUID held in toolsStoreImprove survives between visits.
     * onHide writes or removes it, and onShow reads it back.
     */
    private static final String KEY_TOOLS_STORE_IMPROVE = "toolsStoreImprove";

    /**
     * Goes into the viewer config in the constructor and is applied again on every onShow through
     * setTimesOfDay.
     */
    private TimesOfDay timesOfDay;

    // //////////////////////////////////////////////////////////////////////
    // MENUS
    // //////////////////////////////////////////////////////////////////////
    private mobi.sr.game.ui.menu.upgrade.UpgradeMenu upgradeWindow;

    /**
     * Shared by most listeners: they move its camera, hide or show its cars, show or hide the
     * engine, and rebuild its car entity after part changes.
     */
    private GarageViewer viewer;

    /**
     * Returned by getMainMenu when the current car is isAllowedNoTuning. The back key offers the
     * exit window while this menu is current.
     */
    private GarageMenu garageMenu;

    private LootboxInfoMenu lootboxInfoMenu;
    private LootBoxOpenedMenu lootBoxOpenedMenu;

    private GarageStartMenu garageStartMenu;
    private GarageCarPartsMenu garageCarPartsMenu;
    private CarUpgradeSelectMenu carUpgradeSelectMenu;
    private EngineUpgradeMenu engineUpgradeMenu;
    private IntakeMenu intakeMenu;
    private ExhaustMenu exhaustMenu;
    private UpgradeSuspensionMenu upgradeSuspensionMenu;
    /**
     * One inventory menu reused for most part slots; each caller sets the slot type before
     * switching to it. It runs with no sorter, unlike diskInventoryMenu.
     */
    private UpgradeMenu slotInventoryMenu;
    /**
     * Inventory menu for tire and disk slots only. Its sorter is created on first use in the
     * suspension menu's upgradeClicked.
     */
    private UpgradeMenu diskInventoryMenu;
    private UpgradeBodyMenu upgradeBodyMenu;
    private SlotUpgradeShopMenu slotUpgradeShopMenu;
    private EngineUpgradeShopMenu engineUpgradeShopMenu;

    private MailContainer mailBoxMenu;
    private MailMessageMenu mailMenu;
    private TopMenu topMenu;
    private ChatChannelsMenu chatChannelsMenu;
    private ChatMenuBase chatMenu;
    private AllInventoryMenu allSaleInventoryMenu;
    private QuestMenu questMenu;
    private DailyqMenu dailyqMenu;
    private LeagueMenu leagueMenu;

    private SwapMenu swapMenu;
    private SwapCageMenu swapCageMenu;
    private SwapSuspensionMenu swapSuspensionMenu;
    private SwapElectricMenu swapElectricMenu;

    private TestWidgetMenu testWidgetMenu;
    private TestSignsMenu testSignsMenu;

    /**
     * Given a Lobby by the online race and tug-of-war handlers before it is switched to.
     */
    private SendChallengeToRaceMenu sendChallengeToMenu;
    private RaceRequestListMenu raceRequestListMenu;

    /**
     * One-shot flag: the next getMainMenu call returns chatMenu and clears it, and later calls
     * fall back to the garage or swap menu.
     */
    public boolean isShowChatMenuOnLoad = false;

    /**
     * Viewer world width captured when garageMenu hides. Part menus pass it to cameraMoveToCar on
     * hide to bring the camera back, so it stays zero until the garage menu has hidden once.
     */
    private float worldWidth = 0.0F;

    /**
     * Keeps a second clan invite from opening while one window is up. It is cleared on no, on
     * close, or when the accept reply arrives.
     */
    private boolean inviteShown = false;

    /**
     * Holds the GUID pushed in onShow or kept through the upgrade buy window; onHide pops it into
     * preferences.
     */
    private ToolsStore toolsStoreImprove;

    /**
     * Built once in the constructor with auto hide and auto remove, then shown from onShow when
     * the penalty rules allow.
     */
    private MessageWindow penaltyWindow;

    /**
     * Given to garageMenu. When it fires, the viewer is captured over black at 0.8 alpha, sent
     * through the platform content API, and the screenshot is disposed.
     */
    private SendListener sendListener = new SendListener() {
        @Override
        public void sent() {
            // Copy first: Color.BLACK is a shared libGDX constant, and setting alpha on it
            // directly would change black everywhere it is used.
            Color c = Color.BLACK.cpy();
            c.a = 0.8f;
            Screenshot
                    .from(viewer)
                    .background(c)
                    .take()
                    .send(SRGame.getInstance().getPlatformApi().getContentApi())
                    .dispose();
        }
    };

    /**
     * Cars that slide cycles through, keyed by car id. It starts as the whole garage, and
     * filterCars later replaces it with a class-filtered map or the full garage.
     */
    Map<Long, UserCar> cars;
    /**
     * Class filter last chosen in the garage or swap menu. Both menus receive it so they stay in
     * step.
     */
    String carFilter;

    /**
     * Builds the viewer and every menu, adds them to the container, wires listeners, schedules the
     * rendering slowdown and subscribes to the bus. It needs a non-empty garage; with an empty one
     * it only starts loading FirstStartGarageScreen and returns.
     */
    public GarageStage(SRScreenBase prevScreen, TimesOfDay timesOfDay) {
        super(prevScreen, true);

        this.timesOfDay = timesOfDay;

        // The early return leaves viewer, menus and cars null, so nothing after this point runs
        // for a garage with no cars.
        if (SRGame.getInstance().getUser().getGarage().isEmpty()) {
            SRGame.getInstance().loadScreen(new FirstStartGarageScreen(getGame()));
            return;
        }

        // //////////
        // VIEWER
        // //////////
        GarageViewer.GarageViewerConfig viewerConfig = new GarageViewer.GarageViewerConfig();
        // Effects and the driver are switched off for the garage view.
        viewerConfig.timesOfDay = timesOfDay;
        viewerConfig.enableEffects = false;
        viewerConfig.enableDriver = false;

        // Runs once the viewer's ground exists: the camera is placed at its left edge and then
        // moved to the car, both using the current world width.
        viewerConfig.onGroundAdded = () -> {
            this.viewer.cameraSetLeft(this.viewer.getWorldCamera().getWorldWidth());
            this.viewer.cameraMoveToCar(this.viewer.getWorldCamera().getWorldWidth());
        };

        this.viewer = new GarageViewer(viewerConfig);
        this.viewer.setFillParent(true);
        // In scene2d, actors added later draw above earlier ones, so the viewer goes in first and
        // every menu sits on top of it.
        getContainer().addActor(this.viewer);

        // Each menu below follows the same steps: create it with this stage, fill the parent, hide
        // it, add it to the container. It stays hidden until switchMenu or replaceMenu shows it.
        lootboxInfoMenu = new LootboxInfoMenu(this);
        lootboxInfoMenu.setFillParent(true);
        lootboxInfoMenu.setVisible(false);
        getContainer().addActor(lootboxInfoMenu);

        lootBoxOpenedMenu = new LootBoxOpenedMenu(this);
        lootBoxOpenedMenu.setFillParent(true);
        lootBoxOpenedMenu.setVisible(false);
        getContainer().addActor(lootBoxOpenedMenu);

        // //////////
        // GARAGE
        // //////////
        garageMenu = new GarageMenu(this);
        garageMenu.setFillParent(true);
        garageMenu.setVisible(false);
        garageMenu.setSendListener(sendListener);
        getContainer().addActor(garageMenu);

        garageStartMenu = new GarageStartMenu(this);
        garageStartMenu.setFillParent(true);
        garageStartMenu.setVisible(false);
        getContainer().addActor(garageStartMenu);

        garageCarPartsMenu = new GarageCarPartsMenu(this);
        garageCarPartsMenu.setFillParent(true);
        garageCarPartsMenu.setVisible(false);
        getContainer().addActor(garageCarPartsMenu);

        carUpgradeSelectMenu = new CarUpgradeSelectMenu(this);
        carUpgradeSelectMenu.setFillParent(true);
        carUpgradeSelectMenu.setVisible(false);
        getContainer().addActor(carUpgradeSelectMenu);

        engineUpgradeMenu = new EngineUpgradeMenu(this);
        engineUpgradeMenu.setFillParent(true);
        engineUpgradeMenu.setVisible(false);
        getContainer().addActor(engineUpgradeMenu);

        intakeMenu = new IntakeMenu(this);
        intakeMenu.setFillParent(true);
        intakeMenu.setVisible(false);
        getContainer().addActor(intakeMenu);

        exhaustMenu = new ExhaustMenu(this);
        exhaustMenu.setFillParent(true);
        exhaustMenu.setVisible(false);
        getContainer().addActor(exhaustMenu);

        upgradeSuspensionMenu = new UpgradeSuspensionMenu(this);
        upgradeSuspensionMenu.setFillParent(true);
        upgradeSuspensionMenu.setVisible(false);
        getContainer().addActor(upgradeSuspensionMenu);

        slotInventoryMenu = new UpgradeMenu(this);
        // The slot menu runs with no sorter; diskInventoryMenu gets one in the suspension
        // listener.
        slotInventoryMenu.setSorter(null);
        slotInventoryMenu.setFillParent(true);
        slotInventoryMenu.setVisible(false);
        getContainer().addActor(slotInventoryMenu);

        diskInventoryMenu = new UpgradeMenu(this);
        diskInventoryMenu.setFillParent(true);
        diskInventoryMenu.setVisible(false);
        getContainer().addActor(diskInventoryMenu);

        upgradeBodyMenu = new UpgradeBodyMenu(this);
        upgradeBodyMenu.setFillParent(true);
        upgradeBodyMenu.setVisible(false);
        addToContainer(upgradeBodyMenu);

        slotUpgradeShopMenu = new SlotUpgradeShopMenu(this);
        slotUpgradeShopMenu.setFillParent(true);
        slotUpgradeShopMenu.setVisible(false);
        getContainer().addActor(slotUpgradeShopMenu);

        engineUpgradeShopMenu = new EngineUpgradeShopMenu(this);
        engineUpgradeShopMenu.setFillParent(true);
        engineUpgradeShopMenu.setVisible(false);
        getContainer().addActor(engineUpgradeShopMenu);

        mailBoxMenu = new MailContainer(this);
        mailBoxMenu.setFillParent(true);
        mailBoxMenu.setVisible(false);
        addToContainer(mailBoxMenu);

        mailMenu = new MailMessageMenu(this);
        mailMenu.setFillParent(true);
        mailMenu.setVisible(false);
        addToContainer(mailMenu);

        topMenu = new TopMenu(this);
        topMenu.setFillParent(true);
        topMenu.setVisible(false);
        addToContainer(topMenu);

        chatChannelsMenu = new ChatChannelsMenu(this);
        chatChannelsMenu.setFillParent(true);
        chatChannelsMenu.setVisible(false);
        addToContainer(chatChannelsMenu);

        chatMenu = new ChatMenuBase(this);
        chatMenu.setFillParent(true);
        chatMenu.setVisible(false);
        addToContainer(chatMenu);
        // Links the chat menu to the channels menu, so it must come after both exist.
        chatMenu.setChannelsMenu(chatChannelsMenu);

        allSaleInventoryMenu = new AllInventoryMenu(this);
        allSaleInventoryMenu.setFillParent(true);
        allSaleInventoryMenu.setVisible(false);
        addToContainer(allSaleInventoryMenu);

        questMenu = new QuestMenu(this);
        questMenu.setFillParent(true);
        questMenu.setVisible(false);
        addToContainer(questMenu);

        dailyqMenu = new DailyqMenu(this);
        dailyqMenu.setFillParent(true);
        dailyqMenu.setVisible(false);
        addToContainer(dailyqMenu);

        leagueMenu = new LeagueMenu(this);
        leagueMenu.setFillParent(true);
        leagueMenu.setVisible(false);
        addToContainer(leagueMenu);

        swapMenu = new SwapMenu(this);
        swapMenu.setFillParent(true);
        swapMenu.setVisible(false);
        addToContainer(swapMenu);

        swapCageMenu = new SwapCageMenu(this);
        swapCageMenu.setFillParent(true);
        swapCageMenu.setVisible(false);
        addToContainer(swapCageMenu);

        swapSuspensionMenu = new SwapSuspensionMenu(this);
        swapSuspensionMenu.setFillParent(true);
        swapSuspensionMenu.setVisible(false);
        addToContainer(swapSuspensionMenu);

        swapElectricMenu = new SwapElectricMenu(this);
        swapElectricMenu.setFillParent(true);
        swapElectricMenu.setVisible(false);
        addToContainer(swapElectricMenu);

        testWidgetMenu = new TestWidgetMenu(this);
        testWidgetMenu.setFillParent(true);
        testWidgetMenu.setVisible(false);
        addToContainer(testWidgetMenu);

        testSignsMenu = new TestSignsMenu(this);
        testSignsMenu.setFillParent(true);
        testSignsMenu.setVisible(false);
        addToContainer(testSignsMenu);

        upgradeWindow = new mobi.sr.game.ui.menu.upgrade.UpgradeMenu(this);
        upgradeWindow.setFillParent(true);
        upgradeWindow.setVisible(false);
        addToContainer(upgradeWindow);

        // These two are added without fill-parent or hiding here; they appear through switchMenu
        // from the bus handlers.
        sendChallengeToMenu = new SendChallengeToRaceMenu(this);
        addToContainer(sendChallengeToMenu);

        raceRequestListMenu = new RaceRequestListMenu(this);
        addToContainer(raceRequestListMenu);

        // Paired with the explicit setTimesOfDay call in onShow.
        setManuallySetTimeOfDay(true);

        // Empty until onShow restores a saved GUID.
        toolsStoreImprove = new ToolsStore();

        // Title and message come from string resources. Auto hide and auto remove let the window
        // clean itself up after showInStage.
        penaltyWindow =
                new MessageWindow(SRGame.getInstance().getString("L_USER_PENALTY_TITLE"),
                        SRGame.getInstance().getString("L_USER_PENALTY_MESSAGE"));
        penaltyWindow.setAutoHide(true);
        penaltyWindow.setAutoRemove(true);

        // Must run after all menus exist, because every listener refers to them.
        this.addListeners();

        // After a delay, switch to on-demand rendering at a reduced frame rate
        this.schedule(new Timer.Task() {

            @Override
            public void run() {
                // With continuous rendering off, libGDX draws a frame only when one is requested.
                // setActionsRequestRendering(true) makes scene2d actions request frames so menu
                // animations keep playing, and the world is held to 20 frames per second. This
                // runs once, after the delay of 10 passed to schedule.
                Gdx.graphics.setContinuousRendering(false);
                GarageStage.this.setActionsRequestRendering(true);
                WorldManager.getInstance().setRenderFps(20);
            }
        }, 10);

        // Registers the @Handler methods on this stage's bus; dispose undoes it.
        this.subscribe(this);

        // Shows the new-version window only if the user's stored version code is below
        // SRConfig.CLIENT_VERSION and the logic config is enabled. For example, stored 40 against
        // 42 shows it, while 42 against 42 does not.
        if (SRGame.getInstance().getUser().getVersionCode() < SRConfig.CLIENT_VERSION.getValue()
                && mobi.sr.logic.config.Config.enabled) {
            UpdateVersionWindow window =
                    new UpdateVersionWindow(SRGame.getInstance().getString("L_NEW_VERSION_TITLE"),
                            SRGame.getInstance().getString("L_NEW_VERSION_DESC"));

            window.setAutoHide(true);
            window.setAutoRemove(true);
            window.showInStage(this);
        }

        // Default header set for the garage. garageMenu's onPreShow calls it again to restore it.
        setupHeaderButtons();

        // Starts unfiltered: the full garage and the no-class marker.
        this.cars = SRGame.getInstance().getUser().getGarage().getCars();
        this.carFilter = CarClasses.NO_CLASS_SELECTED;

        // The race request list singleton stays on the global bus for as long as this stage lives;
        // dispose removes it.
        SRGame.getInstance().getGlobalBus().subscribe(RaceRequestList.getInstance());
    }

    /**
     * Hides every header button, then shows the garage set. Submenus start from the same
     * hideAllButtons and show their own subsets, so each onPreShow fully decides the header.
     */
    private void setupHeaderButtons() {
        getHeader().hideAllButtons();
        getHeader().showButton(HeaderButtonType.SETTINGS);
        getHeader().showButton(HeaderButtonType.HP);
        getHeader().showButton(HeaderButtonType.CAR_CLASS);
        getHeader().showButton(HeaderButtonType.CHAT);
        getHeader().showButton(HeaderButtonType.QUESTS);
        getHeader().showButton(HeaderButtonType.LEVEL);
        getHeader().showButton(HeaderButtonType.TOP);
        getHeader().showButton(HeaderButtonType.FUEL);
        getHeader().showButton(HeaderButtonType.CURRENCY);
        getHeader().showButton(HeaderButtonType.BANK);
    }

    /**
     * Connects the viewer and each menu to the stage. Most menus follow one shape: onPreShow sets
     * the header buttons and often the camera, onHide restores the camera or car visibility, and
     * backClicked calls switchLastMenu. Part buttons set a slot type on a shared inventory menu
     * and switch to it.
     */
    private void addListeners() {
        // Swipes in the viewer step through the filtered cars with slide.
        this.viewer.setListener(new GarageViewer.GarageViewerListener() {

            @Override
            public void slideToRight() {
                GarageStage.this.slide(Direction.FORWARD);
            }

            @Override
            public void slideToLeft() {
                GarageStage.this.slide(Direction.BACKWARD);
            }

            @Override
            public void updateWheelPosition(long carId, float xPos, float yPos, float yRot, float xDist) {
                try {
                    // The controller takes rotation and distance before the coordinates, so the
                    // listener's arguments are reordered here.
                    SRGame.getInstance().getController()
                            .updateWheelPosition(carId, yRot, xDist, xPos, yPos);
                } catch (GameException gameException) {
                    // A failed wheel update is reported through the stage's exception handler.
                    GarageStage.this.handleGameException(gameException);
                }
            }

        });

        // The lootbox info and opened menus show only the back button. Going back returns to the
        // inventory, with its lootbox flag set first.
        lootboxInfoMenu.setListener(new LootboxInfoMenu.LootboxInfoMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void backClicked() {
                // The info menu passes true; the opened menu below passes false on both back and
                // take.
                allSaleInventoryMenu.showLootboxesNext(true);
                switchLastMenu();
            }

        });

        lootBoxOpenedMenu.setListener(new LootBoxOpenedMenu.LootBoxOpenedMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void backClicked() {
                allSaleInventoryMenu.showLootboxesNext(false);
                switchLastMenu();
            }

            @Override
            public void onTake() {
                allSaleInventoryMenu.showLootboxesNext(false);
                switchLastMenu();
            }

            @Override
            public void onNext() {
            }

        });

        // Test menu for signs: picking a track starts a long race on it that returns to the
        // garage.
        testSignsMenu.setListener(new TestSignsMenu.TestSignsMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void backClicked() {
                switchLastMenu();
            }

            @Override
            public void onRaceClicked(int track) {
                // Uses the command type nested in GarageScreen. Other listeners use this class's
                // own LoadGarageScreenCommand, whose load() also opens a new GarageScreen.
                GarageScreen.LoadGarageScreenCommand loadCommand =
                        new GarageScreen.LoadGarageScreenCommand(GarageStage.this.getGame());
                startRace(loadCommand, RaceType.LONG_RACE, track);
            }

        });

        testWidgetMenu.setListener(new MenuBase.MenuBaseListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void backClicked() {
                switchLastMenu();
            }

        });

        // Main garage menu: its buttons open other menus or screens. The screen buttons first
        // check isAllowedNoTuning, as the stage's loadScreen does.
        garageMenu.setListener(new GarageMenu.GarageMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
                // Saved while the camera is still in the garage view, so the part menus can later
                // return the camera to this width.
                GarageStage.this.worldWidth =
                        GarageStage.this.viewer.getWorldCamera().getWorldWidth();
            }

            @Override
            public void onPreShow() {
                // Restores the default garage header after a submenu replaced it.
                setupHeaderButtons();
            }

            @Override
            public void backClicked() {
                // do nothing
            }

            @Override
            public void dynoButtonClicked() {
                // Returns at once for a car not ready to race, before any DynoScreen is built;
                // loadScreen would refuse it as well.
                if (!SRGame.getInstance().getUser().getGarage().getCurrentCar().isAllowedNoTuning()) {
                    return;
                }

                LoadGarageScreenCommand loadCommand =
                        new LoadGarageScreenCommand(GarageStage.this.getGame());
                // false here, true from configSuspensionClicked in the upgrade select menu. Both
                // return to the garage through LoadGarageScreenCommand.
                DynoScreen dynoScreen = new DynoScreen(GarageStage.this.getGame(), loadCommand, false);
                GarageStage.this.loadScreen(dynoScreen);
            }

            @Override
            public void upgradeWindowButtonClicked() {
                GarageStage.this.switchMenu(upgradeWindow);
            }

            @Override
            public void nextCar() {
                slide(Direction.FORWARD);
            }

            @Override
            public void prevCar() {
                slide(Direction.BACKWARD);
            }

            @Override
            public void signsTestClicked() {
                // Opens testWidgetMenu; testSignsMenu is not reached from this button.
                GarageStage.this.switchMenu(testWidgetMenu);
            }

            @Override
            public void startClicked() {
                GarageStage.this.switchMenu(garageStartMenu);
            }

            @Override
            public void tournamentClicked() {
                if (!SRGame.getInstance().getUser().getGarage().getCurrentCar().isAllowedNoTuning()) {
                    return;
                }

                GarageStage.this.loadScreen(new TournamentScreen(GarageStage.this.getGame()));
            }

            @Override
            public void upgradeSelectClicked() {
                GarageStage.this.switchMenu(carUpgradeSelectMenu);
            }

            @Override
            public void carPartsClicked() {
                GarageStage.this.switchMenu(garageCarPartsMenu);
            }

            @Override
            public void appearanceClicked() {
                if (!SRGame.getInstance().getUser().getGarage().getCurrentCar().isAllowedNoTuning()) {
                    return;
                }

                // A fresh garage command is passed so the paint screen returns here when it is
                // done.
                GarageStage.this.loadScreen(new PaintScreen(GarageStage.this.getGame(),
                        1,
                        2,
                        3,
                        1,
                        4,
                        new LoadGarageScreenCommand(SRGame.getInstance())));
            }

            @Override
            public void upgradeEngineClicked() {
                GarageStage.this.switchMenu(engineUpgradeMenu);
            }

            // Requests clan bonuses from the server. The reply is handled first, so garageMenu and
            // updateCar read the new data, and then the loading overlay is hidden.
            @Override
            public void clanBonusesClicked() {
                GarageStage.this.showLoading(null);
                SRGame.getInstance().getController().updateClanBonuses(new GdxPackListener() {
                    @Override
                    public void onReceive(Pack pack) {
                        SRGame.getInstance().getController().handleUpdateClanBonuses(pack);
                        garageMenu.showClanBonuses();
                        updateCar();
                        GarageStage.this.hideLoading();
                    }
                });
            }

            @Override
            public void systemClicked() {
                switchSystemMenu();
            }

            @Override
            public void devClicked() {
                switchDevMenu();
            }

            @Override
            public void cityClicked() {
                if (!SRGame.getInstance().getUser().getGarage().getCurrentCar().isAllowedNoTuning()) {
                    return;
                }

                GarageStage.this.loadScreen(new MapScreen(GarageStage.this.getGame()));
            }

            // Applies a class filter. When the garage allows filtering, cars becomes the subset
            // for that class, otherwise the full garage. Both the garage and swap menus get the
            // filter and fresh info, so switching between them shows the same state.
            @Override
            public void filterCars(String carFilter) {
                GarageStage.this.carFilter = carFilter;

                if (SRGame.getInstance().getUser().getGarage().filteringAllowed()) {
                    GarageStage.this.cars =
                            SRGame.getInstance().getUser().getGarage().getCarsByType(GarageStage.this.carFilter);
                } else {
                    GarageStage.this.cars = SRGame.getInstance().getUser().getGarage().getCars();
                }
                garageMenu.updateFilter(GarageStage.this.carFilter);
                swapMenu.updateFilter(GarageStage.this.carFilter);

                // Reselects within the new map: the current car if it is still listed, otherwise
                // the first key. This runs selectCar, which may also switch between the garage and
                // swap menus.
                GarageStage.this.slide(Direction.STAY);
                // Read after slide so the info matches the car it selected.
                garageMenu.updateInfo(SRGame.getInstance().getUser().getGarage().getCurrentCar());
                swapMenu.updateInfo(SRGame.getInstance().getUser().getGarage().getCurrentCar());
            }
        });

        // Start menu: each race button routes to one of the private start methods below.
        this.garageStartMenu.setListener(new GarageStartMenu.GarageStartMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onPreShow() {
                // Same set as setupHeaderButtons, with BACK in place of SETTINGS.
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);

                GarageStage.this.getHeader().showButton(HeaderButtonType.HP);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CHAT);
                GarageStage.this.getHeader().showButton(HeaderButtonType.QUESTS);
                GarageStage.this.getHeader().showButton(HeaderButtonType.LEVEL);
                GarageStage.this.getHeader().showButton(HeaderButtonType.TOP);
                GarageStage.this.getHeader().showButton(HeaderButtonType.FUEL);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
                GarageStage.this.getHeader().showButton(HeaderButtonType.BANK);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

            @Override
            public void onRaceClicked() {
                startRaceNormal();
            }

            @Override
            public void onChallengeClicked() {
                startRaceChallenge();
            }

            @Override
            public void onTopClicked() {
                startRaceTop();
            }

            @Override
            public void onTimeClicked() {
                startRaceTime();
            }

            @Override
            public void onSignsClicked() {
                GarageScreen.LoadGarageScreenCommand loadCommand =
                        new GarageScreen.LoadGarageScreenCommand(GarageStage.this.getGame());
                // Picks one entry of TRACKS by a random index below its length; with four entries
                // the index is 0 to 3.
                int track = LongWayRaceStrategy.TRACKS[RandomUtils.randomIndex(LongWayRaceStrategy.TRACKS.length)];
                startRace(loadCommand, RaceType.LONG_RACE, track);
            }

        });

        // The car parts menu leads to the full inventory or to the upgrade window.
        this.garageCarPartsMenu.setListener(new GarageCarPartsMenu.GarageCarPartsMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);

                GarageStage.this.getHeader().showButton(HeaderButtonType.HP);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CHAT);
                GarageStage.this.getHeader().showButton(HeaderButtonType.QUESTS);
                GarageStage.this.getHeader().showButton(HeaderButtonType.LEVEL);
                GarageStage.this.getHeader().showButton(HeaderButtonType.TOP);
                GarageStage.this.getHeader().showButton(HeaderButtonType.FUEL);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
                GarageStage.this.getHeader().showButton(HeaderButtonType.BANK);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

            @Override
            public void onInventoryClicked() {
                GarageStage.this.switchMenu(allSaleInventoryMenu);
            }

            @Override
            public void onImproveClicked() {
                GarageStage.this.switchMenu(upgradeWindow);
            }

        });

        // Show and hide behaviour of the upgrade window. The item and blueprint callbacks come
        // from the later setListener calls near the end of this method.
        upgradeWindow.setListener(new MenuBase.MenuBaseListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
                // Brings the header buttons back; which ones depends on the header's showButtons.
                GarageStage.this.getHeader().showButtons();
            }

            @Override
            public void onPreShow() {
                // Refreshes the list for the current user and scrolls to the top each time, before
                // the window appears.
                upgradeWindow.updateUpgrades(SRGame.getInstance().getUser(), true);
                upgradeWindow.setScrollPercent(0f);
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.HP);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
                GarageStage.this.getHeader().showButton(HeaderButtonType.BANK);
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

        });

        // Upgrade select menu: a hub that routes each category to its own menu. The suspension
        // setup button leaves for DynoScreen instead.
        this.carUpgradeSelectMenu.setListener(new CarUpgradeSelectMenu.CarUpgradeSelectMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

            @Override
            public void upgradeEngineClicked() {
                GarageStage.this.switchMenu(engineUpgradeMenu);
            }

            @Override
            public void upgradeSuspensionClicked() {
                GarageStage.this.switchMenu(upgradeSuspensionMenu);
            }

            @Override
            public void upgradeTurboClicked() {
                GarageStage.this.switchMenu(intakeMenu);
            }

            @Override
            public void upgradeBodyClicked() {
                GarageStage.this.switchMenu(upgradeBodyMenu);
            }

            @Override
            public void upgradeExhaustClicked() {
                GarageStage.this.switchMenu(exhaustMenu);
            }

            @Override
            public void configSuspensionClicked() {
                LoadGarageScreenCommand loadCommand =
                        new LoadGarageScreenCommand(GarageStage.this.getGame());
                // true here, unlike the dyno button in the garage menu.
                DynoScreen dynoScreen = new DynoScreen(GarageStage.this.getGame(), loadCommand, true);
                GarageStage.this.loadScreen(dynoScreen);
            }

        });

        // Engine menu: shows the engine in the viewer while open and brackets the visit with
        // savePower and updatePower.
        this.engineUpgradeMenu.setListener(new EngineUpgradeMenu.Listener() {

            @Override
            public void onShow() {
                // savePower on show pairs with updatePower in onHide; both act on the menu's own
                // stored power.
                GarageStage.this.engineUpgradeMenu.savePower();
                viewer.showEngine();
            }

            @Override
            public void onHide() {
                GarageStage.this.engineUpgradeMenu.updatePower();
                // Returns the camera to the width saved when garageMenu hid.
                viewer.cameraMoveToCar(GarageStage.this.worldWidth);
            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);

                GarageStage.this.getHeader().showButton(HeaderButtonType.QUESTS);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
                GarageStage.this.getHeader().showButton(HeaderButtonType.BANK);

                // Camera setup
                viewer.cameraAnimSetup(GarageStage.this.engineUpgradeMenu);

            }

            @Override
            public void backClicked() {
                // Going back leaves the menu and then hides the engine that onShow revealed; the
                // intake and league menus do the same.
                GarageStage.this.switchLastMenu();
                viewer.hideEngine();
            }

            @Override
            public void upgradeEngineClicked(ACar.EngineUpgradeType type) {
                // Level-up types go straight to the controller through upgradeEngineLevelUp, not
                // through an inventory menu.
                upgradeEngineLevelUp(type);
            }

            @Override
            public void upgradeTransmissionClicked() {
                // The slot type must be set before switchMenu, because the slot menu is shared and
                // is shown with whatever type it last received.
                slotInventoryMenu.setSlotType(UpgradeSlotType.TRANSMISSION_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeDifferentialClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.DIFFERENTIAL_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeEcuClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.ECU_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeCamshaftClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.CAMSHAFT_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeTimingGearClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.TIMING_GEAR_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeOilCoolerClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.OIL_COOLER_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeOilInjectorsClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.OIL_INJECTORS_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeRadiatorClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.RADIATOR_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradePneumoShifterClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.PNEUMO_SHIFTER_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

        });

        // Intake menu: same camera and engine handling as the engine menu. Its buttons open
        // slotInventoryMenu for the turbo and intake slots.
        this.intakeMenu.setListener(new IntakeMenu.IntakeMenuListener() {

            @Override
            public void onShow() {
                viewer.showEngine();
            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);

                // Camera setup
                viewer.cameraAnimSetup(GarageStage.this.intakeMenu);
            }

            @Override
            public void onHide() {
                viewer.cameraMoveToCar(GarageStage.this.worldWidth);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
                viewer.hideEngine();
            }

            @Override
            public void upgradeGearsClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.GEARS_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeRotorClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.ROTOR_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeTurbo1Clicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.TURBO_1_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeTurbo2Clicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.TURBO_2_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeAirFilterClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.AIR_FILTER_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeIntercoolerClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.INTERCOOLER_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradePipesClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.PIPE_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeIntakeMainfoldClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.INTAKE_MAINFOLD_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeWestgateClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.WESTGATE_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }
        });

        // Exhaust menu. Besides the slot buttons, it lets the player nudge the muffler with up,
        // down, left and right, changing the car's visual ratios locally.
        this.exhaustMenu.setListener(new ExhaustMenu.ExhaustMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);
                // Camera setup
                viewer.cameraAnimSetup(GarageStage.this.exhaustMenu);
            }

            @Override
            public void onHide() {
                viewer.cameraMoveToCar(GarageStage.this.worldWidth);
            }

            @Override
            public void backClicked() {
                // Offsets changed by up, down, left and right stay local until this call sends
                // them. If it fails, the error goes to the stage handler and the menu is left anyway.
                try {
                    // Sends the current ratios, including any nudges; configMuffler is called even
                    // when none were made.
                    UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
                    SRGame
                            .getInstance()
                            .getController()
                            .configMuffler(car.getId(),
                                    car.getVisual().ratioLow,
                                    car.getVisual().ratioHigh);
                } catch (GameException e) {
                    GarageStage.this.handleGameException(e);
                }
                // Leaves the menu after the save attempt, whatever its outcome.
                GarageStage.this.switchLastMenu();
            }

            @Override
            public void upgradeExhaustMainfoldClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.EXHAUST_MAINFOLD_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeExhaustOutletClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.EXHAUST_OUTLET_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void upgradeExhaustMufflerClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.EXHAUST_MUFFLER_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            /*
             * Управление позицией глушителя.
             */
            @Override
            public void up() {
                UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

                // ratioHigh moves by 0.01 per press and is held in [-0.05, 0.15]. From 0.145, one
                // press gives 0.155, which is clamped to 0.15.
                car.getVisual().ratioHigh =
                        MathUtils.clamp(car.getVisual().ratioHigh + 0.01f, -0.05f, 0.15f);

                // Redraws the muffler right away; only backClicked sends the values to the
                // controller.
                viewer.getCarEntity().updateMuffler(car.getVisual());
            }

            @Override
            public void down() {
                UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
                // Lowers ratioHigh by 0.01 with the same bounds; from -0.045 it would reach -0.055
                // and clamps to -0.05.
                car.getVisual().ratioHigh =
                        MathUtils.clamp(car.getVisual().ratioHigh - 0.01f, -0.05f, 0.15f);

                viewer.getCarEntity().updateMuffler(car.getVisual());
            }

            @Override
            public void left() {
                UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
                // ratioLow has a lower top bound: [-0.05, 0.1], in the same 0.01 steps.
                car.getVisual().ratioLow =
                        MathUtils.clamp(car.getVisual().ratioLow - 0.01f, -0.05f, 0.1f);
                viewer.getCarEntity().updateMuffler(car.getVisual());
            }

            @Override
            public void right() {
                UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
                // From 0.095, right gives 0.105, which is clamped to 0.1.
                car.getVisual().ratioLow =
                        MathUtils.clamp(car.getVisual().ratioLow + 0.01f, -0.05f, 0.1f);
                viewer.getCarEntity().updateMuffler(car.getVisual());
            }

        });

        // Body menu: each body part button passes its slot type straight to slotInventoryMenu.
        this.upgradeBodyMenu.setListener(new UpgradeBodyMenu.UpgradeBodyMenuListener() {

            @Override
            public void onHide() {
                viewer.cameraMoveToCar(GarageStage.this.worldWidth);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);

                // Camera setup
                viewer.cameraAnimSetup(GarageStage.this.upgradeBodyMenu);
            }

            @Override
            public void upgradeClicked(UpgradeSlotType slotType) {
                slotInventoryMenu.setSlotType(slotType);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void onShow() {
            }

        });

        // Suspension menu: tire and disk slots go to diskInventoryMenu, and every other slot goes
        // to slotInventoryMenu.
        this.upgradeSuspensionMenu.setListener(new UpgradeSuspensionMenu.UpgradeSuspensionMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
                viewer.cameraMoveToCar(GarageStage.this.worldWidth);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);

                // Camera setup
                viewer.cameraAnimSetup(GarageStage.this.upgradeSuspensionMenu);
            }

            @Override
            public void upgradeClicked(UpgradeSlotType slotType) {
                // Does nothing while no car is selected.
                if (SRGame.getInstance().getUser().getGarage().getCurrentCar() == null) {
                    return;
                }
                switch (slotType) {
                    case FRONT_TIRES_SLOT:
                    case FRONT_DISK_SLOT:
                    case TIRES_SLOT:
                    case DISK_SLOT:
                        diskInventoryMenu.setSlotType(slotType);

                        // Sorter activate
                        if (diskInventoryMenu.getSorter() == null) {
                            // A sorter is created only on the first tire or disk click; later
                            // clicks reuse it.
                            diskInventoryMenu.setSorter(Sorter.newInstance(1, slotType));
                        }

                        // The sorter is retargeted on every click. Going from front tires to rear
                        // disks, for example, sorts by the new slot and by its upgrade type from
                        // SRUtils.
                        diskInventoryMenu.getSorter().setUpgradeSlotType(slotType);
                        diskInventoryMenu.getSorter().setUpgradeType(SRUtils.getUpgradeType(slotType));

                        GarageStage.this.switchMenu(diskInventoryMenu);
                        break;
                    default:
                        slotInventoryMenu.setSlotType(slotType);
                        GarageStage.this.switchMenu(slotInventoryMenu);
                        break;
                }
            }
        });

        // Slot inventory: previews parts on the car, reverts the preview on leaving, and forwards
        // real installs and purchases.
        this.slotInventoryMenu.setListener(new UpgradeMenu.UpgradeMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
                // On leaving, the camera returns to the garage view, any previewed part is
                // reverted, and the car entity is rebuilt from the real config.
                viewer.cameraAnimSetup(garageMenu);
                slotInventoryMenu.revertDummy();
                GarageStage.this.updateCar();
            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);

                GarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
                GarageStage.this.getHeader().showButton(HeaderButtonType.BANK);

                // The camera target comes from the viewer for this menu, shifted by the menu's own
                // offset.
                Vector3 coords = viewer.getCameraCoords(slotInventoryMenu);

                // For example, coords (2, 1, 5) with offset (0.5, -0.2) animate to (2.5, 0.8, 5);
                // z comes from the coords alone.
                viewer.cameraAnimSetup(coords.x + slotInventoryMenu.getCameraOffset().x,
                        coords.y + slotInventoryMenu.getCameraOffset().y, coords.z);
            }

            @Override
            public void backClicked() {
                // Reverts the preview before deciding where back leads: from the shop view to the
                // inventory, otherwise out of the menu.
                slotInventoryMenu.revertDummy();
                if (slotInventoryMenu.isShowShop()) {
                    slotInventoryMenu.showInventory();
                } else {
                    GarageStage.this.switchLastMenu();
                }
            }

            // Real installs go through the stage's installUpgrade with the caller's needUpdate.
            @Override
            public void installUpgrade(UpgradeSlotType slotType, CarUpgrade upgrade, boolean needUpdate) {
                GarageStage.this.installUpgrade(slotType, upgrade, needUpdate);
            }

            @Override
            public void onUpdateCar() {
                GarageStage.this.updateCar();
            }

            // Asks for confirmation, then buys only if the user can afford the upgrade's getPrice2
            // price. If not, a shortfall message appears only when SRUtils.moneyIsNotEnoughDollar
            // says so.
            @SuppressWarnings("unchecked")
            @Override
            public void onBuyClicked(Upgrade upgrade) {
                final YesNoWindow confirmWindow =
                        new YesNoWindow(SRGame
                                .getInstance()
                                .getString("L_SHOP_STAGE_CONFIRM_TITLE"), SRGame
                                .getInstance()
                                .getString("L_SHOP_STAGE_CONFIRM_MSG_4"));

                // The window is shown first and the listener attached right after; auto remove
                // lets hide() take it off the stage.
                confirmWindow.showInStage(GarageStage.this);
                confirmWindow.setAutoRemove(true);
                confirmWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

                    @Override
                    public void yesClicked() {
                        confirmWindow.hide();

                        User user = SRGame.getInstance().getUser();
                        Money price = upgrade.getPrice2();

                        if (user.getMoney().canAfford(price)) {
                            slotInventoryMenu.buyUpgrade(upgrade);
                        } else if (SRUtils.moneyIsNotEnoughDollar(price)) {
                            GarageStage.this.showNotEnoughMoney(price);
                        }
                    }

                    @Override
                    public void noClicked() {
                        confirmWindow.hide();

                    }

                    @Override
                    public void closeClicked() {
                        confirmWindow.hide();
                    }
                });

            }
        });

        // Disk inventory: like the slot menu, plus a sorter that back closes first and a graph
        // refreshed after installs.
        this.diskInventoryMenu.setListener(new UpgradeMenu.UpgradeMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
                viewer.cameraAnimSetup(garageMenu);
                diskInventoryMenu.revertDummy();
                GarageStage.this.updateCar();
            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);

                GarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
                GarageStage.this.getHeader().showButton(HeaderButtonType.BANK);

                Vector3 coords = viewer.getCameraCoords(diskInventoryMenu);

                viewer.cameraAnimSetup(coords.x + diskInventoryMenu.getCameraOffset().x,
                        coords.y + diskInventoryMenu.getCameraOffset().y, coords.z);
            }

            @Override
            public void backClicked() {
                diskInventoryMenu.revertDummy();
                // Back unwinds in steps: an open sorter first, then the shop view, then the menu
                // itself.
                if (diskInventoryMenu.getSorter().isVisible()) {
                    diskInventoryMenu.getSorter().hide();
                } else if (diskInventoryMenu.isShowShop()) {
                    diskInventoryMenu.showInventory();
                } else {
                    GarageStage.this.switchLastMenu();
                }
            }

            @Override
            public void installUpgrade(UpgradeSlotType slotType, CarUpgrade upgrade, boolean needUpdate) {
                // Passes true, so the viewer car is rebuilt here whatever needUpdate says.
                GarageStage.this.installUpgrade(slotType, upgrade, true);

                UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
                // Removing a part or installing an unpacked one resets the graph; only a packed
                // upgrade updates it.
                if (upgrade == null) {
                    diskInventoryMenu.resetGraph(car);
                } else {
                    if (!upgrade.isPacked()) {
                        diskInventoryMenu.resetGraph(car);
                    } else {
                        diskInventoryMenu.updateGraph(car);
                    }
                }

            }

            @Override
            public void onUpdateCar() {
                GarageStage.this.updateCar();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onBuyClicked(Upgrade upgrade) {
                final YesNoWindow confirmWindow =
                        new YesNoWindow(SRGame
                                .getInstance()
                                .getString("L_SHOP_STAGE_CONFIRM_TITLE"), SRGame
                                .getInstance()
                                .getString("L_SHOP_STAGE_CONFIRM_MSG_4"));

                confirmWindow.showInStage(GarageStage.this);
                confirmWindow.setAutoRemove(true);
                confirmWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

                    @Override
                    public void yesClicked() {
                        confirmWindow.hide();

                        User user = SRGame.getInstance().getUser();
                        Money price = upgrade.getPrice2();

                        // If the price can't be afforded, the window just closes without another
                        // message.
                        if (user.getMoney().canAfford(price)) {
                            diskInventoryMenu.buyUpgrade(upgrade);
                        }
                    }

                    @Override
                    public void noClicked() {
                        // Removal waits for the hide animation through the completion handler.
                        confirmWindow.hide(new CompleteHandler() {
                            @Override
                            public void onComplete() {
                                confirmWindow.remove();
                            }
                        });
                    }

                    @Override
                    public void closeClicked() {
                        confirmWindow.hide(new CompleteHandler() {
                            @Override
                            public void onComplete() {
                                confirmWindow.remove();
                            }
                        });
                    }
                });

            }
        });

        // Slot shop: previews parts, installs real ones, and after a purchase closes one or two
        // menus.
        this.slotUpgradeShopMenu.setListener(new UpgradeShopMenu.UpgradeShopMenuBaseListener() {

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS, true);

                GarageStage.this.getHeader().showButton(HeaderButtonType.LEVEL);

                GarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
                GarageStage.this.getHeader().showButton(HeaderButtonType.BANK);

                viewer.cameraAnimSetup(GarageStage.this.slotUpgradeShopMenu);
            }

            @Override
            public void onHide() {
                viewer.cameraMoveToCar(GarageStage.this.worldWidth);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

            @Override
            public void bought() {
                // With more than two stacked menus it inspects getMenu(count - 2). For example,
                // with four stacked it checks getMenu(2), and if that is the suspension menu it
                // closes two levels with switchLastMenu(2). Otherwise, and with two or fewer
                // stacked, it closes one.
                if (GarageStage.this.getStackedMenuCount() > 2) {
                    MenuBase menu = GarageStage.this.getMenu(GarageStage.this.getStackedMenuCount() - 2);
                    if (menu instanceof UpgradeSuspensionMenu) {
                        GarageStage.this.switchLastMenu(2);
                    } else {
                        GarageStage.this.switchLastMenu();
                    }
                } else {
                    GarageStage.this.switchLastMenu();
                }
            }

            @Override
            public void installDummyUpgrade(UpgradeSlotType slotType, CarUpgrade upgrade, boolean needUpdate) {
                // Previews go through the stage's installDummyUpgrade, which changes only the
                // local car.
                GarageStage.this.installDummyUpgrade(slotType, upgrade, needUpdate);

            }

            @Override
            public void installUpgrade(UpgradeSlotType slotType, CarUpgrade upgrade, boolean needUpdate) {
                GarageStage.this.installUpgrade(slotType, upgrade, needUpdate);
                // After a real install, the engine shop's graph is also refreshed from the current
                // car.
                engineUpgradeShopMenu.updateGraph(SRGame.getInstance().getUser().getGarage().getCurrentCar());
            }

        });

        // Engine shop: same navigation as the slot shop, with its graph following both previews
        // and real installs.
        this.engineUpgradeShopMenu.setListener(new UpgradeShopMenu.UpgradeShopMenuBaseListener() {

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);

                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.LEVEL);

                GarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
                GarageStage.this.getHeader().showButton(HeaderButtonType.BANK);

                viewer.cameraAnimSetup(GarageStage.this.engineUpgradeShopMenu);
            }

            @Override
            public void onHide() {
                viewer.cameraMoveToCar(GarageStage.this.worldWidth);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

            @Override
            public void bought() {
                if (GarageStage.this.getStackedMenuCount() > 2) {
                    MenuBase menu = GarageStage.this.getMenu(GarageStage.this.getStackedMenuCount() - 2);
                    if (menu instanceof UpgradeSuspensionMenu) {
                        GarageStage.this.switchLastMenu(2);
                    } else {
                        GarageStage.this.switchLastMenu();
                    }
                } else {
                    GarageStage.this.switchLastMenu();
                }
            }

            @Override
            public void installDummyUpgrade(UpgradeSlotType slotType, CarUpgrade upgrade, boolean needUpdate) {
                UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

                // Read before installDummyUpgrade runs, so the graph choice depends on the upgrade
                // as it was passed in.
                boolean isPacket = false;
                if (upgrade != null) {
                    isPacket = upgrade.isPacked() ? true : false;
                }

                GarageStage.this.installDummyUpgrade(slotType, upgrade, needUpdate);

                // Null or unpacked resets the graph and packed updates it, as in the disk
                // inventory.
                if (upgrade == null) {
                    engineUpgradeShopMenu.resetGraph(car);
                } else {
                    if (!isPacket) {
                        engineUpgradeShopMenu.resetGraph(car);
                    } else {
                        engineUpgradeShopMenu.updateGraph(car);
                    }
                }
            }

            @Override
            public void installUpgrade(UpgradeSlotType slotType, CarUpgrade upgrade, boolean needUpdate) {
                GarageStage.this.installUpgrade(slotType, upgrade, needUpdate);
                engineUpgradeShopMenu.updateGraph(SRGame.getInstance().getUser().getGarage().getCurrentCar());
            }

        });

        // ////////////
        // MAIL
        // ////////////
        this.mailBoxMenu.setListener(new MailContainer.MailBoxMenuListener() {

            // Mailbox: cars are hidden while the full-screen list is up.
            @Override
            public void onShow() {
                viewer.setVisibleCars(false);
            }

            @Override
            public void onHide() {
                viewer.setVisibleCars(true);
            }

            @Override
            public void onPreShow() {
                // Sets the quest and mail tab states before the header is rebuilt, so the mail tab
                // shows as selected.
                getHeader().uncheck(HeaderButtonType.QUEST_INNER_BUTTON);
                getHeader().setChecked(HeaderButtonType.MAIL_INNER_BUTTON);
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.QUEST_INNER_BUTTON);
                getHeader().showButton(HeaderButtonType.MAIL_INNER_BUTTON);
                getHeader().showButton(HeaderButtonType.CURRENCY);
                getHeader().showButton(HeaderButtonType.BANK);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

            @Override
            public void openClicked(MailMessage message) {
                mailMenu.setMailMessage(message);
                switchMenu(mailMenu);
            }

            // Server actions for the mailbox; a GameException is shown through the stage handler
            // and the menu stays open.
            @Override
            public void readAllClicked() {
                try {
                    SRGame.getInstance().getController().readAllMails();
                } catch (GameException e) {
                    GarageStage.this.handleGameException(e);
                }
            }

            @Override
            public void deleteReadedClicked() {
                try {
                    SRGame.getInstance().getController().deleteReadedMails();
                } catch (GameException e) {
                    GarageStage.this.handleGameException(e);
                }

            }

            @Override
            public void deleteMessageClicked(MailMessage message) {
                try {
                    SRGame.getInstance().getController().deleteMail(message.getId());
                } catch (GameException e) {
                    GarageStage.this.handleGameException(e);
                }
            }

        });

        // Single message view.
        this.mailMenu.setListener(new MailMessageMenu.MailMenuListener() {

            @Override
            public void onShow() {
                // Mail notifications are off while a message is open and come back on when it
                // closes.
                setEnabledMailNotify(false);
                viewer.setVisibleCars(false);
            }

            @Override
            public void onHide() {
                setEnabledMailNotify(true);
                viewer.setVisibleCars(true);

                // Restores the header buttons hidden in onPreShow.
                GarageStage.this.getHeader().showButtons();
            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
                GarageStage.this.getHeader().showCurrency();
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

            // Marks the message read on the server when the menu reports it as read.
            @Override
            public void onRead(MailMessage message) {
                try {
                    SRGame.getInstance().getController().readMail(message.getId());
                } catch (GameException e) {
                    GarageStage.this.handleGameException(e);
                }
            }

        });

        // ////////////////////
        // END OF MAIL
        // ////////////

        topMenu.setListener(new TopMenu.TopMenuListener() {

            @Override
            public void onShow() {
                viewer.setVisibleCars(false);
            }

            @Override
            public void onHide() {
                viewer.setVisibleCars(true);
            }

            @Override
            public void onPreShow() {
                // Configures the top menu before the header is rebuilt for it.
                topMenu.configMenu();
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);

                getHeader().showButton(HeaderButtonType.HP, true);

                // The league tab starts unchecked each time the top menu opens.
                getHeader().uncheck(HeaderButtonType.LEAGUE_BUTTON);
                getHeader().showButton(HeaderButtonType.LEAGUE_BUTTON);
                getHeader().showButton(HeaderButtonType.TOP_CLANS);
                getHeader().showButton(HeaderButtonType.TOP_COMMON);
                getHeader().showButton(HeaderButtonType.TOP_SOLO);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

        });

        // Chat: turns off chat notifications and hides the cars while open.
        this.chatMenu.setListener(new ChatMenuBase.ChatMenuListener() {

            @Override
            public void onShow() {
                setEnabledChatNotify(false);
                viewer.setVisibleCars(false);
                // Turns action-driven rendering on while the chat is open; onHide turns it off.
                GarageStage.this.setActionsRequestRendering(true);
            }

            @Override
            public void onHide() {
                setEnabledChatNotify(true);
                viewer.setVisibleCars(true);
                GarageStage.this.setActionsRequestRendering(false);
            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);

                GarageStage.this.getHeader().showButton(HeaderButtonType.QUESTS);

                try {
                    // The room button appears only if the user's chat still has the last room. A
                    // GameException is reported, and the remaining buttons are still shown.
                    if (SRGame.getInstance().getUser().getChat()
                            .hasRoom(SRGame.getInstance().getUser().getLastRoomId())) {
                        GarageStage.this.getHeader().showButton(HeaderButtonType.CHAT_CHANNEL_ROOM);
                    }
                } catch (GameException e) {
                    GarageStage.this.handleGameException(e);
                }

                // The clan room button is shown only for clan members.
                if (SRGame.getInstance().isClan()) {
                    GarageStage.this.getHeader().showButton(HeaderButtonType.CHAT_CLAN_ROOM);
                }
                GarageStage.this.getHeader().showButton(HeaderButtonType.CHAT_COMMON_ROOM);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CHAT_PRIVATE_ROOM);

                GarageStage.this.getHeader().showButton(HeaderButtonType.WALKIE_TALKIE_BUTTON);
            }

            @Override
            public void backClicked() {
                // switchLastMenu returns false when there is nothing to go back to, for example
                // when chat was the first menu from getMainMenu. The main menu is opened instead.
                if (!switchLastMenu()) {
                    switchMenu(getMainMenu());
                }
            }

        });

        chatChannelsMenu.setListener(new MenuBase.MenuBaseListener() {

            @Override
            public void onShow() {
                setEnabledChatNotify(false);
                viewer.setVisibleCars(false);
                GarageStage.this.setActionsRequestRendering(true);
            }

            @Override
            public void onHide() {
                // Unchecks the walkie-talkie header button when the channels menu hides.
                getHeader().getButtonByType(HeaderButtonType.WALKIE_TALKIE_BUTTON).setChecked(false);
                setEnabledChatNotify(true);
                viewer.setVisibleCars(true);
                GarageStage.this.setActionsRequestRendering(false);
            }

            @Override
            public void onPreShow() {

                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void backClicked() {
                // Back first closes an open rename dialog and stays in the menu.
                if (chatChannelsMenu.isRenameDialogShown()) {
                    chatChannelsMenu.hideRenameDialog();
                    return;
                }
                if (!switchLastMenu()) {
                    switchMenu(getMainMenu());
                }
            }

        });

        // Quest list: the same tab handling as the mailbox, with the quest tab checked instead.
        questMenu.setListener(new MenuBase.MenuBaseListener() {

            @Override
            public void onShow() {
                viewer.setVisibleCars(false);
            }

            @Override
            public void onHide() {
                viewer.setVisibleCars(true);
            }

            @Override
            public void onPreShow() {
                getHeader().setChecked(HeaderButtonType.QUEST_INNER_BUTTON);
                getHeader().uncheck(HeaderButtonType.MAIL_INNER_BUTTON);
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.QUEST_INNER_BUTTON);
                getHeader().showButton(HeaderButtonType.MAIL_INNER_BUTTON);
                getHeader().showButton(HeaderButtonType.CURRENCY);
                getHeader().showButton(HeaderButtonType.BANK);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

        });

        // Daily quest menu, with only the back and info buttons.
        dailyqMenu.setListener(new MenuBase.MenuBaseListener() {

            @Override
            public void onShow() {
                viewer.setVisibleCars(false);
            }

            @Override
            public void onHide() {
                viewer.setVisibleCars(true);
            }

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.DAILYQ_INFO_BUTTON);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

        });

        // League menu: hides the cars and shows the engine; back hides the engine again.
        leagueMenu.setListener(new LeagueMenu.LeagueMenuListener() {

            @Override
            public void onShow() {
                viewer.showEngine();
                viewer.setVisibleCars(false);
            }

            @Override
            public void onHide() {
                viewer.setVisibleCars(true);
            }

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
                viewer.hideEngine();
            }

            @Override
            public void onNextLeagueClicked() {
                try {
                    // Loading is shown before the request; both the reply and a thrown
                    // GameException hide it.
                    showLoading(null);
                    SRGame.getInstance().getController().changeLeague(new GdxPackListener() {
                        @Override
                        public void onReceive(Pack pack) {
                            hideLoading();
                            // An error reply only removes the loading overlay.
                            if (pack.isError()) {
                                return;
                            }

                            // handleChangeLeague returns the bonus money. The new-league widget
                            // shows it next to the localized name of the user's now-current
                            // league.
                            Money bonusMoney =
                                    SRGame.getInstance().getController().handleChangeLeague(pack);
                            GarageStage.this
                                    .showNewLeagueWidget(bonusMoney, SRGame
                                            .getInstance()
                                            .getString(SRGame
                                                    .getInstance()
                                                    .getUser()
                                                    .getLeague()
                                                    .toString()));
                            leagueMenu.flashEfect();
                        }
                    });
                } catch (GameException e) {
                    hideLoading();
                    GarageStage.this.handleGameException(e);
                }
            }
        });

        // Swap menu, the main menu for cars that are not allowed without tuning; its header has no
        // back button.
        swapMenu.setListener(new SwapMenu.SwapMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();

                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.LEVEL);

                GarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
                GarageStage.this.getHeader().showButton(HeaderButtonType.BANK);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

            @Override
            public void nextStep() {
                UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
                if (car != null) {
                    // Without a safety cage, the cage step comes first; with one, the suspension
                    // step follows directly. switchMenu applies the same rule.
                    if (!car.isSafetyCagePresent()) {
                        GarageStage.this.switchMenu(swapCageMenu);
                    } else {
                        GarageStage.this.switchMenu(swapSuspensionMenu);
                    }
                }
            }

            @Override
            public void nextCar() {
                slide(Direction.FORWARD);
            }

            @Override
            public void prevCar() {
                slide(Direction.BACKWARD);
            }

            // Same filtering as the garage menu's filterCars, updating both menus in the other
            // order.
            @Override
            public void filterCars(String carFilter) {
                GarageStage.this.carFilter = carFilter;

                if (SRGame.getInstance().getUser().getGarage().filteringAllowed()) {
                    GarageStage.this.cars =
                            SRGame.getInstance().getUser().getGarage().getCarsByType(GarageStage.this.carFilter);
                } else {
                    GarageStage.this.cars = SRGame.getInstance().getUser().getGarage().getCars();
                }
                swapMenu.updateFilter(carFilter);
                garageMenu.updateFilter(GarageStage.this.carFilter);

                GarageStage.this.slide(Direction.STAY);
                swapMenu.updateInfo(SRGame.getInstance().getUser().getGarage().getCurrentCar());
                garageMenu.updateInfo(SRGame.getInstance().getUser().getGarage().getCurrentCar());
            }

        });

        // Cage step of the swap flow: its one part button opens the safety cage slot.
        swapCageMenu.setListener(new SwapCageMenu.SwapCageMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);

                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.LEVEL);

                GarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
                GarageStage.this.getHeader().showButton(HeaderButtonType.BANK);
            }

            @Override
            public void backClicked() {
                GarageStage.this.switchLastMenu();
            }

            @Override
            public void safetyCageClicked() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.SAFETY_CAGE_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

        });

        IPressedObserver observer = new IPressedObserver() {

            @Override
            public void onPressed(Object sender, Object... args) {
                // Opens the trade screen with a fresh GarageScreen as its back target, loaded
                // through SRGame directly rather than the stage's guarded loadScreen.
                SRGame.getInstance().loadScreen(new SwapTradeScreen(GarageStage.this.getGame())
                        .setBackScreen(new GarageScreen(SRGame.getInstance())));
                System.out.println("HEE HOO");
            }
        };

        // Список обменов
        ArrayList<UpgradeSlotType> slots = new ArrayList<UpgradeSlotType>();
        // Hub, shaft, suspension support and cardan slots handed to slotInventoryMenu together
        // with the observer above.
        slots.add(UpgradeSlotType.FRONT_HUB_SLOT_1);
        slots.add(UpgradeSlotType.FRONT_HUB_SLOT_2);
        slots.add(UpgradeSlotType.REAR_HUB_SLOT_1);
        slots.add(UpgradeSlotType.REAR_HUB_SLOT_2);
        slots.add(UpgradeSlotType.CARDAN_SHAFT_SLOT);
        slots.add(UpgradeSlotType.FRONT_SHAFT_SLOT_1);
        slots.add(UpgradeSlotType.FRONT_SHAFT_SLOT_2);
        slots.add(UpgradeSlotType.REAR_SHAFT_SLOT_1);
        slots.add(UpgradeSlotType.REAR_SHAFT_SLOT_2);
        slots.add(UpgradeSlotType.FRONT_SUSPENSION_SUPPORT_SLOT_1);
        slots.add(UpgradeSlotType.FRONT_SUSPENSION_SUPPORT_SLOT_2);
        slots.add(UpgradeSlotType.REAR_SUSPENSION_SUPPORT_SLOT_1);
        slots.add(UpgradeSlotType.REAR_SUSPENSION_SUPPORT_SLOT_2);
        slots.add(UpgradeSlotType.CARDAN_SHAFT_SLOT);

        // Gives slotInventoryMenu the observer and the slot list built above.
        slotInventoryMenu.setShopLink(observer, slots);

        // Suspension step: the hub, shaft, support, cardan, engine and drive buttons each open
        // slotInventoryMenu with their slot.
        this.swapSuspensionMenu.setListener(new SwapSuspensionMenu.SwapSuspensionMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);

                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.LEVEL);

                GarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
                GarageStage.this.getHeader().showButton(HeaderButtonType.BANK);
            }

            @Override
            public void backClicked() {
                UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

                // Once the car is ready to race, back goes to the garage menu; otherwise it goes
                // one step back in the swap flow.
                if (car != null && car.isAllowedNoTuning()) {
                    GarageStage.this.switchMenu(garageMenu);
                } else {
                    GarageStage.this.switchLastMenu();
                }
            }

            @Override
            public void electric() {
                GarageStage.this.switchMenu(swapElectricMenu);
            }

            @Override
            public void frontHub1() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.FRONT_HUB_SLOT_1);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void frontHub2() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.FRONT_HUB_SLOT_2);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void rearHub1() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.REAR_HUB_SLOT_1);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void rearHub2() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.REAR_HUB_SLOT_2);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void cardan() {
                // Ignored while the suspension menu isn't shown; engine and driveTraction carry
                // the same guard.
                if (!swapSuspensionMenu.isShown()) {
                    return;
                }

                slotInventoryMenu.setSlotType(UpgradeSlotType.CARDAN_SHAFT_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void frontShaft1() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.FRONT_SHAFT_SLOT_1);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void frontShaft2() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.FRONT_SHAFT_SLOT_2);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void rearShaft1() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.REAR_SHAFT_SLOT_1);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void rearShaft2() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.REAR_SHAFT_SLOT_2);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void frontSupport1() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.FRONT_SUSPENSION_SUPPORT_SLOT_1);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void frontSupport2() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.FRONT_SUSPENSION_SUPPORT_SLOT_2);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void rearSupport1() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.REAR_SUSPENSION_SUPPORT_SLOT_1);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void rearSupport2() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.REAR_SUSPENSION_SUPPORT_SLOT_2);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void engine() {
                if (!swapSuspensionMenu.isShown()) {
                    return;
                }

                slotInventoryMenu.setSlotType(UpgradeSlotType.ENGINE_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

            @Override
            public void driveTraction() {
                if (!swapSuspensionMenu.isShown()) {
                    return;
                }

                slotInventoryMenu.setSlotType(UpgradeSlotType.DRIVE_TRACTION_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);

            }

        });

        // Electric step: six chip slots.
        this.swapElectricMenu.setListener(new SwapElectricMenu.SwapElectricMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onPreShow() {
                GarageStage.this.getHeader().hideAllButtons();
                GarageStage.this.getHeader().showButton(HeaderButtonType.BACK);

                GarageStage.this.getHeader().showButton(HeaderButtonType.HP, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.CAR_CLASS, true);
                GarageStage.this.getHeader().showButton(HeaderButtonType.LEVEL);

                GarageStage.this.getHeader().showButton(HeaderButtonType.CURRENCY);
                GarageStage.this.getHeader().showButton(HeaderButtonType.BANK);
            }

            @Override
            public void backClicked() {
                if (SRGame.getInstance().getUser().getGarage().getCurrentCar().isAllowedNoTuning()) {
                    // Uses replaceMenu, not switchMenu, to reach the garage once the car is ready.
                    GarageStage.this.replaceMenu(garageMenu);
                } else {
                    GarageStage.this.switchLastMenu();
                }
            }

            @Override
            public void chip1() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.CHIP_1_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);

            }

            @Override
            public void chip2() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.CHIP_2_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);

            }

            @Override
            public void chip3() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.CHIP_3_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);

            }

            @Override
            public void chip4() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.CHIP_4_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);

            }

            @Override
            public void chip5() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.CHIP_5_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);

            }

            @Override
            public void chip6() {
                slotInventoryMenu.setSlotType(UpgradeSlotType.CHIP_6_SLOT);
                GarageStage.this.switchMenu(slotInventoryMenu);
            }

        });

        // Full inventory: hides the cars, offers the inventory tabs in the header, and opens
        // lootbox info or a lootbox.
        this.allSaleInventoryMenu.setListener(new AllInventoryMenu.AllInventoryMenuListener() {

            @Override
            public void onShow() {
                viewer.setVisibleCars(false);
            }

            @Override
            public void onHide() {
                viewer.setVisibleCars(true);

                getHeader().showButtons();
            }

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.CURRENCY);
                getHeader().showButton(HeaderButtonType.INVENTORY_SWAP);
                getHeader().showButton(HeaderButtonType.INVENTORY_COMMON);
                getHeader().showButton(HeaderButtonType.INVENTORY_BLUEPRINTS);
                getHeader().showButton(HeaderButtonType.INVENTORY_TOOLS);
                getHeader().showButton(HeaderButtonType.INVENTORY_LOOTBOXES);
                getHeader().showButton(HeaderButtonType.INVENTORY_TRASH);
            }

            @Override
            public void backClicked() {
                switchLastMenu();
            }

            @Override
            public void onLootBoxInfo(long lootBoxId) {
                // Looked up by id in the user's inventory and handed to the info menu before it is
                // shown.
                Lootbox lootBox =
                        SRGame.getInstance().getUser().getInventory().getLootBox(lootBoxId);

                lootboxInfoMenu.setLootBox(lootBox);
                switchMenu(lootboxInfoMenu);
            }

            @Override
            public void onLootBoxOpen(long lootBoxId) {
                // The overlay stays until onOpenLootBox, which hides it if it is still loading.
                showLoading(null);
                SRGame
                        .getInstance()
                        .getController()
                        .openLootBox(lootBoxId, new LootboxOpenListener(GarageStage.this));
            }

        });

        // Empty shop and upgrade callbacks; the item listener below carries the working ones.
        upgradeWindow.setListener(new mobi.sr.game.ui.menu.upgrade.UpgradeMenu.UpgradeListListener() {

            @Override
            public void shopClicked(Blueprint blueprint) {

            }

            @Override
            public void upgradeClicked(CarUpgrade carUpgrade) {
            }
        });

        upgradeWindow.setListener(new UpgradeListItem.UpgradeItemListener() {
            @Override
            public void onUpgradeClicked(CarUpgrade upgrade, Blueprint blueprint) {
                // The tool store goes with the buy window so the chosen improve tool can be kept;
                // onHide saves it to preferences.
                upgradeWindow.showBuyUpgradeWindow(blueprint, upgrade, toolsStoreImprove);
            }

            @Override
            public void onBankClicked() {
                // The bank button on an item opens the full inventory menu.
                GarageStage.this.switchMenu(allSaleInventoryMenu);
            }

            @Override
            public void onBuyBlueprints(Blueprint bp, int count, boolean canImprove) {
                // Passes the blueprint's base item and the count to the buy window.
                upgradeWindow.showBuyWindow(bp, bp.getBaseItem(), count, canImprove);
            }
        });

        // Only back is handled: one step back.
        sendChallengeToMenu.setListener(new MenuBase.AbstractMenuBaseListener() {

            @Override
            public void backClicked() {
                switchLastMenu();
            }
        });

        // Stage-level key handling: back and escape, plus the screenshot key.
        this.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
                    // The exit window appears only when no menu is showing or the garage menu is
                    // current; in a submenu, back is consumed without action here.
                    if (GarageStage.this.getCurrentMenu() == null
                            || !GarageStage.this.getCurrentMenu().isShown()
                            || GarageStage.this.getCurrentMenu().equals(GarageStage.this.garageMenu)) {
                        GarageStage.this.showExitWindow();
                    }
                    // Returning true consumes back and escape in every case, so super below never
                    // sees them.
                    return true;
                }

                // The screenshot key is checked on every key press.
                if (SRKeymap.getInstance().isPressed("K_SCREENSHOT")) {
                    // Same screenshot as sendListener, taken on a key press.
                    Color c = Color.BLACK.cpy();
                    c.a = 0.8f;
                    Screenshot.from(GarageStage.this.viewer).background(c).take().send(SRGame.getInstance().getPlatformApi().getContentApi()).dispose();
                }

                return super.keyDown(event, keycode);
            }
        });

    }

    /**
     * Acts only on DIRECT_JOIN events, opening the lobby with a command back to the garage; other
     * types are ignored.
     */
    @Handler
    public void handleLobbyEvent(LobbyEvent event) {
        if (event.getType().equals(LobbyEventContainer$LobbyEventProto.EventType.DIRECT_JOIN)) {
            LoadScreenCommand loadCommand = new GarageScreen.LoadGarageScreenCommand(getGame());
            loadScreen(new LobbyScreen(getGame(), event.getLobby(), loadCommand));
            return;
        }
    }

    /**
     * Opens the race request list when a notification asks for it.
     */
    @Handler
    public void handleOpenRaceRequestListEvent(RaceRequestNotification.OpenRaceRequestListEvent event) {
        this.switchMenu(raceRequestListMenu);
    }

    // SETTINGS
    @Handler
    public void handleSettingChangedEvent(BooleanSettingChangedEvent event) {
        event.getSetting().ordinal();
    }

    /**
     * Shows a yes/no window for a clan invite unless one is already up. Accepting sends the
     * acceptance and, on success, shows an OK window naming the clan.
     */
    @Handler
    public void handleInviteClanEvent(final InviteClanEvent event) {
        if (inviteShown) {
            return;
        }

        inviteShown = true;
        String title = SRGame.getInstance().getString("L_INVITE_TO_CLAN");
        String name = event.getClan().getName();
        String label = event.getClan().getTag();
        // The text is MESSAGE_1 + " [" + tag + "] " + name + ". " + MESSAGE_2; with tag "RX" and
        // name "Speed" the middle reads " [RX] Speed. ".
        String problem =
                SRGame.getInstance().getString("L_INVITE_TO_CLAN_MESSAGE_1")
                        .concat(" [" + label + "] " + name + ". ")
                        .concat(SRGame.getInstance().getString("L_INVITE_TO_CLAN_MESSAGE_2"));

        final YesNoWindow inviteWindow = new YesNoWindow(title, problem);
        inviteWindow.setAutoHide(true);
        inviteWindow.setAutoRemove(true);
        // Kept so the inner listener can show the confirmation window on this stage.
        final GarageStage stage = this;
        inviteWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

            @Override
            public void yesClicked() {
                GarageStage.this.showLoading(null);

                SRGame.getInstance().getController()
                        .acceptClanInvitation(event, new GdxPackListener() {
                            @Override
                            public void onReceive(Pack pack) {

                                // Loading, the invite window and the guard are cleared before the
                                // error check, so a failed reply still lets a new invite appear.
                                GarageStage.this.hideLoading();

                                inviteWindow.hide();
                                inviteShown = false;

                                if (pack.isError()) {
                                    return;
                                }

                                // Applies the accepted invite locally before the confirmation is
                                // shown.
                                SRGame.getInstance().getController().handleAcceptClanInvitation(pack);

                                String title = SRGame.getInstance().getString("L_INVITE_TO_CLAN");
                                String desc =
                                        SRGame.getInstance().getString("L_INVITE_TO_CLAN_MESSAGE_ACCEPT") + " "
                                                + event.getClan().getName();

                                final OkWindow confirmWindow = new OkWindow(title, desc);
                                confirmWindow.setAutoRemove(true);
                                confirmWindow.showInStage(stage);
                                confirmWindow.setListener(new OkWindowBase.OkWindowListener() {
                                    @Override
                                    public void okClicked() {
                                        confirmWindow.hide();
                                    }

                                    @Override
                                    public void closeClicked() {
                                        confirmWindow.hide();
                                    }
                                });

                            }
                        });
            }

            @Override
            public void noClicked() {
                inviteWindow.hide();
                inviteShown = false;
            }

            @Override
            public void closeClicked() {
                inviteWindow.hide();
                inviteShown = false;
            }
        });

        // Shown last, once the listener is in place.
        inviteWindow.showInStage(this);
    }

    // //////////////////////////////////////////////////////////////////////
    // PRIVATE
    // //////////////////////////////////////////////////////////////////////

    private MenuBase getMainMenu() {
        // Chooses the first menu: chat if the one-shot flag is set, the garage menu for a car
        // allowed without tuning, the swap menu for one that is not, and the garage menu if no car
        // is selected.
        if (isShowChatMenuOnLoad) {
            isShowChatMenuOnLoad = false;
            return chatMenu;
        }

        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        if (car != null) {
            if (car.isAllowedNoTuning()) {
                return garageMenu;
            } else {
                return swapMenu;
            }
        }

        return garageMenu;
    }

    // //////////////////////////////////////////////////////////////////////
    // OVERRIDED METHODS
    // //////////////////////////////////////////////////////////////////////

    @Override
    public void onShow() {
        // Restores the viewer, the saved tool, the observers and the quest listener, then decides
        // what opens: the daily quest menu or the main menu, and possibly the penalty window.
        super.onShow();

        // //////////////////////////////////////////////////////////////////////
        // INIT VIEWER
        // //////////////////////////////////////////////////////////////////////
        WorldManager.getInstance().popContext();

        GameController controller = SRGame.getInstance().getController();
        // Initialized on every show, not in the constructor.
        this.viewer.init();

        // //////////////////////////////////////////////////////////////////////
        // LOAD PARAMS
        // //////////////////////////////////////////////////////////////////////
        Preferences prefs = SRGame.getInstance().getUserPrefs();
        // Restores the saved tool only if the inventory still holds it with a count above zero;
        // otherwise the stale key is removed and flushed.
        if (prefs.contains(KEY_TOOLS_STORE_IMPROVE)) {
            long guid = prefs.getLong(KEY_TOOLS_STORE_IMPROVE);
            IItem item = controller.getUser().getInventory().getItem(guid, ItemType.TOOLS);

            boolean hasGuid = true;
            if (item == null || item.getCount() <= 0) {
                hasGuid = false;
            }

            if (hasGuid) {
                toolsStoreImprove.push(guid);
            } else {
                prefs.remove(KEY_TOOLS_STORE_IMPROVE);
                prefs.flush();
            }
        }

        // //////////////////////////////////////////////////////////////////////
        // ADD OBSERVERS
        // //////////////////////////////////////////////////////////////////////
        controller.addObserver(this.garageMenu);
        // This list must match the removals in onHide, or menus keep receiving controller updates
        // after the stage hides.
        controller.addObserver(this.viewer);
        controller.addObserver(this.slotUpgradeShopMenu);
        controller.addObserver(this.engineUpgradeShopMenu);
        controller.addObserver(engineUpgradeMenu);
        controller.addObserver(intakeMenu);
        controller.addObserver(exhaustMenu);
        controller.addObserver(upgradeBodyMenu);
        controller.addObserver(upgradeWindow);
        controller.addObserver(this.leagueMenu);
        controller.addObserver(swapMenu);
        controller.addObserver(swapCageMenu);
        controller.addObserver(swapSuspensionMenu);
        controller.addObserver(swapElectricMenu);

        // Mailbox data is bound again on each show.
        this.mailBoxMenu.setMailBox(controller.getUser().getMail());

        controller.getUser().getQuests().addListener(this);
        this.questMenu.setQuests(SRGame.getInstance().getUser().getQuests());

        // Applies the times of day held since construction.
        setTimesOfDay(timesOfDay);

        // The flag is cleared before the platform request, so a failure doesn't trigger another
        // update on the next show.
        if (SRGame.getInstance().isNeedInventoryUpdate()) {
            SRGame.getInstance().setNeedInventoryUpdate(false);
            showLoading(SRGame
                    .getInstance()
                    .getBaseString("L_LOADING_WIDGET_UPDATE_GOOGLE_INVENTORY"));
            SRGame
                    .getInstance()
                    .getPlatformApi()
                    .getIPlatformBankApi()
                    .updateInventory(
                            new GdxUpdateInventoryResultHandler(new IActionResultHandler<Object, PlatformApiException>() {

                                @Override
                                public void onSuccess(Object result) {
                                    GarageStage.this.hideLoading();
                                }

                                @Override
                                public void onFailure(PlatformApiException ex) {
                                    GarageStage.this.hideLoading();
                                    // A server error closes the overlay quietly; other failures
                                    // show an error window that removes itself when closed.
                                    if (!ex.isServerError()) {
                                        ErrorWindow errorWindow = new ErrorWindow();
                                        errorWindow.setErrorMessage(ex);
                                        errorWindow.setAutoRemove(true);
                                        errorWindow.setListener(new ErrorWindow.ErrorWindowListener() {

                                            @Override
                                            public void closeClicked() {
                                                errorWindow.hide();
                                            }

                                        });
                                        // Added invisible, then show() reveals it.
                                        errorWindow.setVisible(false);
                                        GarageStage.this.addActor(errorWindow);
                                        errorWindow.show();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    GarageStage.this.hideLoading();
                                }
                            }));
        }

        // When the timer has expired, the menu choice waits for the server; otherwise the main
        // menu opens at once.
        if (TimeUtils.isExpired(DAILYQ_TIMER_NAME, DAILYQ_REQUEST_TTL)) {
            // The time is saved before the request, so a failed or lost reply still suppresses the
            // check until the next expiry.
            TimeUtils.saveTime(DAILYQ_TIMER_NAME);
            SRGame.getInstance().getController().requestCanCompleteDailyq(new GdxPackListener() {
                @Override
                public void onReceive(Pack pack) {
                    // The reply carries one int; 1 leads to the daily quest menu and any other
                    // value to the main menu.
                    int val = pack.readInt();
                    if (val == 1) {
                        MenuBase mainMenu = getMainMenu();
                        // The main menu is pushed under the daily quest menu, so the back button's
                        // switchLastMenu in dailyqMenu has it to land on.
                        GarageStage.this.pushMenu(mainMenu);
                        GarageStage.this.switchMenu(GarageStage.this.dailyqMenu);
                    } else {
                        GarageStage.this.switchMenu(getMainMenu());
                    }
                }
            });
        } else {
            switchMenu(getMainMenu());
        }

        // Needs both a penalty and an expired timer; the timer is reset each time the window
        // shows.
        if (SRGame.getInstance().getUser().hasPenalty()
                && TimeUtils.isExpired(PENALTY_TIMER_NAME, PENALTY_REQUEST_TTL)) {
            TimeUtils.saveTime(PENALTY_TIMER_NAME);
            penaltyWindow.showInStage(this);
        }
    }

    @Override
    public void onHide() {
        // Saves the tool, then removes the observers and the quest listener, undoing onShow.
        super.onHide();

        // //////////////////////////////////////////////////////////////////////
        // SAVE PARAMS
        // //////////////////////////////////////////////////////////////////////
        Preferences prefs = SRGame.getInstance().getUserPrefs();
        GameController controller = SRGame.getInstance().getController();
        // Stores the popped GUID only if the item still exists with a positive count. Otherwise,
        // or when nothing is stored, the key is removed. Each branch flushes.
        if (toolsStoreImprove.isStored()) {
            long guid = toolsStoreImprove.pop().longValue();
            IItem item = controller.getUser().getInventory().getItem(guid, ItemType.TOOLS);
            boolean hasGuid = true;
            if (item == null || item.getCount() <= 0) {
                hasGuid = false;
            }
            if (hasGuid) {
                prefs.putLong(KEY_TOOLS_STORE_IMPROVE, guid);
                prefs.flush();
            } else {
                prefs.remove(KEY_TOOLS_STORE_IMPROVE);
                prefs.flush();
            }
        } else {
            prefs.remove(KEY_TOOLS_STORE_IMPROVE);
            prefs.flush();
        }

        // //////////////////////////////////////////////////////////////////////
        // REMOVE OBSERVERS
        // //////////////////////////////////////////////////////////////////////
        controller.removeObserver(this.garageMenu);
        controller.removeObserver(this.viewer);
        controller.removeObserver(this.slotUpgradeShopMenu);
        controller.removeObserver(this.engineUpgradeShopMenu);
        controller.removeObserver(engineUpgradeMenu);
        controller.removeObserver(intakeMenu);
        controller.removeObserver(exhaustMenu);
        controller.removeObserver(upgradeBodyMenu);
        controller.removeObserver(upgradeWindow);
        controller.removeObserver(this.leagueMenu);
        controller.removeObserver(swapMenu);
        controller.removeObserver(swapCageMenu);
        controller.removeObserver(swapSuspensionMenu);
        controller.removeObserver(swapElectricMenu);

        // Pairs with addListener in onShow.
        controller.getUser().getQuests().removeListener(this);
    }

    @Override
    public void dispose() {
        // Disposes the viewer and the menus listed here, unsubscribes from the stage bus, and
        // takes the race request list off the global bus.
        super.dispose();
        this.viewer.dispose();
        this.topMenu.dispose();
        this.chatMenu.dispose();
        this.engineUpgradeShopMenu.dispose();
        this.slotInventoryMenu.dispose();
        this.diskInventoryMenu.dispose();

        this.unsubscribe(this);

        SRGame.getInstance().getGlobalBus().unsubscribe(RaceRequestList.getInstance());
    }

    @Override
    public void onResize() {
        super.onResize();
    }

    @Override
    public void onComplete(final Quest quest) {
        // Forwards a finished quest to the quest menu.
        questMenu.onComplete(quest);

    }

    // //////////////////////////////////////////////////////////////////////
    // OVERRIDED PROTECTED METHODS
    // //////////////////////////////////////////////////////////////////////

    @Override
    protected boolean hasPermitEscape() {
        // Refuses escape at the base level; back and escape are handled by the key listener in
        // addListeners.
        return false;
    }

    // //////////////////////////////////////////////////////////////////////
    // PRIVATE
    // //////////////////////////////////////////////////////////////////////
    private void showExitWindow() {
        // Yes loads LogoutScreen through SRGame directly; no and close just hide the window.
        final YesNoWindow exitWindow =
                new YesNoWindow(SRGame.getInstance().getString("L_GARAGE_STAGE_EXIT_TITLE"), SRGame
                        .getInstance()
                        .getString("L_GARAGE_STAGE_EXIT_MESSAGE"));
        exitWindow.setAutoRemove(true);
        exitWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

            @Override
            public void yesClicked() {
                LogoutScreen logoutScreen = new LogoutScreen(GarageStage.this.getGame());
                SRGame.getInstance().loadScreen(logoutScreen);
            }

            @Override
            public void noClicked() {
                exitWindow.hide();
            }

            @Override
            public void closeClicked() {
                exitWindow.hide();
            }
        });
        exitWindow.showInStage(this);
    }

    private void startRaceNormal() {
        // Enemy selection for a normal race; the command brings the player back to the garage.
        EnemyScreen enemyScreen =
                new EnemyScreen(GarageStage.this.getGame(),
                        RaceType.RACE,
                        new LoadGarageScreenCommand(GarageStage.this.getGame()));
        GarageStage.this.loadScreen(enemyScreen);
    }

    private void startRaceTop() {
        // Same as startRaceNormal, with the POINTS race type.
        EnemyScreen enemyScreen =
                new EnemyScreen(GarageStage.this.getGame(),
                        RaceType.POINTS,
                        new LoadGarageScreenCommand(GarageStage.this.getGame()));
        GarageStage.this.loadScreen(enemyScreen);
    }

    /**
     * Time race: the enemy id is the user's own current car id and the tuning is that car's config
     * bytes. On a good reply, the race screen opens with the result's cars and signatures.
     */
    private void startRaceTime() {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        final StartParams params = new StartParams();
        params.setType(RaceType.TIME);
        params.setEnemyId(car.getId());
        params.setTuning(car.getConfigBytes());

        // Loading is shown inside the try so a GameException from createRace can hide it again.
        try {
            GarageStage.this.showLoading(SRGame
                    .getInstance()
                    .getBaseString("L_LOADING_WIDGET_START_TIME_RACE"));
            SRGame.getInstance().getController().createRace(params, new GdxPackListener() {

                @Override
                public void onReceive(Pack pack) {
                    GarageStage.this.hideLoading();

                    // An error reply only hides the loading.
                    if (pack.isError()) {
                        return;
                    }

                    try {
                        CreateRaceResult result =
                                SRGame.getInstance().getController().handleCreateRace(params, pack);

                        LoadGarageScreenCommand loadCommand =
                                new LoadGarageScreenCommand(GarageStage.this.getGame());
                        RaceScreen raceScreen = new RaceScreen(GarageStage.this.getGame(),
                                result.getParams().getType(),
                                result,
                                result.getUserCar(),
                                result.getUserSig(),
                                result.getEnemy(),
                                result.getEnemySig(),
                                loadCommand);

                        // Carries the result's write flag over to the race screen.
                        raceScreen.setNeedToWrite(result.isNeedToWrite());

                        GarageStage.this.loadScreen(raceScreen);
                    } catch (GameException gameException) {
                        GarageStage.this.handleGameException(gameException);
                    }

                }
            });
        } catch (GameException e) {
            GarageStage.this.hideLoading();
            GarageStage.this.handleGameException(e);
        }
    }

    private void startRaceChallenge() {
        // Challenge screen with a command back to the garage.
        ChallengeScreen challengeScreen =
                new ChallengeScreen(GarageStage.this.getGame(),
                        new LoadGarageScreenCommand(GarageStage.this.getGame()));
        GarageStage.this.loadScreen(challengeScreen);
    }

    /**
     * Chat race against the given user id, which goes into StartParams through setTimestamp. The
     * race returns through LoadGarageScreenCommandWithChat; a reply that isn't OK only hides the
     * loading.
     */
    private void startRaceChat(long userId) {
        GarageStage.this.showLoading(null);
        final RaceType raceType = RaceType.CHAT;
        final StartParams params = new StartParams();
        params.setType(raceType);
        params.setEnemyId(SRGame.getInstance().getUser().getGarage().getCurrentCar().getId());
        params.setTimestamp(userId);
        params.setTuning(SRGame.getInstance().getUser().getGarage().getCurrentCar().getConfigBytes());

        try {
            SRGame.getInstance().getController().createRace(params, new GdxPackListener() {
                @Override
                public void onReceive(Pack pack) {
                    GarageStage.this.hideLoading();
                    if (pack.isOk()) {
                        try {
                            CreateRaceResult result =
                                    SRGame.getInstance().getController().handleCreateRace(params, pack);

                            GarageScreen.LoadGarageScreenCommandWithChat loadCommand =
                                    new GarageScreen.LoadGarageScreenCommandWithChat(getGame());
                            // Uses the current car, where startRaceTime uses the result's user
                            // car.
                            RaceScreen raceScreen = new RaceScreen(GarageStage.this.getGame(),
                                    raceType,
                                    result,
                                    SRGame.getInstance().getUser().getGarage().getCurrentCar(),
                                    result.getUserSig(),
                                    result.getEnemy(),
                                    result.getEnemySig(),
                                    loadCommand);
                            raceScreen.setNeedToWrite(result.isNeedToWrite());
                            GarageStage.this.loadScreen(raceScreen);
                        } catch (GameException gameException) {
                            GarageStage.this.handleGameException(gameException);
                        }
                    }
                }
            });
        } catch (GameException e) {
            GarageStage.this.handleGameException(e);
        }
    }

    /**
     * Sends the player to where a quest can be done. It does nothing for a null, finished,
     * completed or unavailable quest, or for one without a base.
     */
    private void go(Quest quest) {
        if (quest == null) {
            return;
        }

        if (quest.isFinished()) {
            return;
        }

        if (quest.isCompleted()) {
            return;
        }

        User user = SRGame.getInstance().getUser();
        if (!quest.isAviableToPerform(user)) {
            return;
        }

        BaseQuest bq = quest.getBase();
        if (bq == null) {
            return;
        }

        List<QuestHandlerType> hts = bq.getHandlers();

        // The first match wins in this order. For example, handlers [UPGRADE_ENGINE, TIME_RACE]
        // open the engine menu, because UPGRADE_ENGINE is tested first.
        if (hts.contains(QuestHandlerType.RACE)) {
            startRaceNormal();
        } else if (hts.contains(QuestHandlerType.WIN)) {
            startRaceNormal();
        } else if (hts.contains(QuestHandlerType.WIN_IN_ROW)) {
            startRaceNormal();
        } else if (hts.contains(QuestHandlerType.UPGRADE_ENGINE)) {
            switchMenu(engineUpgradeMenu);
        } else if (hts.contains(QuestHandlerType.LOST)) {
            startRaceNormal();
        } else if (hts.contains(QuestHandlerType.TIME_RACE)) {
            startRaceTime();
        } else if (hts.contains(QuestHandlerType.RATING_RACE)) {
            startRaceTop();
        } else if (bq.getHandlers().contains(QuestHandlerType.INAPP_PURCHASE)) {
            this.switchBankMenu();
        } else if (hts.contains(QuestHandlerType.INAPP_PURCHASE)) {
            this.switchBankMenu();
        } else if (hts.contains(QuestHandlerType.CRAFT_UPGRADE)) {
            switchMenu(upgradeWindow);
        } else if (hts.contains(QuestHandlerType.CHAT_RACE)) {
            switchMenu(chatMenu);
        } else if (hts.contains(QuestHandlerType.EXCHANGE)) {
            this.switchBankMenu();
        } else if (hts.contains(QuestHandlerType.TOURNAMENT_RACE)) {
            this.loadScreen(new TournamentScreen(this.getGame()));
        } else if (hts.contains(QuestHandlerType.PURCHASE_9000)) {
            this.switchBankMenu();
        } else if (hts.contains(QuestHandlerType.PURCHASE_32000)) {
            this.switchBankMenu();
        } else {
            // Logged when none of the handler types above is present.
            Gdx.app.error(TAG, "go: Unknown QuestHandlerType!");
        }
    }

    /**
     * Plays the finish sound, asks the server to complete the quest, and on success applies the
     * award and refreshes the header. Errors go to handleException rather than
     * handleGameException.
     */
    private void completeQuest(Quest quest) {
        GarageStage.this.showLoading(SRGame
                .getInstance()
                .getBaseString("L_LOADING_WIDGET_COMPLETE_QUEST"));
        SRGame.getInstance().getSound(SRSounds.QUEST_FINISH).play();
        try {
            SRGame.getInstance().getController().completeQuest(quest.getId(), new GdxPackListener() {
                @Override
                public void onReceive(Pack pack) {
                    GarageStage.this.hideLoading();

                    if (pack.isError()) {
                        return;
                    }

                    try {
                        SRGame.getInstance().getController().applyQuestAward(pack);
                        getHeader().updateHeader();
                    } catch (GameException gameException) {
                        GarageStage.this.handleException(gameException);
                    }
                }
            });
        } catch (GameException e) {
            GarageStage.this.hideLoading();
            GarageStage.this.handleException(e);
        }
    }

    /**
     * Selects the car on the server, then opens the menu family that fits it: the swap menus for a
     * car not allowed without tuning, the garage menu otherwise. Returns false only if the
     * selection throws.
     */
    private boolean selectCar(long carId) {
        try {
            SRGame.getInstance().getController().selectCar(carId);

            if (!SRGame.getInstance().getUser().getGarage().getCurrentCar().isAllowedNoTuning()) {
                // The swap menus are opened up before the switch; for a ready car they are closed
                // again below.
                swapMenu.setClosed(false);
                if (!swapMenu.isShown()) {
                    switchMenu(swapMenu);
                }
                swapCageMenu.setClosed(false);
                swapSuspensionMenu.setClosed(false);
                swapElectricMenu.setClosed(false);
            } else {
                // Switches only if the menu isn't already shown, so picking another ready car
                // keeps the garage menu in place.
                if (!garageMenu.isShown()) {
                    switchMenu(garageMenu);
                }
                swapMenu.setClosed(true);
                swapCageMenu.setClosed(true);
                swapSuspensionMenu.setClosed(true);
                swapElectricMenu.setClosed(true);
            }
        } catch (GameException gameException) {
            GarageStage.this.handleGameException(gameException);
            return false;
        }

        return true;
    }

    /**
     * Steps through the keys of cars and selects the result. STAY reselects the current car or the
     * first key, while FORWARD and BACKWARD wrap around. With one car or fewer only STAY selects
     * anything, and the other orders return false.
     */
    private boolean slide(Direction order) {
        // Snapshot of the keys in the map's iteration order.
        Long[] carIds = new Long[cars.keySet().size()];
        carIds = cars.keySet().toArray(carIds);

        // A negative index means the current car is not in the filtered map.
        int index = SRUtils.findIndex(carIds, SRGame.getInstance().getUser().getGarage().getCurrentCarId());
        if (order == Direction.STAY) {
            long carId = index >= 0 ? carIds[index] : carIds[0];
            return selectCar(carId);
        } else if (cars.size() > 1) {
            if (order == Direction.FORWARD) {
                // For example, three cars at index 2: the index becomes 3, equal to the length, so
                // it wraps to 0.
                index++;
                if (index == carIds.length)
                    index = 0;
            } else if (order == Direction.BACKWARD) {
                // At index 0 the index becomes -1 and wraps to 2 for three cars.
                index--;
                if (index == -1)
                    index = carIds.length - 1;
            }

            long userCarId = carIds[index];

            return selectCar(userCarId);
        }

        return false;
    }

    /*
     * Загрузить экран, только если текущая машина готова к гонке.
     */
    private void loadScreen(SRScreenBase screen) {
        // Screen launches from the anonymous listeners come here; the first-start, swap-trade and
        // logout screens go through SRGame.loadScreen directly.
        if (!SRGame.getInstance().getUser().getGarage().getCurrentCar().isAllowedNoTuning()) {
            return;
        }
        SRGame.getInstance().loadScreen(screen);
    }

    /*
     * While the current car is not ready to race, only the upgrade, swap,
     * bank, wallet and profile menus may be opened; once it is ready, the swap
     * menus are blocked.
     */
    @Override
    public void switchMenu(MenuBase menu) {
        // The ready-car test decides the branch. For a car not ready, each allowed type calls
        // super and returns; SwapCageMenu needs no cage yet, while SwapSuspensionMenu and
        // SwapElectricMenu need one. Any other menu returns without switching. Both UpgradeMenu
        // types pass: the upgrade window named by full path, and the imported one used by the
        // inventory menus.
        if (!SRGame.getInstance().getUser().getGarage().getCurrentCar().isAllowedNoTuning()) {
            boolean slotMenu = menu instanceof SlotUpgradeShopMenu;
            if (slotMenu) {
                super.switchMenu(menu);
                return;
            }
            slotMenu = menu instanceof SlotUpgradeShopMenu;
            if (slotMenu) {
                super.switchMenu(menu);
                return;
            }
            slotMenu = menu instanceof mobi.sr.game.ui.menu.upgrade.UpgradeMenu;
            if (slotMenu) {
                super.switchMenu(menu);
                return;
            }
            if (menu instanceof SwapMenu) {
                super.switchMenu(menu);
                return;
            }
            if (menu instanceof SwapCageMenu
                    && !SRGame.getInstance().getUser().getGarage().getCurrentCar().isSafetyCagePresent()) {
                super.switchMenu(menu);
                return;
            }
            if (menu instanceof SwapSuspensionMenu
                    && SRGame.getInstance().getUser().getGarage().getCurrentCar().isSafetyCagePresent()) {
                super.switchMenu(menu);
                return;
            }
            if (menu instanceof SwapElectricMenu
                    && SRGame.getInstance().getUser().getGarage().getCurrentCar().isSafetyCagePresent()) {
                super.switchMenu(menu);
                return;
            }
            if (menu instanceof BankMenu) {
                super.switchMenu(menu);
                return;
            }
            if (menu instanceof WalletMenu) {
                super.switchMenu(menu);
                return;
            }
            if (menu instanceof ProfileMenu) {
                super.switchMenu(menu);
                return;
            }
            if (menu instanceof UpgradeMenu) {
                super.switchMenu(menu);
                return;
            }
            return;
        }

        // For a ready car, the four swap menus fall into the empty branch and nothing happens; all
        // other menus go to super.
        if (menu instanceof SwapMenu || menu instanceof SwapCageMenu
                 || menu instanceof SwapSuspensionMenu || menu instanceof SwapElectricMenu) {
        } else {
            super.switchMenu(menu);
            return;
        }
    }

    /**
     * Installs or removes a real part through the controller. Nothing happens if the same part id
     * is already in the slot, or if removal is asked of an empty slot.
     */
    private void installUpgrade(UpgradeSlotType slotType, CarUpgrade upgrade, boolean needUpdate) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        UpgradeSlot<?> upgradeSlot = car.getSlot(slotType);

        if (upgrade != null) {
            // Installs when the slot is empty or holds a different id; for example, installed 12
            // and requested 12 skips the call.
            if (upgradeSlot.isEmpty() || upgradeSlot.getInstalled().getId() != upgrade.getId()) {
                try {
                    SRGame
                            .getInstance()
                            .getController()
                            .installUpgrade(car.getId(), upgrade.getId(), slotType);

                    // The viewer car is rebuilt only when asked; the inventory menus call
                    // updateCar on hide.
                    if (needUpdate) {
                        // Keeps the car's current x but uses the show position's y, so the rebuilt
                        // entity stays where it was along the floor.
                        Vector2 prevPos = new Vector2();
                        prevPos.set(this.viewer.getCarEntity().getPosition().x,
                                GarageGroundRenderer.SHOW_CAR_POSITION.y);

                        this.viewer.getCarEntity().updateConfig(car.getConfig(), prevPos);
                        this.viewer.getCarEntity().updatePaint(car.getVisual(), car.getPaint());
                        // Marks the wheels for repositioning after the new config.
                        this.viewer.needsUpdateWheelPosition();
                    }
                } catch (GameException gameException) {
                    GarageStage.this.handleGameException(gameException);
                }
            }
        } else {
            if (!upgradeSlot.isEmpty()) {
                try {
                    SRGame.getInstance().getController().uninstallUpgrade(car.getId(), slotType);

                    if (needUpdate) {
                        Vector2 prevPos = new Vector2();
                        prevPos.set(this.viewer.getCarEntity().getPosition().x,
                                GarageGroundRenderer.SHOW_CAR_POSITION.y);

                        this.viewer.getCarEntity().updateConfig(car.getConfig(), prevPos);
                        this.viewer.getCarEntity().updatePaint(car.getVisual(), car.getPaint());
                        this.viewer.needsUpdateWheelPosition();
                    }
                } catch (GameException gameException) {
                    GarageStage.this.handleGameException(gameException);
                }
            }
        }
    }

    /**
     * Previews a part without a server install: it goes into the car's local slot and the config
     * is refreshed. For disk slots, tires of a different radius are first uninstalled through the
     * controller.
     */
    private void installDummyUpgrade(UpgradeSlotType slotType, CarUpgrade upgrade, boolean needUpdate) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        UpgradeSlot<?> upgradeSlot = car.getSlot(slotType);

        if (upgrade != null) {
            switch (slotType) {
                case FRONT_DISK_SLOT:
                    // Class.cast throws ClassCastException if the part in a disk slot upgrade
                    // isn't a BaseDisk.
                    BaseDisk frontDisk = BaseDisk.class.cast(upgrade.getUpgrade());
                    // For example, front tires of radius 16 and a front disk of radius 17 differ,
                    // so the front tires are uninstalled; equal radii keep them.
                    if (!car.getFrontTiresSlot().isEmpty()
                            && car.getFrontTiresSlot().getPart().getRadius() != frontDisk.getRadius()) {
                        try {
                            SRGame
                                    .getInstance()
                                    .getController()
                                    .uninstallUpgrade(car.getId(), UpgradeSlotType.FRONT_TIRES_SLOT);
                        } catch (GameException gameException) {
                            GarageStage.this.handleGameException(gameException);
                        }
                    }
                    break;
                case DISK_SLOT:
                    BaseDisk disk = BaseDisk.class.cast(upgrade.getUpgrade());
                    if (!car.getTiresSlot().isEmpty()
                            && car.getTiresSlot().getPart().getRadius() != disk.getRadius()) {
                        try {
                            SRGame
                                    .getInstance()
                                    .getController()
                                    .uninstallUpgrade(car.getId(), UpgradeSlotType.TIRES_SLOT);
                        } catch (GameException gameException) {
                            GarageStage.this.handleGameException(gameException);
                        }
                    }
                    break;
                default:
                    break;
            }

            // Local only; slotInventoryMenu's revertDummy undoes the preview when that menu is
            // left.
            upgradeSlot.install(upgrade, car);
            // The config must be refreshed before the viewer reads car.getConfig below.
            car.refreshConfig(true);

            if (needUpdate) {
                Vector2 prevPos = new Vector2();
                prevPos.set(this.viewer.getCarEntity().getPosition().x,
                        GarageGroundRenderer.SHOW_CAR_POSITION.y);

                this.viewer.getCarEntity().updateConfig(car.getConfig());
                this.viewer.getCarEntity().updatePaint(car.getVisual(), car.getPaint());
            }
        } else {
            // A null upgrade clears the slot locally, if it holds anything.
            if (!upgradeSlot.isEmpty()) {
                upgradeSlot.uninstall(car);
                car.refreshConfig(true);
                if (needUpdate) {
                    Vector2 prevPos = new Vector2();
                    prevPos.set(this.viewer.getCarEntity().getPosition().x,
                            GarageGroundRenderer.SHOW_CAR_POSITION.y);

                    this.viewer.getCarEntity().updateConfig(car.getConfig(), prevPos);
                    this.viewer.getCarEntity().updatePaint(car.getVisual(), car.getPaint());
                }
            }
        }
    }

    private void updateCarWithPosition() {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        car.refreshConfig(true);

        Vector2 prevPos = new Vector2();
        prevPos.set(this.viewer.getCarEntity().getPosition().x,
                GarageGroundRenderer.SHOW_CAR_POSITION.y);

        this.viewer.getCarEntity().updateConfig(car.getConfig(), prevPos);
        this.viewer.getCarEntity().updatePaint(car.getVisual(), car.getPaint());
        this.viewer.needsUpdateWheelPosition();
    }

    /**
     * Rebuilds the viewer's car from the refreshed config and paint at its current x on the show
     * line, and marks the wheels for repositioning.
     */
    private void updateCar() {
        // The position is read before refreshConfig, from the entity as it is now.
        Vector2 prevPos = new Vector2();
        prevPos.set(this.viewer.getCarEntity().getPosition().x,
                GarageGroundRenderer.SHOW_CAR_POSITION.y);

        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        car.refreshConfig(true);

        this.viewer.getCarEntity().updateConfig(car.getConfig(), prevPos);
        this.viewer.getCarEntity().updatePaint(car.getVisual(), car.getPaint());
        this.viewer.needsUpdateWheelPosition();
    }

    /**
     * Sends an engine level-up to the controller, then rebuilds the viewer car from the car's
     * config.
     */
    private void upgradeEngineLevelUp(ACar.EngineUpgradeType type) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        try {
            // Statistics are recorded before the controller call, so they are counted even if the
            // upgrade throws.
            Statistics.upgradeEngine(SRGame.getInstance().getUser().getLevel());
            SRGame.getInstance().getController().upgradeEngine(car.getId(), type);
            Vector2 prevPos = new Vector2();
            prevPos.set(this.viewer.getCarEntity().getPosition().x,
                    GarageGroundRenderer.SHOW_CAR_POSITION.y);
            this.viewer.getCarEntity().updateConfig(car.getConfig(), prevPos);
            this.viewer.getCarEntity().updatePaint(car.getVisual(), car.getPaint());
            this.viewer.needsUpdateWheelPosition();
        } catch (GameException gameException) {
            GarageStage.this.handleGameException(gameException);
        }
    }

    @Override
    public void initHolidayProps() {
        // Delegates holiday decorations to HolidayEventFactory.
        HolidayEventFactory.inject();
    }

    @Override
    public String getName() {
        // Fixed name for this stage.
        return "garage";
    }

    // //////////////////////////////////////////////////////////////////////
    // EVENTS
    // //////////////////////////////////////////////////////////////////////

    @Handler
    public void handleCanUpgradeCarPartsEvent(CanUpgradeCarPartEvent event) {
    }

    @Handler
    public void onHpEvent(HeaderEvents.HpEvent event) {
        // The HP header button opens the car info widget in the garage menu.
        garageMenu.showCarInfoWidget();
    }

    @Handler
    public void onChatEvent(HeaderEvents.ChatEvent event) {
        // The chat header button toggles: it closes chat if chat is current and opens it
        // otherwise.
        if (getCurrentMenu() == chatMenu) {
            switchLastMenu();
        } else {
            switchMenu(chatMenu);
        }
    }

    /**
     * Top list header event. With isUpdate, the data is reloaded and the open menu refreshed.
     * Otherwise it toggles: it leaves the top menu if that is current, or loads the data and
     * switches to the menu once the data has arrived.
     */
    @Handler
    public void onTopEvent(HeaderEvents.TopEvent event) {
        if (event.isUpdate()) {
            showLoading(SRGame
                    .getInstance()
                    .getBaseString("L_LOADING_WIDGET_LOADING_TOP"));
            SRGame
                    .getInstance()
                    .getController()
                    .updateTop(event.getCarClass(), event.getSubClass(), event.isClan(),
                            new GdxPackListener() {

                                @Override
                                public void onReceive(Pack pack) {
                                    GarageStage.this.hideLoading();

                                    if (pack.isError()) {
                                        return;
                                    }

                                    try {
                                        SRGame.getInstance().getController().handleUpdateTop(pack);
                                        GarageStage.this.topMenu.update();
                                    } catch (InvalidProtocolBufferException e) {
                                        GarageStage.this.handleException(e);
                                    }
                                }
                            });
        } else {
            if (getCurrentMenu() == topMenu) {
                switchLastMenu();
            } else {
                showLoading(SRGame
                        .getInstance()
                        .getBaseString("L_LOADING_WIDGET_LOADING_TOP"));
                SRGame
                        .getInstance()
                        .getController()
                        .updateTop(event.getCarClass(), event.getSubClass(), event.isClan(),
                                new GdxPackListener() {

                                    @Override
                                    public void onReceive(Pack pack) {
                                        GarageStage.this.hideLoading();

                                        if (pack.isError()) {
                                            return;
                                        }

                                        try {
                                            SRGame.getInstance().getController().handleUpdateTop(pack);
                                            // The switch waits for the handled data, so the menu
                                            // opens with the fetched list.
                                            GarageStage.this.switchMenu(topMenu);
                                        } catch (InvalidProtocolBufferException e) {
                                            GarageStage.this.handleException(e);
                                        }
                                    }
                                });
            }
        }
    }

    /*
     * Бросает запрос на старт рейса из чата
     */
    @Handler
    public void onChatRaceStartEvent(ChatEvents.OnRaceEvent event) {
        // The event's enemy id is the user id passed to startRaceChat.
        startRaceChat(event.getEnemyID());
    }

    /**
     * Connects to the online service and asks for an online race with the user from the event. On
     * an OK reply with bytes, it parses a lobby and opens sendChallengeToMenu with it.
     */
    @Handler
    public void onCharStartOnlineRaceEvent(final ChatEvents.OnStartOnlineRaceEvent event) {
        final OnlineService service = getGame().getOnlineService();
        service.connect(new OnlineService.Callback<OnlineServerInfo, OnlineService.ErrorCode>() {
            @Override
            public void onResult(OnlineServerInfo result) {
                hideLoading();
                service.getController().requestOnlineRace(event.getUserId(), new GdxPackListener() {
                    @Override
                    public void onReceive(Pack pack) {
                        // A reply that isn't OK or has no bytes is ignored.
                        if (pack.isOk() && pack.isHasBytes()) {
                            try {
                                Online$LobbyProto onlineRace = Online$LobbyProto.parseFrom(pack.readBytes());
                                Lobby lobby = Lobby.fromProto(onlineRace);
                                sendChallengeToMenu.setLobby(lobby);
                                switchMenu(sendChallengeToMenu);
                            } catch (InvalidProtocolBufferException e) {
                                // A malformed lobby is only printed, and no menu opens.
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(OnlineService.ErrorCode error) {
                hideLoading();
                // Only the two listed error codes produce a message; other codes only hide the
                // loading.
                switch (error) {
                    case NO_AVAILABLE_SERVERS:
                        service
                                .showErrorMessage(service.getErrorString("OS_NO_AVAILABLE_SERVERS"));
                        break;
                    case GENERIC_ERROR:
                        service.showErrorMessage(service.getErrorString("OS_GENERIC_ERROR"));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Same flow as the online race handler, but it requests a tug of war.
     */
    @Handler
    public void onChatStartTugOfWarEvent(final ChatEvents.OnStartTugOfWarEvent event) {
        final OnlineService service = getGame().getOnlineService();
        service.connect(new OnlineService.Callback<OnlineServerInfo, OnlineService.ErrorCode>() {
            @Override
            public void onResult(OnlineServerInfo result) {
                hideLoading();
                service.getController().requestTugOfWar(event.getUserId(), new GdxPackListener() {
                    @Override
                    public void onReceive(Pack pack) {
                        if (pack.isOk() && pack.isHasBytes()) {
                            try {
                                Online$LobbyProto onlineRace = Online$LobbyProto.parseFrom(pack.readBytes());
                                Lobby lobby = Lobby.fromProto(onlineRace);
                                sendChallengeToMenu.setLobby(lobby);
                                switchMenu(sendChallengeToMenu);
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(OnlineService.ErrorCode error) {
                hideLoading();
                switch (error) {
                    case NO_AVAILABLE_SERVERS:
                        service
                                .showErrorMessage(service.getErrorString("OS_NO_AVAILABLE_SERVERS"));
                        break;
                    case GENERIC_ERROR:
                        service.showErrorMessage(service.getErrorString("OS_GENERIC_ERROR"));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Handler
    public void onTopTeamsEvent(HeaderEvents.TopTeamsEvent event) {
    }

    @Handler
    public void onQuestEvent(HeaderEvents.QuestEvent event) {
        // The quest header button opens the quest list.
        switchMenu(questMenu);
    }

    // //////////////
    // MAIL EVENTS
    // //////////////
    @Handler
    public void onNewMailEvent(MailMessageEvent.OnNewMailEvent event) {
        MailMessage message = event.getMessage();
        // Adds the mail to the mailbox and refreshes the header counters.
        mailBoxMenu.addNewMail(message);
        getHeader().updateHeader();
    }

    @Handler
    public void onDeleteMailMessage(MailMessageEvent.OnDeleteMailMessageEvent event) {
        MailMessage message = event.getMessage();
        // Takes the message off the mailbox and refreshes the header.
        mailBoxMenu.removeMessage(message);
        getHeader().updateHeader();
    }

    @Handler
    public void onDeleteReadMailMessages(MailMessageEvent.OnDeleteReadMailMessageEvent event) {
        // Removes each id in turn, refreshing the header after each one.
        for (Long id : event.getIDs()) {
            mailBoxMenu.removeMessage(id.longValue());
            getHeader().updateHeader();
        }
    }

    @Handler
    public void onReadMailMessageEvent(MailMessageEvent.OnReadMailMessageEvent event) {
        MailMessage message = event.getMessage();
        // Marks the message read in the mailbox, then refreshes the header.
        mailBoxMenu.readMessage(message);
        getHeader().updateHeader();
    }

    @Handler
    public void onReadAllMailMessages(MailMessageEvent.OnReadAllMailMessagesEvent event) {
        event.getMessages();
        mailBoxMenu.readAll();
        getHeader().updateHeader();
    }

    @Handler
    public void onUpdateUnreadCounter(MailMessageEvent.OnUpdateUnreadCountEvent event) {
        // The unread count is recounted from the user's mail before the header is refreshed.
        SRGame.getInstance().getUser().getMail().recountUnread();
        getHeader().updateHeader();
    }

    @Handler
    public void onTopPlaceChange(TopPlaceChangeEvent event) {
        // Passes the new place to the top menu.
        this.topMenu.onPlaceChanged(event.getPlace());
    }

    @Handler
    public void onRatingChanged(OnRatingChangedEvent event) {
        // Passes the new rating to the top menu.
        this.topMenu.onRatingChanged(event.getRating());
    }

    @Handler
    public void onQuestGoClicked(QuestMenuEvents.QuestGoClickedEvent event) {
        // go applies its own checks to the quest.
        go(event.getQuest());
    }

    @Handler
    public void onQuestCompleteClicked(QuestMenuEvents.QuestReadyClickedEvent event) {
        completeQuest(event.getQuest());
    }

    @Handler
    public void onReplaceQuestMenuEvent(HeaderEvents.ReplaceQuestMenuEvent event) {
        // Tab states are set before replaceMenu swaps the mailbox for the quest list.
        getHeader().setChecked(HeaderButtonType.QUEST_INNER_BUTTON);
        getHeader().uncheck(HeaderButtonType.MAIL_INNER_BUTTON);
        replaceMenu(questMenu);
    }

    @Handler
    public void onReplaceMailMenuEvent(HeaderEvents.ReplaceMailMenuEvent event) {
        // Mirror of the quest case, with the mail tab checked.
        getHeader().uncheck(HeaderButtonType.QUEST_INNER_BUTTON);
        getHeader().setChecked(HeaderButtonType.MAIL_INNER_BUTTON);
        replaceMenu(mailBoxMenu);
    }

    @Handler
    public void onLeagueMenuEvent(HeaderEvents.LeagueMenuEvent event) {
        switchMenu(this.leagueMenu);
    }

    /**
     * Reloads the top list for a chosen category. Clan and solo use the class checked in topMenu,
     * defaulting to "A", and show the title; common sends a null class and hides the title. Only
     * clan sets isClan, and subClass comes from the user's top in every case. For example, clan
     * with nothing checked calls updateTop("A", subClass, true, ...).
     */
    @Handler
    public void onTopCategoryEvent(HeaderEvents.TopCategoryEvent event) {
        SubClass subClass = SRGame.getInstance().getUser().getTop().getSubClass();
        boolean isClan = false;

        String classCar = null;
        if (event.isTopClan()) {
            topMenu.showTitle();
            isClan = true;
            classCar = topMenu.getCheckedCarClass();
            if ((classCar == null)
                    || (classCar.isEmpty())) {
                classCar = "A";
            }
        } else if (event.isTopCommon()) {
            classCar = null;
            topMenu.hideTitle();
        } else if (event.isTopSolo()) {
            classCar = null;
            topMenu.showTitle();
            classCar = topMenu.getCheckedCarClass();
            if ((classCar == null)
                    || (classCar.isEmpty())) {
                classCar = "A";
            }
        }

        showLoading(SRGame
                .getInstance()
                .getBaseString("L_LOADING_WIDGET_LOADING_TOP"));
        SRGame
                .getInstance()
                .getController()
                .updateTop(classCar, subClass, isClan, new GdxPackListener() {

                    @Override
                    public void onReceive(Pack pack) {
                        GarageStage.this.hideLoading();

                        if (pack.isError()) {
                            return;
                        }

                        try {
                            SRGame.getInstance().getController().handleUpdateTop(pack);
                            GarageStage.this.topMenu.update();
                        } catch (InvalidProtocolBufferException e) {
                            GarageStage.this.handleException(e);
                        }
                    }
                });
    }

    @Handler
    public void onUserCraftSuccessEvent(OnUserCraftSuccessful event) {
        // Shows the craft notice only for crafts by other users.
        if (SRGame.getInstance().getUser().getId() != event.getUserID()) {
            garageMenu.showUpgradeNotification(event);
        }
    }

    // //////////////////////////////////////////////////////////////////////
    // LOOTBOX
    // //////////////////////////////////////////////////////////////////////

    @Handler
    public void onOpenLootBox(LootBoxEvent.OpenLootBoxEvent event) {
        // Closes the loading shown by onLootBoxOpen before the animation starts.
        if (this.isLoading())
            this.hideLoading();

        // The opening animation is added above everything. When it finishes, the loot goes to
        // lootBoxOpenedMenu, that menu shows, and the widget hides and removes itself.
        final LootBoxOpenWidget openWidget = new LootBoxOpenWidget();
        openWidget.setFillParent(true);
        this.addActor(openWidget);
        openWidget.toFront();
        openWidget.setLootBox(event.getLootbox());
        final LootBoxEvent.OpenLootBoxEvent fE = event;
        openWidget.show(new CompleteHandler() {

            @Override
            public void onComplete() {
                lootBoxOpenedMenu.setLoot(fE.getLootbox(), fE.getLootBoxLoot());
                MenuBase currentMenu = getCurrentMenu();
                // From the info or opened menu it replaces the current menu rather than switching
                // on top of it; from anywhere else it switches.
                if (currentMenu instanceof LootboxInfoMenu || currentMenu instanceof LootBoxOpenedMenu) {
                    replaceMenu(lootBoxOpenedMenu);
                } else {
                    switchMenu(lootBoxOpenedMenu);
                }
                openWidget.hide(new CompleteHandler() {

                    @Override
                    public void onComplete() {
                        openWidget.remove();
                    }
                });

            }
        });
    }

    // ////////////////////////////////////////////////////////////////////////////////////////
    // WIDGETS
    // ////////////////////////////////////////////////////////////////////////////////////////

    public static class MessageWindow extends TitleWindowBase {

        private AdaptiveLabel message;

        /**
         * Window with a title and a wrapped, left-aligned white label at font size 36; the stage
         * uses it for the penalty message.
         */
        public MessageWindow(String title, String text) {
            super(title);

            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = SRGame.getInstance().getFontTahoma();
            labelStyle.fontColor = Color.WHITE;
            labelStyle.fontSize = 36f;

            message = AdaptiveLabel.newInstance(text, labelStyle);
            message.setAlignment(Align.left);
            message.setWrap(true);

            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            Button.ButtonStyle style = new Button.ButtonStyle();
            style.up = new NinePatchDrawable(atlas.createPatch("quest_button_active"));
            style.down = new NinePatchDrawable(atlas.createPatch("quest_button_down"));
            style.disabled = new NinePatchDrawable(atlas.createPatch("quest_button_inactive"));

            this.getRoot()
                    .add(message)
                    .center()
                    .grow()
                    .padLeft(24f)
                    .pad(24f)
                    .row();
        }

        /**
         * Besides hiding, it drops focus and the on-screen keyboard, but only while still attached
         * to a stage.
         */
        @Override
        public void hide() {
            super.hide();

            if (this.getStage() != null) {
                this.getStage().unfocusAll();
                Gdx.input.setOnscreenKeyboardVisible(false);
            }
        }

        /**
         * Fixed size of 800 by 500, whatever the content.
         */
        @Override
        public float getWidth() {
            return 800f;
        }

        @Override
        public float getHeight() {
            return 500f;
        }
    }

    // ////////////////////////////////////////////////////////////////////////////////////////
    // WIDGETS
    // ////////////////////////////////////////////////////////////////////////////////////////
    public static class UpdateVersionWindow extends TitleWindowBase {

        private AdaptiveLabel message;
        private SRSound sound;

        private SRButton activeButton;

        /**
         * Version window: a message, a money widget set to Config.cancelFee, and an award button.
         * A click sends updateUserVersion, plays the sale sound on success, and hides the window
         * either way.
         */
        public UpdateVersionWindow(String title, String text) {
            super(title);

            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = SRGame.getInstance().getFontTahoma();
            labelStyle.fontColor = Color.WHITE;
            labelStyle.fontSize = 36f;

            message = AdaptiveLabel.newInstance(text, labelStyle);
            message.setAlignment(Align.left);
            message.setWrap(true);

            sound = SRGame.getInstance().getSound(SRSounds.SALE);

            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            Button.ButtonStyle style = new Button.ButtonStyle();
            style.up = new NinePatchDrawable(atlas.createPatch("quest_button_active"));
            style.down = new NinePatchDrawable(atlas.createPatch("quest_button_down"));
            style.disabled = new NinePatchDrawable(atlas.createPatch("quest_button_inactive"));

            activeButton = SRButton.newInstance(style);

            AdaptiveLabel sub = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString("L_GET_AWARD"),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.QUEST_BUTTON_WHITE, 35f);
            sub.setAlignment(Align.center);
            sub.setFillParent(true);

            activeButton.addActor(sub);

            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

            MoneyWidget.MoneyWidgetStyle moneyStyle = MoneyWidget.MoneyWidgetStyle.newFlatDefault();
            moneyStyle.fontSize = 48f;
            moneyStyle.fontColorMoney = ColorSchema.MONEY_COLOR;
            moneyStyle.fontColorDollar = ColorSchema.GOLD_COLOR;
            moneyStyle.fontColorUpgradePoints = ColorSchema.UPGRADE_POINTS_COLOR;
            moneyStyle.fontColorTournamentPoints = ColorSchema.TOURNAMENT_POINTS_COLOR;
            moneyStyle.fontColorTopPoints = ColorSchema.TOP_POINTS_COLOR;
            moneyStyle.iconMoney = new TextureRegionDrawable(atlasCommon.findRegion("icon_money_active"));
            moneyStyle.iconDollar = new TextureRegionDrawable(atlasCommon.findRegion("icon_dollar_active"));
            moneyStyle.iconUpgradePoints = new TextureRegionDrawable(
                    atlasCommon.findRegion("icon_upgrade_points_active"));
            moneyStyle.iconTournamentPoints = new TextureRegionDrawable(atlasCommon
                    .findRegion("icon_tournament_points_active"));
            moneyStyle.iconTopPoints = new TextureRegionDrawable(atlasCommon.findRegion("icon_top_points_active"));

            MoneyWidget version = MoneyWidget.newInstance(moneyStyle, true);
            version.setPrice(Config.cancelFee);

            this.getRoot()
                    .add(message)
                    .center()
                    .grow()
                    .padLeft(24f)
                    .pad(24f)
                    .row();
            this.getRoot().add(version).center().row();

            this.getRoot()
                    .add(activeButton)
                    .center();

            activeButton.addObserver(new mobi.sr.game.utils.observer.IObserver() {

                @Override
                public void onEvent(Object sender, int event, Object... args) {
                    // Only event code 1 from the button is handled.
                    switch (event) {
                        // button click
                        case 1:
                            try {
                                SRGame.getInstance().getController().updateUserVersion();
                                sound.play();
                            } catch (GameException e) {
                                // The window may already be off the stage; the error is passed to
                                // a GameStage handler only when one is attached.
                                StageBase s = UpdateVersionWindow.this.getStage();
                                if (s != null && s instanceof GameStage) {
                                    ((GameStage) s).handleGameException(e);
                                }
                            } finally {
                                // finally hides the window whether updateUserVersion succeeds or
                                // throws.
                                UpdateVersionWindow.this.hide();
                            }
                            break;
                    }
                }
            });
        }

        @Override
        public void hide() {
            super.hide();

            if (this.getStage() != null) {
                this.getStage().unfocusAll();
                Gdx.input.setOnscreenKeyboardVisible(false);
            }
        }

        @Override
        public float getWidth() {
            return 800f;
        }

        @Override
        public float getHeight() {
            return 500f;
        }
    }

    /**
     * Return command handed to screens started from the garage; load() opens a new GarageScreen.
     */
    public static class LoadGarageScreenCommand extends LoadScreenCommand {

        public LoadGarageScreenCommand(SRGame game) {
            super(game);
        }

        @Override
        public void load() {
            SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
        }

    }
}
