/*
 * Builds the shared in-game stage: a full-screen table with a header-height placeholder row above
 * a container that holds every menu, plus overlay actors (header, FPS counter, level-up widgets,
 * money window, tutorial) added straight to the stage. Menus are shown and hidden through a
 * MenuSwitcher stack, driven by keyboard input in addListeners and by header events delivered to
 * the @Handler methods through the global bus. Network actions follow one pattern: showLoading
 * before the request and hideLoading as the first step of every response, failure or cancel path.
 * Level-up awards are queued by onAward and played one at a time from act. The isWaitDisconnect
 * flag separates a user logout from an unexpected connection loss in onError and onDisconnected.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Queue;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.locale.GameLocale;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.world.WorldObjectType;
import mobi.sr.bank.Bank;
import mobi.sr.bank.BankItem;
import mobi.sr.bank.BankPurchaseResult;
import mobi.sr.bank.ExchangeItem;
import mobi.sr.game.SRGame;
import mobi.sr.game.SRKeymap;
import mobi.sr.game.SRParams;
import mobi.sr.game.utils.IActionResultHandler;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.logic.events.ChatRaceEvent;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.logic.events.OnNewLevelEvent;
import mobi.sr.game.platform.v2.PlatformApiException;
import mobi.sr.game.platform.v2.bank.GdxBuyItemResultHandler;
import mobi.sr.game.platform.v2.bank.GdxGetBankResultHandler;
import mobi.sr.game.screens.ChallengeScreen;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoadScreenCommand;
import mobi.sr.game.screens.LoginScreen;
import mobi.sr.game.screens.PaintScreen;
import mobi.sr.game.screens.RaceScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.ConsoleButton;
import mobi.sr.game.ui.ConsoleWidget;
import mobi.sr.game.ui.ITimesOfDay;
import mobi.sr.game.ui.LevelUpAwardWidget;
import mobi.sr.game.ui.LevelUpWidget;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.FPS;
import mobi.sr.game.ui.dev.DevMenu;
import mobi.sr.game.ui.header.BaseHeader;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.help.TutorialManager;
import mobi.sr.game.ui.menu.IMenuSwitcher;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.MenuSwitcher;
import mobi.sr.game.ui.menu.bankmenu.BankMenu;
import mobi.sr.game.ui.menu.garage.ConfidentialPolicyMenu;
import mobi.sr.game.ui.menu.profilemenu.ProfileMenu;
import mobi.sr.game.ui.menu.upperlayermenu.UpperLayerMenu;
import mobi.sr.game.ui.notify.NotificationCenter;
import mobi.sr.game.ui.tutorial.TutorialWidget;
import mobi.sr.game.ui.wallet.WalletMenu;
import mobi.sr.game.ui.wallet.WalletSystemMenu;
import mobi.sr.game.ui.windows.ErrorWindow;
import mobi.sr.game.ui.windows.NotEnoughMoneyWindow;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.game.ui.windows.RefuelWindow;
import mobi.sr.game.ui.windows.SubClassWindow;
import mobi.sr.game.world.WorldContext;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.chat.ChatMessage;
import mobi.sr.logic.chat.ChatRoomType;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.money.Wallet;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.user.IUserListener;
import mobi.sr.logic.user.LevelUpAward;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserInfo;
import mobi.sr.logic.world.TimesOfDay;

import net.engio.mbassy.listener.Handler;

/**
 * Implements the times-of-day, menu-switching and user-listener contracts; hasPermitEscape,
 * initContext, onChangeTimeOfDay and initHolidayProps have default false or empty bodies that a
 * subclass can override to change behaviour.
 */
public class GameStage extends SRStageBase implements ITimesOfDay, IMenuSwitcher, IUserListener {

    /**
     * Log tag used only by the debug messages in onAward.
     */
    private static final String TAG = "GameStage";

    // Лог в консоль-----------------------------------------------------------
    private ConsoleWidget console;

    // Лог кнопка--------------------------------------------------------------
    private ConsoleButton consoleButton;

    // Переключен ли режим время суток-----------------------------------------
    private boolean isManuallySetTimeOfDay;

    // Время суток-------------------------------------------------------------
    private TimesOfDay timesOfDay;

    // Включен ли банк---------------------------------------------------------
    private boolean isEnableBank;

    // Можно ли показывать level-up--------------------------------------------
    private boolean isCanShowLevelUp;

    // Контейнер для внутренних виджетов---------------------------------------
    private Container container;

    // Основная таблица--------------------------------------------------------
    private Table table;

    // Хэдер экрана------------------------------------------------------------
    private BaseHeader baseHeader;

    // Ячейка хэдера-----------------------------------------------------------
    private Cell headerCell;

    // FPS---------------------------------------------------------
    private FPS fps;

    // Окно нехватки денег-----------------------------------------------------
    private NotEnoughMoneyWindow notEnoughMoneyWindow;

    // Уведомления-------------------------------------------------------------
    private NotificationCenter notificationCenter;

    // Очередь наград при левелап----------------------------------------------
    private Queue<LevelUpAward> awards;

    // Виджет левелапа---------------------------------------------------------
    private LevelUpWidget levelUpWidget;

    // Виджет новой лиги-------------------------------------------------------
    private LevelUpAwardWidget newLeagueWidget;

    // Ожидую ли анимацию левелапа---------------------------------------------
    private boolean waitLevelUpAnimation;

    // Надо ли включать главную музыку-----------------------------------------
    private boolean isPlayMainMusic;

    // Переключатель меню------------------------------------------------------
    private MenuSwitcher menuSwitcher;

    // UpperLayerMenu----------------------------------------------------------
    private UpperLayerMenu upperLayerMenu;

    // Меню банка--------------------------------------------------------------
    private BankMenu bankMenu;

    // Меню кошелька-----------------------------------------------------------
    private WalletMenu walletMenu;

    // Меню системных операций из кошелька-------------------------------------
    private WalletSystemMenu walletSystemMenu;

    // Меню разработчика-------------------------------------------------------
    private DevMenu devMenu;

    // Профиль-----------------------------------------------------------------
    private ProfileMenu profileMenu;

    // Политика конфидициальности----------------------------------------------
    private ConfidentialPolicyMenu confidentialPolicyMenu;

    // Флаг, ожидание отключения-----------------------------------------------
    private boolean isWaitDisconnect;

    // Виджет с подсказками----------------------------------------------------
    private TutorialWidget tutorialWidget;

    /**
     * Конструктор
     */
    public GameStage(SRScreenBase screen, boolean isEnableBank) {
        super(screen);

        // Runs before any field below is set; because initContext is protected and overridable, a
        // subclass override runs here before that subclass's own field initializers, so it must
        // not depend on them.
        this.initContext();

        // The common atlas supplies the shading and blackness regions set further down.
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        // Checked by switchBankMenu and switchSystemMenu; when false, both return without opening
        // anything.
        this.isEnableBank = isEnableBank;

        // Starts true so act plays queued awards from the first frame; setCanShowLevelUp(false)
        // pauses playback without dropping queued awards.
        this.isCanShowLevelUp = true;

        // Контейнер для остальных виджетов----------------------------------------------------------

        this.container = new Container();
        // The header is not placed inside the table; it is added to the stage on its own and sits
        // over an empty first row whose height matches it.
        this.baseHeader = new BaseHeader();
        this.table = new Table();

        table.setFillParent(true);
        // This empty cell reserves the header's height so the container starts below the header;
        // hideHeader sets its height to 0 so the container takes the full screen.
        this.headerCell = table.add().growX().height(baseHeader.getHeight());
        headerCell.row();
        // The container row expands to fill all remaining space; every menu added through
        // addToContainer lives inside it.
        table.add(container).expand().fill();
        addActor(table);

        // Added after the table, so scene2d draws the header above the table and its container.
        addActor(baseHeader);
        // The header is subscribed here and later disposed in dispose or hideHeader.
        baseHeader.subscribe();

        // FPS---------------------------------------------------------------------------------------
        this.fps = FPS.newInstance();
        // Starts hidden; keycode 253 in keyDown toggles SRParams.isShowFps and applies it to this
        // widget.
        fps.setVisible(false);
        // Touches pass through the counter so it never blocks buttons underneath.
        fps.setTouchable(Touchable.disabled);
        Table fpsTable = new Table();
        fpsTable.setFillParent(true);
        // The FPS counter gets its own fill-parent table anchored top-left, independent of the
        // header/container layout.
        fpsTable.top().left();
        fpsTable.add(fps);
        addActor(fpsTable);

        // Regions are looked up by name in the common atlas and handed to the base stage for its
        // shading and blackness overlays.
        setShadingRegion(atlasCommon.findRegion("shading"));
        setBlacknessRegion(atlasCommon.findRegion("blackness"));

        // One window instance is created and reused; showNotEnoughMoney only calls show on it, and
        // the listener set in addListeners only hides it.
        notEnoughMoneyWindow = new NotEnoughMoneyWindow(this);
        addActor(notEnoughMoneyWindow);

        // Its listeners are attached to the user in onShow and removed in onHide, so notifications
        // only arrive while the stage is shown.
        notificationCenter = new NotificationCenter(this);

        // Для отображения новых уровней
        awards = new Queue<LevelUpAward>();
        // Both level-up widgets fill the stage and stay hidden until played; being added to the
        // stage rather than the container, they draw above menus.
        levelUpWidget = LevelUpWidget.newInstance();
        levelUpWidget.setFillParent(true);
        levelUpWidget.setVisible(false);
        addActor(levelUpWidget);
        newLeagueWidget = LevelUpAwardWidget.newInstance();
        newLeagueWidget.setFillParent(true);
        newLeagueWidget.setVisible(false);
        addActor(newLeagueWidget);
        // False means no level-up animation is running, so act may start the next queued award.
        waitLevelUpAnimation = false;

        // Defaults to playing the main music on show; setPlayMainMusic(false) lets a stage keep
        // other music.
        isPlayMainMusic = true;

        /* Menus */

        this.menuSwitcher = new MenuSwitcher();

        // Each menu is made fill-parent and hidden, then placed in the container so it is laid out
        // below the header row.
        this.upperLayerMenu = new UpperLayerMenu(this);
        upperLayerMenu.setFillParent(true);
        upperLayerMenu.setVisible(false);
        addToContainer(upperLayerMenu);

        this.bankMenu = new BankMenu(this);
        bankMenu.setFillParent(true);
        bankMenu.setVisible(false);
        addToContainer(bankMenu);

        this.walletMenu = new WalletMenu(this);
        walletMenu.setFillParent(true);
        walletMenu.setVisible(false);
        // Same effect as addToContainer, which also adds to the container.
        getContainer().addActor(walletMenu);

        this.walletSystemMenu = new WalletSystemMenu(this);
        walletSystemMenu.setFillParent(true);
        walletSystemMenu.setVisible(false);
        // The system wallet menu is always built and gets a listener in addListeners, but only
        // admin users get it in the container; switchSystemMenu repeats the admin check.
        User user = SRGame.getInstance().getUser();
        if (user.getInfo().getType().isAdmin()) {
            getContainer().addActor(walletSystemMenu);
        }

        this.devMenu = new DevMenu(this);
        devMenu.setFillParent(true);
        devMenu.setVisible(false);
        // Only developer users get the dev menu and the debug console; for everyone else console
        // and consoleButton stay null, which is why dispose and onResize null-check console.
        if (user.getInfo().getType().isDeveloper()) {
            getContainer().addActor(devMenu);

            // Консоль и её кнопка: тому же разработчику, что и меню разработчика
            ConsoleWidget.init();
            // The console widget wraps the game's console and is registered as an observer;
            // dispose removes it with removeObserver.
            console = new ConsoleWidget(SRGame.getInstance().getConsole());
            ConsoleWidget.addObserver(console);
            addActor(console);
            // Called once after adding so the console is sized to the current stage before any
            // resize event.
            console.onResize();
            consoleButton = ConsoleButton.newInstance();
            // The button toggles the console by asking isConsoleShown and calling hideConsole or
            // showConsole accordingly.
            consoleButton.setListener(() -> {
                if (isConsoleShown()) {
                    hideConsole();
                } else {
                    showConsole();
                }
            });
            addActor(consoleButton);
        }

        this.profileMenu = new ProfileMenu(this);
        profileMenu.setFillParent(true);
        profileMenu.setVisible(false);
        addToContainer(profileMenu);

        this.confidentialPolicyMenu = new ConfidentialPolicyMenu(this);
        confidentialPolicyMenu.setFillParent(true);
        confidentialPolicyMenu.setVisible(false);
        addToContainer(confidentialPolicyMenu);

        // Stays false until the profile menu's logoutClicked sets it right before disconnecting.
        this.isWaitDisconnect = false;

        // Прослушка событий
        this.addListeners();
        // Subscribing registers the @Handler methods below with the global bus; dispose
        // unsubscribes so a disposed stage stops receiving events.
        SRGame.getInstance().getGlobalBus().subscribe(this);

        // Turns on continuous rendering and lets running actions request frames.
        Gdx.graphics.setContinuousRendering(true);
        setActionsRequestRendering(true);

        // Подсказки----------------------------------------
        tutorialWidget = new TutorialWidget();
        // Hidden with zero duration so the tutorial widget is invisible from the first frame.
        tutorialWidget.hide(0f);
        addActor(tutorialWidget);

        // Sync
        SRGame.getInstance().getTimeSyncUtil().sync();
    }

    /**
     * Инициализация контекста
     */
    protected void initContext() {
        // Installs a LOCAL world context whose endpoint comes from the online service controller;
        // subclasses can override this to install a different context.
        WorldManager.getInstance().setContext(WorldContext.newInstance(WorldObjectType.LOCAL)
                .setEndpoint(getGame().getOnlineService().getController().getEndpoint()));
    }

    /**
     * Показать меню в верхнем слое
     */
    public void showUpperMenu(final Actor actor) {
        // If the upper layer menu is already current, it is hidden first and the new actor is set
        // and shown only in the completion handler, so the old content finishes hiding before it
        // is swapped; otherwise the actor is set and the menu is switched to normally.
        if (menuSwitcher.getCurrentMenu() == upperLayerMenu) {
            upperLayerMenu.hide(new CompleteHandler() {
                @Override
                public void onComplete() {
                    upperLayerMenu.setActor(actor);
                    upperLayerMenu.show();
                }
            });
        } else {
            upperLayerMenu.setActor(actor);
            switchMenu(upperLayerMenu);
        }
    }

    public TutorialWidget getTutorialWidget() {
        return tutorialWidget;
    }

    /**
     * Действие кнопок Escape, Back
     */
    private void escape() {
        // hasPermitEscape returns false in this class, so here Escape/Back never loads the garage
        // unless a subclass allows it.
        if (hasPermitEscape()) {
            SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
        }
    }

    private void addListeners() {

        // Listeners---------------------------
        addListener(new InputListener() {

            @Override
            public boolean keyDown(final InputEvent event, int keycode) {

                // Special keycodes are handled first and return true, which consumes the event and
                // skips both the keymap checks and super.keyDown.
                switch (keycode) {
                    // Back and Escape are handled on the next frame through postRunnable.
                    // Priority: an active tutorial is ended and the event stopped; otherwise, if
                    // the header shows a back button and nothing is loading, a BackEvent is
                    // posted; only otherwise does escape() run.
                    case Input.Keys.BACK:
                    case 131: // Escape
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                if (TutorialManager.getInstance().isTutorialActive()) {
                                    TutorialManager.getInstance().endTutorial();
                                    event.stop();
                                } else if (getHeader() != null && getHeader().isBackButton() && !isLoading()) {
                                    post(new HeaderEvents.BackEvent());
                                } else {
                                    escape();
                                }
                            }
                        });
                        return true;
                    // These keys are consumed with no action, so they never reach the keymap
                    // checks or super.keyDown.
                    case Input.Keys.GRAVE:
                    case Input.Keys.MENU:
                        return true;
                    // Toggles world time scale: exactly 1 becomes 0.05, and any other value,
                    // including 0.05, is reset to 1.
                    case 245:
                        // Замедление времени мира
                        if (WorldManager.getInstance().getTimeScale() == 1f) {
                            WorldManager.getInstance().setTimeScale(0.05f);
                        } else {
                            WorldManager.getInstance().setTimeScale(1f);
                        }
                        return true;
                    // Flips the global SRParams enable-function flag on each press.
                    case 251:
                        SRParams.setEnableFunction(!SRParams.isEnableFunction());
                        return true;
                    // Consumed with no action.
                    case 252:
                        return true;
                    // Flips the FPS flag and immediately applies it to the widget, so the flag and
                    // visibility stay in step.
                    case 253:
                        SRParams.setShowFps(!SRParams.isShowFps());
                        fps.setVisible(SRParams.isShowFps());
                        return true;
                    default:
                        break;
                }

                // Reached only for keycodes not consumed above; the else-if chain means at most
                // one keymap action runs per key event.
                SRKeymap keymap = SRKeymap.getInstance();
                if (keymap.isPressed("K_ACTION_SHOW_PAINT_SCREEN")) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            SRGame.getInstance().loadScreen(new PaintScreen(getGame(), 1, 2, 3, 1, 4));
                        }
                    });
                } else if (keymap.isPressed("K_ACTION_SHOW_TEST_RACE_SCREEN")) {
                    // Builds a garage load command and hands it to startRace for a TEST402 race;
                    // the command is passed on to the RaceScreen.
                    GarageScreen.LoadGarageScreenCommand loadScreenCommand = new GarageScreen.LoadGarageScreenCommand(getGame());
                    startRace(loadScreenCommand, RaceType.TEST402);
                } else if (keymap.isPressed("K_ACTION_SHOW_CHALLENGE_SCREEN")) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            GarageScreen.LoadGarageScreenCommand loadScreenCommand = new GarageScreen.LoadGarageScreenCommand(getGame());
                            SRGame.getInstance().loadScreen(new ChallengeScreen(getGame(), loadScreenCommand));
                        }
                    });
                } else if (keymap.isPressed("K_ACTION_SHOW_TUTORIAL")) {
                    // Starts the tutorial for this stage's name; the editor branch below opens the
                    // same tutorial for editing instead.
                    TutorialManager.getInstance().start(getName(), GameStage.this, true);
                } else if (keymap.isPressed("K_ACTION_SHOW_TUTORIAL_EDITOR")) {
                    TutorialManager.getInstance().edit(getName(), GameStage.this);
                } else if (keymap.isPressed("K_ACTION_SHOW_ONLINE_RACE_SCREEN")) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            SRGame.getInstance().getController().createLobbyDirect(1057l);
                        }
                    });
                } else if (keymap.isPressed("K_SEND")) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ChatRoomType type = ChatRoomType.PUBLIC;

                                // Builds a test chat message, changes its user id by adding one,
                                // and sends it to the user's public chat room; a GameException is
                                // only printed.
                                ChatMessage message = SRGame.getInstance().getController().createMessage("test");
                                message.setUserId(message.getUserId() + 1);

                                SRGame.getInstance().getController().sendChatMessage(SRGame.getInstance().getUser().getChat().getRoomByType(type).getId(), message);
                            } catch (GameException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (keymap.isPressed("K_SHOW_LVLUP")) {
                    // Plays the level-up widget directly with a default award, bypassing the award
                    // queue drained in act.
                    showlevelUpWidget();
                }

                // InputListener.keyDown returns false by default, so keys that reach this line are
                // not consumed.
                return super.keyDown(event, keycode);
            }
        });

        // While the upper layer menu shows, the header keeps only its back button; back returns to
        // the previous menu on the stack.
        this.upperLayerMenu.setListener(new UpperLayerMenu.UpperLayerMenuListener() {

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void backClicked() {
                switchLastMenu();
            }

        });

        this.bankMenu.setListener(new BankMenu.BankMenuListener() {

            @Override
            public void onPreShow() {
                super.onPreShow();
            }

            // The bank shows the header's back and currency buttons plus the currency display;
            // onHide below restores the normal header buttons.
            @Override
            public void onShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.CURRENCY);
                getHeader().showCurrency();

                super.onShow();
            }

            @Override
            public void buyClicked(BankItem item) {
                buy(item);
            }

            // Shows a loading overlay, sends the exchange request, and hides the overlay on any
            // response. An error response ends there; on success the controller applies the
            // exchange and both the exchange block and the whole bank menu are refreshed; a
            // GameException goes to handleGameException.
            @Override
            public void exchangeClicked(ExchangeItem item) {
                showLoading(null);

                SRGame.getInstance().getController().exchange(item, new GdxPackListener() {
                    @Override
                    public void onReceive(Pack resp) {
                        hideLoading();

                        if (resp.isError()) {
                            return;
                        }

                        try {
                            SRGame.getInstance().getController().handleExchange(resp);

                            bankMenu.updateExchangeBlock();
                            bankMenu.update();
                        } catch (GameException ex) {
                            handleGameException(ex);
                        }
                    }
                });
            }

            @Override
            public void backClicked() {
                switchLastMenu();
            }

            @Override
            public void onHide() {
                super.onHide();
                getHeader().showButtons();
            }

            // Loads the first wallet page (no last transaction id, 50 entries) and switches to the
            // wallet menu only after the response is parsed, so a failed load leaves the bank on
            // screen.
            @Override
            public void operationsClicked() {
                showLoading(null);

                SRGame.getInstance().getController().loadWallet(
                        SRGame.getInstance().getUser().getId(), null, 50, new GdxPackListener() {
                            @Override
                            public void onReceive(Pack resp) {
                                hideLoading();

                                if (resp.isError()) {
                                    return;
                                }

                                try {
                                    // Parsing can fail two ways: bad protobuf data goes to
                                    // handleException, game-level errors to handleGameException.
                                    Wallet wallet = SRGame.getInstance().getController().handleWalletResponse(resp);
                                    walletMenu.updateWallet(wallet);
                                    switchMenu(walletMenu);
                                } catch (InvalidProtocolBufferException ex) {
                                    handleException(ex);
                                } catch (GameException ex) {
                                    handleGameException(ex);
                                }
                            }
                        });
            }
        });

        this.walletMenu.setListener(new WalletMenu.WalletMenuListener() {
            @Override
            public void onPreShow() {
            }

            @Override
            public void onShow() {
            }

            // The wallet menu is disposed every time it hides, so each visit starts from a fresh
            // load.
            @Override
            public void onHide() {
                walletMenu.dispose();
            }

            @Override
            public void backClicked() {
                switchLastMenu();
            }

            // Paging: lastTransactionId is the cursor for the next 50 entries; the menu is updated
            // in place without switching menus.
            @Override
            public void loadNextTransactions(long userId, Long lastTransactionId) {
                showLoading(null);
                SRGame.getInstance().getController().loadWallet(userId, lastTransactionId, 50, new GdxPackListener() {
                    @Override
                    public void onReceive(Pack resp) {
                        hideLoading();

                        if (resp.isError()) {
                            return;
                        }

                        try {
                            Wallet wallet = SRGame.getInstance().getController().handleWalletResponse(resp);
                            walletMenu.updateWallet(wallet);
                        } catch (InvalidProtocolBufferException ex) {
                            handleException(ex);
                        } catch (GameException ex) {
                            handleGameException(ex);
                        }
                    }
                });
            }

        });

        // The system wallet menu keeps only the header's back button and disposes itself when
        // hidden, like the wallet menu.
        this.walletSystemMenu.setListener(new WalletSystemMenu.WalletSystemMenuListener() {
            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
                walletSystemMenu.dispose();
            }

            @Override
            public void backClicked() {
                switchLastMenu();
            }
        });

        // The dev menu follows the same pattern: back button only, disposed on hide, back returns
        // to the previous menu.
        this.devMenu.setListener(new MenuBase.MenuBaseListener() {
            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
                devMenu.dispose();
            }

            @Override
            public void backClicked() {
                switchLastMenu();
            }
        });

        // The profile shows back and currency buttons; back and close both return to the previous
        // menu, and the policy button pushes the policy menu on top.
        this.profileMenu.setListener(new ProfileMenu.ProfileMenuListener() {
            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.CURRENCY);
            }

            @Override
            public void backClicked() {
                switchLastMenu();
            }

            @Override
            public void closeClicked() {
                switchLastMenu();
            }

            @Override
            public void policyPressed() {
                switchMenu(confidentialPolicyMenu);
            }

            // Logout shows a loading text, logs out of all platforms, then disconnects; the flag
            // is set before disconnect() so any resulting error or disconnect callback already
            // sees it and treats the drop as expected.
            @Override
            public void logoutClicked() {
                showLoading(SRGame.getInstance().getBaseString("L_LOADING_WIDGET_LOGOUT"));
                SRGame.getInstance().getPlatformApi().logoutAll();
                isWaitDisconnect = true;
                SRGame.getInstance().getConnector().disconnect();
            }

        });

        // Every button hides the window; only yes goes on to open the bank, which switchBankMenu
        // may still refuse when the bank is disabled.
        this.notEnoughMoneyWindow.setListener(
                new NotEnoughMoneyWindow.NotEnoughMoneyWindowListener() {

                    @Override
                    public void noClicked() {
                        notEnoughMoneyWindow.hide();
                    }

                    @Override
                    public void yesClicked() {
                        notEnoughMoneyWindow.hide();
                        switchBankMenu();
                    }

                    @Override
                    public void closeClicked() {
                        notEnoughMoneyWindow.hide();
                    }
                });

        // The policy menu shows back and site buttons; the site button raises a SiteEvent handled
        // by onSiteEvent.
        this.confidentialPolicyMenu.setListener(new ConfidentialPolicyMenu.ConfidentialPolicyMenuListener() {
            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.SITE);
            }

            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void backClicked() {
                switchLastMenu();
            }
        });
    }

    /**
     * Старт гонки
     */
    protected void startRace(final LoadScreenCommand command, RaceType raceType) {
        // -1 is the sentinel for no specific track; the three-argument overload then leaves the
        // track id unset in StartParams.
        startRace(command, raceType, -1);
    }

    /**
     * Старт гонки
     *
     * @param trackId трасса, -1 если не задана
     */
    protected void startRace(final LoadScreenCommand command, RaceType raceType, int trackId) {
        // Requires a current car in the garage; its config bytes become the race tuning and the
        // same object is passed to RaceScreen.
        final UserCar userCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();

        final StartParams params = new StartParams();
        if (trackId != -1) {
            params.setTrackId(trackId);
        }
        params.setType(raceType);
        params.setTuning(userCar.getConfigBytes());
        params.setEnemyId(SRGame.getInstance().getUser().getGarage().getCurrentCar().getId());

        try {
            // Loading is shown inside the try so that a GameException thrown synchronously by
            // createRace is caught below, where the overlay is hidden again.
            showLoading(null);
            SRGame.getInstance().getController().createRace(
                    params, new GdxPackListener() {
                        @Override
                        public void onReceive(Pack resp) {
                            // Hidden first so the overlay disappears whether the response is an
                            // error, a success or throws during handling.
                            hideLoading();

                            if (resp.isError()) {
                                return;
                            }

                            try {
                                // The race screen takes its race type from the parameters inside
                                // the result rather than from raceType, and carries the load
                                // command forward.
                                final CreateRaceResult result = SRGame.getInstance().getController().handleCreateRace(params, resp);

                                RaceScreen screen = new RaceScreen(
                                        getGame(),
                                        result.getParams().getType(),
                                        result,
                                        userCar,
                                        result.getUserSig(),
                                        result.getEnemy(),
                                        result.getEnemySig(),
                                        command);
                                // The write flag from the server result is copied onto the screen
                                // before it is loaded.
                                screen.setNeedToWrite(result.isNeedToWrite());

                                SRGame.getInstance().loadScreen(screen);
                            } catch (GameException ex) {
                                handleGameException(ex);
                            }
                        }
                    });
        } catch (GameException ex) {
            // Handles a failure raised before any response exists, so the response listener never
            // runs to hide the overlay.
            hideLoading();
            handleGameException(ex);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Plays queued awards one at a time. All three must hold: showing is allowed, the queue is
        // non-empty, and no animation is running. The head award plays only once the user's level
        // reaches its level; for example with the user at level 5 and the head award at level 6,
        // nothing plays and later awards wait behind it until the user reaches 6.
        if (isCanShowLevelUp) {
            if (awards.size > 0) {
                if (!waitLevelUpAnimation) {
                    LevelUpAward award = awards.first();

                    if (SRGame.getInstance().getUser().getLevel() >= award.getLevel()) {
                        awards.removeFirst();

                        // Set before play so the next frames skip the queue until the completion
                        // handler clears it and hides the widget.
                        waitLevelUpAnimation = true;
                        levelUpWidget.toFront();
                        levelUpWidget.setVisible(true);
                        levelUpWidget.play(new CompleteHandler() {

                            @Override
                            public void onComplete() {
                                levelUpWidget.setVisible(false);
                                waitLevelUpAnimation = false;
                            }
                        }, award);
                    }
                }
            }
        }
    }

    /**
     * Builds a default award carrying only the given money and plays it on the league widget with
     * an empty completion handler.
     */
    public void showNewLeagueWidget(Money levelUpMoney, String leagueString) {
        LevelUpAward la = LevelUpAward.createDefault();
        la.setMoney(levelUpMoney);

        newLeagueWidget.play(new CompleteHandler() {

            @Override
            public void onComplete() {
            }
        }, la);
    }

    /**
     * Brings the level-up widget to the front and plays a default award; completion hides it and
     * clears the animation flag.
     */
    public void showlevelUpWidget() {
        LevelUpAward la = LevelUpAward.createDefault();
        levelUpWidget.toFront();
        levelUpWidget.setVisible(true);
        levelUpWidget.play(new CompleteHandler() {

            @Override
            public void onComplete() {
                levelUpWidget.setVisible(false);
                waitLevelUpAnimation = false;
            }
        }, la);
    }

    @Override
    public void onShow() {
        super.onShow();

        // Header is shown and refreshed each time the stage appears, then notification listeners
        // are bound to the current user.
        baseHeader.show();
        baseHeader.updateHeader();

        User user = SRGame.getInstance().getUser();

        notificationCenter.addListeners(user);

        // Lays out the table first so the level-up widgets' children are validated against
        // up-to-date sizes.
        validate();
        levelUpWidget.validateChildren();
        newLeagueWidget.validateChildren();

        if (isPlayMainMusic) {
            SRGame.getInstance().switchMusicMain();
        }

        // Unless a caller fixed the time of day with setManuallySetTimeOfDay(true), it is taken
        // from the user's world on each show.
        if (!isManuallySetTimeOfDay) {
            setTimesOfDay(user.getWorld().getTimeOfDay());
        }
    }

    public void showBlacknessWhithHeader() {
        // Brings the header back to the front after the base blackness overlay so the header stays
        // visible above it.
        super.showBlackness();
        baseHeader.toFront();
    }

    @Override
    public void onHide() {
        super.onHide();

        SRGame.getInstance().getUser();
        // Mirrors onShow: notifications stop while the stage is hidden.
        notificationCenter.removeListeners();
    }

    @Override
    public void dispose() {
        // Tutorials and tutorial editing are ended before the base dispose so they do not outlive
        // this stage.
        TutorialManager.getInstance().endTutorial();
        TutorialManager.getInstance().endEdit();
        super.dispose();

        this.bankMenu.dispose();
        this.profileMenu.dispose();
        this.baseHeader.dispose();
        // Stops bus delivery to the @Handler methods; the console observer is removed only when
        // one was created for a developer user.
        SRGame.getInstance().getGlobalBus().unsubscribe(this);
        if (console != null) {
            ConsoleWidget.removeObserver(console);
        }
    }

    @Override
    public void onResize() {
        super.onResize();

        // The header and, when present, the console adapt to the new stage size.
        baseHeader.onStageResize();
        if (console != null) {
            console.onResize();
        }
    }

    /**
     * Полный пересчет размеров всех вложенных виджетов
     */
    public void validate() {
        // Forces layout of the main table and everything nested in it, including the header
        // placeholder and the container.
        this.table.validate();
    }

    @Override
    public void onError(Exception e) {
        // While a logout disconnect is expected, connection errors are swallowed instead of
        // reaching the base handler.
        if (!isWaitDisconnect) {
            super.onError(e);
        }
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();

        // An expected disconnect clears the flag and goes to the login screen. Any other
        // disconnect shows an error window whose close button unloads the current screen and
        // reloads the game after the window has hidden and been removed.
        if (isWaitDisconnect) {
            isWaitDisconnect = false;
            SRGame.getInstance().loadScreen(new LoginScreen(getGame()));
        } else {
            final ErrorWindow errorWindow = new ErrorWindow();
            errorWindow.setVisible(false);
            errorWindow.setAutoRemove(true);
            errorWindow.setErrorMessage(SRGame.getInstance().getError("DISCONNECTED"));
            errorWindow.setListener(new ErrorWindow.ErrorWindowListener() {
                @Override
                public void closeClicked() {
                    errorWindow.hide(new CompleteHandler() {
                        @Override
                        public void onComplete() {
                            errorWindow.remove();

                            // Перезапуск игры
                            SRGame.getInstance().unloadCurrentScreen();
                            SRGame.getInstance().loadGame();
                        }
                    });
                }
            });
            addActor(errorWindow);
            errorWindow.show();
        }
    }

    @Override
    public void onAward(LevelUpAward awards) {
        // A null award is only logged; a non-null one goes to the end of the queue that act drains
        // in order.
        if (awards != null) {
            Gdx.app.debug(TAG, "LevelUpAward enqueued");
            this.awards.addLast(awards);
        } else {
            Gdx.app.debug(TAG, "LevelUpAward is null");
        }
    }

    public void showNotEnoughMoney(Money money) {
        // The window opens only when SRUtils reports the amount as not enough dollars; otherwise
        // nothing is shown.
        if (!SRUtils.moneyIsNotEnoughDollar(money)) {
            return;
        }
        notEnoughMoneyWindow.show();
    }

    @Override
    public void handlePostError(Exception ex) {

    }

    @Override
    public void handlePostError(GameException ex) {
    }

    /**
     * Critical post errors of either type send the player to the login screen.
     */
    @Override
    public void handlePostCriticalError(Exception ex) {
        SRGame.getInstance().loadScreen(new LoginScreen(getGame()));
    }

    @Override
    public void handlePostCriticalError(GameException ex) {
        SRGame.getInstance().loadScreen(new LoginScreen(getGame()));
    }

    /**
     * Показать консоль для отладки
     */
    public void showConsole() {
        // The three console methods dereference console directly, so they require a developer
        // user, for whom the constructor created it.
        console.show();
    }

    /**
     * Скрыть консоль для отладки
     */
    public void hideConsole() {
        console.hide();
    }

    /**
     * Проверка показа консоли
     */
    public boolean isConsoleShown() {
        return console.isShown();
    }

    /**
     * Текущее меню
     */
    public MenuBase getCurrentMenu() {
        return menuSwitcher.getCurrentMenu();
    }

    /**
     * Кол-во объектов в стеке
     */
    public int getStackedMenuCount() {
        return menuSwitcher.getStackedMenuCount();
    }

    /**
     * Получить меню по индексу
     */
    public MenuBase getMenu(int index) {
        return menuSwitcher.getMenu(index);
    }

    /**
     * Переключить на другое меню
     */
    @Override
    public void switchMenu(MenuBase menu) {
        // Switches through menuSwitcher; switchLastMenu below goes back to the previous menu and
        // returns the switcher's result.
        menuSwitcher.switchMenu(menu);
    }

    /**
     * Добавить меню в стек
     */
    public void pushMenu(MenuBase menu) {
        menuSwitcher.pushMenu(menu);
    }

    /**
     * Показать предыдущее меню
     */
    @Override
    public boolean switchLastMenu() {
        return menuSwitcher.switchLastMenu();
    }

    /**
     * Переключиться на меню из стека по индексу
     */
    public void switchLastMenu(int index) {
        menuSwitcher.switchLastMenu(index);
    }

    /**
     * Показать предыдущее меню с обработчиком завершения
     */
    public void switchLastMenu(CompleteHandler onComplete) {
        menuSwitcher.switchLastMenu(onComplete);
    }

    /**
     * Открыть банк
     */
    public void switchBankMenu() {
        // Returns early when the bank is disabled or already current, so repeated bank events do
        // not start a second load.
        if (!isEnableBank) {
            return;
        }

        if (getCurrentMenu() == bankMenu) {
            return;
        }

        showLoading(SRGame.getInstance().getBaseString("L_LOADING_WIDGET_OPEN_BANK"));
        // The bank is fetched asynchronously from the platform bank API; all three outcomes hide
        // the loading overlay.
        SRGame.getInstance().getPlatformApi().getIPlatformBankApi().getBank(new GdxGetBankResultHandler(new IActionResultHandler<Bank, PlatformApiException>() {

            @Override
            public void onSuccess(Bank bank) {
                hideLoading();
                bankMenu.setBank(bank);

                // Coming from the profile, the bank replaces it instead of being switched on top;
                // switchProfileMenu does the same in reverse, so the two never pile onto each
                // other.
                if (getCurrentMenu() == profileMenu) {
                    replaceMenu(bankMenu);
                } else {
                    switchMenu(bankMenu);
                }
            }

            @Override
            public void onFailure(PlatformApiException ex) {
                hideLoading();

                // Server errors only close the overlay; other failures show an auto-removed error
                // window closed by its own button.
                if (!ex.isServerError()) {
                    final ErrorWindow errorWindow = new ErrorWindow();
                    errorWindow.setErrorMessage(ex);
                    errorWindow.setAutoRemove(true);
                    errorWindow.setListener(new ErrorWindow.ErrorWindowListener() {
                        @Override
                        public void closeClicked() {
                            errorWindow.hide();
                        }

                    });
                    errorWindow.setVisible(false);
                    addActor(errorWindow);
                    errorWindow.show();
                }
            }

            @Override
            public void onCancel() {
                hideLoading();
            }
        }));
    }

    /**
     * Системное меню
     */
    public void switchSystemMenu() {
        // Opens only for admins, only when the bank is enabled, and only if the system menu is not
        // already current.
        User user = SRGame.getInstance().getUser();
        if (!user.getInfo().getType().isAdmin()) {
            return;
        }

        if (!isEnableBank) {
            return;
        }

        if (getCurrentMenu() == walletSystemMenu) {
            return;
        }

        switchMenu(walletSystemMenu);
    }

    /**
     * Системнеы меню дев режима
     */
    public void switchDevMenu() {
        // Opens only for developer users and only if the dev menu is not already current.
        User user = SRGame.getInstance().getUser();
        if (!user.getInfo().getType().isDeveloper()) {
            return;
        }

        if (getCurrentMenu() == devMenu) {
            return;
        }

        switchMenu(devMenu);
    }

    /**
     * Отркытие профиля
     */
    public void switchProfileMenu() {
        if (getCurrentMenu() == profileMenu) {
            return;
        }

        // From the bank the profile replaces it; from any other menu it is switched to normally.
        if (getCurrentMenu() == bankMenu) {
            replaceMenu(profileMenu);
        } else {
            switchMenu(profileMenu);
        }
    }

    /**
     * Покупка
     */
    private void buy(BankItem item) {
        // Purchases go through the platform bank API with a loading text; success only removes the
        // overlay, and failures follow the same error-window rule as switchBankMenu.
        showLoading(SRGame.getInstance().getBaseString("L_LOADING_WIDGET_BUY_IN_BANK"));
        SRGame.getInstance().getPlatformApi().getIPlatformBankApi().buyItem(item, new GdxBuyItemResultHandler(new IActionResultHandler<BankPurchaseResult, PlatformApiException>() {

            @Override
            public void onSuccess(BankPurchaseResult result) {
                hideLoading();
            }

            @Override
            public void onFailure(PlatformApiException ex) {
                hideLoading();

                if (!ex.isServerError()) {
                    final ErrorWindow errorWindow = new ErrorWindow();
                    errorWindow.setAutoRemove(true);
                    errorWindow.setErrorMessage(ex);
                    errorWindow.setListener(new ErrorWindow.ErrorWindowListener() {

                        @Override
                        public void closeClicked() {
                            errorWindow.hide();
                        }

                    });
                    errorWindow.setVisible(false);
                    addActor(errorWindow);
                    errorWindow.show();
                }
            }

            @Override
            public void onCancel() {
                hideLoading();
            }
        }));
    }

    /**
     * Заменить текущее меню на другое
     */
    public void replaceMenu(MenuBase menu) {
        menuSwitcher.replaceMenu(menu);
    }

    /**
     * Очистить стек меню относительно menu
     */
    public void clearStackMenu(MenuBase menu) {
        menuSwitcher.clearStackMenu(menu);
    }

    /**
     * Хэдер сцены
     */
    public BaseHeader getHeader() {
        return baseHeader;
    }

    /**
     * Скрыть хэдер сцены
     */
    public void hideHeader() {
        // Collapses the header row to zero height so the container fills the screen, then disposes
        // and removes the header along with the bank, profile, wallet, system wallet and dev
        // menus.
        headerCell.height(0);
        baseHeader.dispose();
        baseHeader.remove();

        bankMenu.dispose();
        bankMenu.remove();

        profileMenu.dispose();
        profileMenu.remove();

        walletMenu.dispose();
        walletMenu.remove();

        walletSystemMenu.dispose();
        walletSystemMenu.remove();

        devMenu.dispose();
        devMenu.remove();
    }

    /**
     * Получить контейнер с объектами окна
     */
    public Container getContainer() {
        return container;
    }

    /**
     * Проверка, ожидаются ли еще анимации левелапа
     *
     * @return true, если в очереди есть награды или анимация еще идет
     */
    public boolean isWaitLevelUp() {
        return awards.size > 0 || waitLevelUpAnimation;
    }

    public void setCanShowLevelUp(boolean isCanShowLevelUp) {
        // Setting false pauses award playback in act; queued awards remain and play once it is set
        // back to true.
        this.isCanShowLevelUp = isCanShowLevelUp;
    }

    public void setEnabledChatNotify(boolean isEnabled) {
        notificationCenter.setEnabledChatNotify(isEnabled);
    }

    public void setEnabledMailNotify(boolean isEnabled) {
        notificationCenter.setEnabledMailNotify(isEnabled);
    }

    public void setManuallySetTimeOfDay(boolean isManuallySetTimeOfDay) {
        // When true, onShow leaves the current time of day untouched.
        this.isManuallySetTimeOfDay = isManuallySetTimeOfDay;
    }

    @Override
    public final TimesOfDay getTimesOfDay() {
        return timesOfDay;
    }

    @Override
    public final void setTimesOfDay(TimesOfDay timesOfDay) {
        // The value is stored before the hook runs, so onChangeTimeOfDay and getTimesOfDay see the
        // new value; both accessors are final, so subclasses react only through the hook.
        this.timesOfDay = timesOfDay;
        onChangeTimeOfDay(timesOfDay);
    }

    /**
     * @param isPlayMainMusic включать ли главную музыку при показе
     */
    public void setPlayMainMusic(boolean isPlayMainMusic) {
        this.isPlayMainMusic = isPlayMainMusic;
    }

    public void addToContainer(Actor actor) {
        container.addActor(actor);
    }

    public void showInfoWindow(String message) {
        // Uses the localized app title as the default window title.
        showInfoWindow(SRGame.getInstance().getBaseString("L_APP_TITLE"), message);
    }

    public void showInfoWindow(String title, String message) {
        // The window is removed once hidden and does not hide by itself; both OK and close hide
        // it.
        final OkWindow okWindow = new OkWindow(title, message);
        okWindow.setAutoRemove(true);
        okWindow.setAutoHide(false);
        okWindow.setListener(new OkWindowBase.OkWindowListener() {

            @Override
            public void okClicked() {
                okWindow.hide();
            }

            @Override
            public void closeClicked() {
                okWindow.hide();
            }

        });
        handle(null);
        okWindow.showInStage(this);
    }

//  Методы обрабатывающие данные приходящие в чат------------------------------------------------>>
    @Override
    public void onChatRace(UserInfo userInfo, RaceResult result) {
        // Forwards the chat race result only when the notification center exists.
        if (notificationCenter != null) {
            notificationCenter.onChatRace(userInfo, result);
        }
    }

// Методы для обработки сообщений от EventBus---------------------------------------------------->>
    @Handler
    public void onSettngsEvent(HeaderEvents.SettingsEvent event) {
        // The settings button toggles the profile: if it is current, go back, otherwise open it.
        if (getCurrentMenu() == profileMenu) {
            switchLastMenu();
        } else {
            switchProfileMenu();
        }
    }

    @Handler
    public void onBankEvent(HeaderEvents.BankEvent event) {
        // The bank button toggles the bank the same way.
        if (getCurrentMenu() == bankMenu) {
            switchLastMenu();
        } else {
            switchBankMenu();
        }
    }

    @Handler
    public void onGarageEvent(HeaderEvents.GarageEvent event) {
        // Releases the current car's paint wrapper when a user and car exist; any exception is
        // reported to Statistics and swallowed so the garage screen still loads.
        try {
            if (SRGame.getInstance().getUser() != null) {
                if (SRGame.getInstance().getUser().getGarage().getCurrentCar() != null) {
                    SRGame.getInstance().getUser().getGarage().getCurrentCar().getPaint().releaseWrapper();
                }
            }
        } catch (Exception e) {
            Statistics.onError(e);
        }

        SRGame.getInstance().loadScreen(new GarageScreen(SRGame.getInstance()));
    }

    @Handler
    public void onFuelEvent(HeaderEvents.FuelEvent event) {
        // Бак полон
        if (SRGame.getInstance().getUser().getFuel().getTotalFuel() >= 750) {
            return;
        }

        // The refuel window stays until a button is pressed and removes itself once hidden.
        final RefuelWindow window = RefuelWindow.newInstance();
        window.setAutoHide(false);
        window.setAutoRemove(true);
        window.setListener(new RefuelWindow.RefuelWindowListener() {

            @Override
            public void closeClicked() {
                window.hide();
            }

            @Override
            public void noClicked() {
                window.hide();
            }

            @Override
            public void yesClicked() {
                // Every choice hides the window. On yes, if the window reports it cannot buy,
                // nothing else happens; otherwise refuel runs when the user can afford the
                // purchase item, and the bank opens when they cannot, unless it is already
                // current.
                if (!window.canBuy()) {
                    window.hide();
                    return;
                }

                window.hide();

                User user = SRGame.getInstance().getUser();

                if (user.getMoney().canAfford(user.getTimersAndCounters().getPurchaseItem())) {
                    try {
                        SRGame.getInstance().getController().refuel();
                    } catch (GameException ex) {
                        handleGameException(ex);
                    }
                } else {
                    if (getCurrentMenu() != bankMenu) {
                        switchBankMenu();
                    }
                }
            }

        });
        window.showInStage(this);
    }

    @Handler
    public void onSubClassEvent(HeaderEvents.SubclassEvent event) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        // The subclass window opens only when a current car exists; otherwise the event is
        // ignored.
        if (car != null) {
            SubClassWindow subClassWindow = new SubClassWindow(car);
            subClassWindow.setAutoHide(false);
            subClassWindow.setAutoRemove(true);
            subClassWindow.showInStage(this);
        }
    }

    public void onNewLevel(int newLevel) {
        // Passes the new level on to the profile menu.
        profileMenu.onNewLevel(newLevel);
    }

    @Handler
    public void onNewLevelEvent(OnNewLevelEvent newLevelEvent) {
        // Routes the event's award through onAward, so a null award is logged rather than queued.
        onAward(newLevelEvent.getAward());
    }

    @Handler
    public void onChatRace(ChatRaceEvent newChatRaceEvent) {
        if (notificationCenter != null) {
            notificationCenter.onChatRace(newChatRaceEvent.getInfo(), newChatRaceEvent.getResult());
        }
    }

    @Handler
    public void onSiteEvent(HeaderEvents.SiteEvent event) {
        // The policy page opened depends on the user's locale: the Russian locale gets the Russian
        // page, every other locale the English one.
        if (SRGame.getInstance().getUser().getLocale() == GameLocale.get("ru")) {
            SRGame.getInstance().getPlatformApi().openUrl("http://studio.example/ru/policy.html");
        } else {
            SRGame.getInstance().getPlatformApi().openUrl("http://studio.example/en/policy.html");
        }
    }

    @Handler
    public void onSystemEvent(HeaderEvents.SystemEvent event) {
        // System events are forwarded to the system wallet menu whether or not it was added to the
        // container.
        walletSystemMenu.onEvent(event);
    }

    /**
     * Проверка на разрешение закрыть экрна по ESC
     */
    protected boolean hasPermitEscape() {
        // Returning false disables the garage fallback in escape() for this stage.
        return false;
    }

    /**
     * Инициализировать пропсы для праздников
     */
    public void initHolidayProps() {
    }

    /**
     * Hook called by setTimesOfDay after the new value is stored; empty here.
     */
    public void onChangeTimeOfDay(TimesOfDay timesOfDay) {
    }
}
