/*
 * Builds and runs the tournament screen's stage: an enemy viewer plus five overlaid menus
 * (tournament list, rules, enemy, buying tries, top), all hidden until one is switched in.
 * Navigation runs through the menus' listeners, which call switchMenu, replaceMenu and
 * switchLastMenu on a menu stack kept by the base stage. Server work (registering, fetching the
 * next enemy, creating a race) goes through the game controller: each request reports back through
 * a pack listener, whose result is handled and then changes the menu. On show, the starting menu
 * comes from tournamentMenu and tournamentId, which the caller sets beforehand. The stage also
 * subscribes to the global bus, where the more-info event opens rules or top.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.RaceScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.screens.TournamentScreen.LoadTournamentScreenCommand;
import mobi.sr.game.screens.TournamentScreen.LoadTournamentScreenCommand.TournamentMenu;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.tournament.TournamentEnemyMenu;
import mobi.sr.game.ui.menu.tournament.TournamentEnemyMenu.TournamentEnemyMenuListener;
import mobi.sr.game.ui.menu.tournament.TournamentGetTryesMenu;
import mobi.sr.game.ui.menu.tournament.TournamentGetTryesMenu.TournamentGetTryesMenuListener;
import mobi.sr.game.ui.menu.tournament.TournamentListMenu;
import mobi.sr.game.ui.menu.tournament.TournamentListMenu.TournamentListMenuListener;
import mobi.sr.game.ui.menu.tournament.TournamentRulesMenu;
import mobi.sr.game.ui.menu.tournament.TournamentRulesMenu.TournamentRulesMenuListener;
import mobi.sr.game.ui.menu.tournament.TournamentTopMenu;
import mobi.sr.game.ui.menu.tournament.TournamentTopMenu.TournamentTopMenuListener;
import mobi.sr.game.ui.notify.events.OnTournamentEvent.OnTournamentFinishEvent;
import mobi.sr.game.ui.notify.events.OnTournamentEvent.OnTournamentScheduleEvent;
import mobi.sr.game.ui.notify.events.OnTournamentEvent.OnTournamentStartEvent;
import mobi.sr.game.ui.tournament.TournamentInfoEvent;
import mobi.sr.game.ui.tournament.TournamentWidget;
import mobi.sr.game.ui.viewer.EnemyViewer;
import mobi.sr.game.ui.viewer.EnemyViewer.EnemyViewerConfig;
import mobi.sr.game.ui.viewer.EnemyViewer.EnemyViewerListener;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.tournament.ITournamentListener;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.TournamentStatus;
import mobi.sr.logic.tournament.UserTournament;
import mobi.sr.logic.tournament.UserTournaments;
import mobi.sr.logic.world.TimesOfDay;

import net.engio.mbassy.listener.Handler;

/**
 * Also an ITournamentListener, but those callbacks and the bus handlers for schedule, start and
 * finish only write debug log lines.
 */
public class TournamentStage extends GameStage implements ITournamentListener {

    /**
     * Log tag for the debug lines written by the tournament callbacks and bus handlers.
     */
    private static final String TAG = TournamentStage.class.getSimpleName();

    /**
     * Текущее меню
     */
    private TournamentMenu tournamentMenu = TournamentMenu.LIST;

    /**
     * ID турнира
     */
    private long tournamentId;

    /**
     * Отображение соперников
     */
    private EnemyViewer viewer;

    /**
     * Список турниров
     */
    private TournamentListMenu tournamentListMenu;

    /**
     * Правила турнира
     */
    private TournamentRulesMenu tournamentRulesMenu;

    /**
     * Соперник турнира
     */
    private TournamentEnemyMenu tournamentEnemyMenu;

    /**
     * Меню получения попыток
     */
    private TournamentGetTryesMenu tournamentGetTryesMenu;

    /**
     * Меню топа
     */
    private TournamentTopMenu tournamentTopMenu;

    /**
     * Конструктор
     *
     * @param gameScreen
     * @param timesOfDay
     */
    public TournamentStage(SRScreenBase gameScreen, TimesOfDay timesOfDay) {
        super(gameScreen, true);

        // The time of day comes from the caller and is fixed, and the viewer config below reuses
        // the same value so the enemy scene matches the stage.
        setManuallySetTimeOfDay(true);
        setTimesOfDay(timesOfDay);

        // The viewer starts disabled, and only the enemy menu's pre-show enables it, so enemy
        // clicks are handled only while that menu is opening or open.
        EnemyViewerConfig enemyViewerConfig = new EnemyViewerConfig();
        enemyViewerConfig.raceType = RaceType.TOURNAMENT;
        enemyViewerConfig.timesOfDay = timesOfDay;
        viewer = new EnemyViewer(enemyViewerConfig);
        viewer.setFillParent(true);
        viewer.setEnable(false);
        addToContainer(viewer);

        // Each menu is built hidden and filling the parent, and only the menu calls below make it
        // visible.
        tournamentListMenu = new TournamentListMenu(this);
        tournamentListMenu.setVisible(false);
        tournamentListMenu.setFillParent(true);
        addToContainer(tournamentListMenu);

        tournamentRulesMenu = new TournamentRulesMenu(this);
        tournamentRulesMenu.setVisible(false);
        tournamentRulesMenu.setFillParent(true);
        addToContainer(tournamentRulesMenu);

        tournamentEnemyMenu = new TournamentEnemyMenu(this);
        tournamentEnemyMenu.setVisible(false);
        tournamentEnemyMenu.setFillParent(true);
        addToContainer(tournamentEnemyMenu);

        tournamentGetTryesMenu = new TournamentGetTryesMenu(this);
        tournamentGetTryesMenu.setVisible(false);
        tournamentGetTryesMenu.setFillParent(true);
        addToContainer(tournamentGetTryesMenu);

        tournamentTopMenu = new TournamentTopMenu(this);
        tournamentTopMenu.setVisible(false);
        tournamentTopMenu.setFillParent(true);
        addToContainer(tournamentTopMenu);

        // Must run after every menu is built, because it calls setListener on each menu field and
        // would hit null fields otherwise.
        addListeners();

        // After a delay of 10, rendering is switched off continuous mode, actions stop requesting
        // frames and the world is capped at 20 fps.
        this.schedule(new Timer.Task() {

            @Override
            public void run() {
                Gdx.graphics.setContinuousRendering(false);
                setActionsRequestRendering(false);
                WorldManager.getInstance().setRenderFps(20);
            }
        }, 10);

        setupHeaderButtons();

        // Subscribing lets the @Handler methods below receive bus events, and dispose undoes it.
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    /**
     * Resets the header to back, HP, car class and fuel. The list menu's pre-show calls it too,
     * which brings back fuel after the top menu hid it.
     */
    protected void setupHeaderButtons() {
        getHeader().hideAllButtons();
        getHeader().showButton(HeaderButtonType.BACK);
        getHeader().showButton(HeaderButtonType.HP, true);
        getHeader().showButton(HeaderButtonType.CAR_CLASS, true);
        getHeader().showButton(HeaderButtonType.FUEL);
    }

    /**
     * Добавленние обработчиков
     */
    private void addListeners() {
        // A click on an enemy in the viewer starts a tournament race against that enemy.
        viewer.setListener(new EnemyViewerListener() {

            @Override
            public void enemyClicked(Enemy enemy) {
                // A click that resolves to no enemy does nothing.
                if (enemy == null) {
                    return;
                }

                // The tournament comes from the enemy menu, so a click does nothing unless that
                // menu holds a user tournament.
                final UserTournament userTournament = tournamentEnemyMenu.getUserTournament();
                if (userTournament != null) {
                    StartParams params = new StartParams();
                    params.setEnemyId(enemy.getId());
                    params.setCarData(enemy.getUserCar().getConfigBytes());
                    params.setTimestamp(userTournament.getTournamentId());
                    params.setType(RaceType.TOURNAMENT);
                    params.setEnemyId(SRGame.getInstance().getUser().getGarage().getCurrentCar().getId());
                    params.setTuning(SRGame.getInstance().getUser().getGarage().getCurrentCar().getConfigBytes());

                    try {
                        // Loading is shown before the request, and onReceive hides it on both the
                        // error and the success path.
                        showLoading(null);
                        SRGame.getInstance().getController().createRace(params, new GdxPackListener() {

                            @Override
                            public void onReceive(Pack pack) {
                                hideLoading();

                                // An error pack only clears the loading overlay, and the player
                                // stays on the enemy menu.
                                if (pack.isError()) {
                                    return;
                                }

                                try {
                                    // Turns the raw pack into the race result (cars, signatures,
                                    // enemy, write flag) for the params that were sent.
                                    CreateRaceResult result = SRGame.getInstance().getController().handleCreateRace(params, pack);

                                    // The command asks for the ENEMY menu of this tournament once
                                    // the race is over, which is the branch onShow takes for that
                                    // menu.
                                    LoadTournamentScreenCommand command = new LoadTournamentScreenCommand(getGame());
                                    command.setTournamentMenu(TournamentMenu.ENEMY);
                                    command.setTournamentId(userTournament.getTournamentId());

                                    RaceScreen screen = new RaceScreen(getGame(), RaceType.TOURNAMENT, result, result.getUserCar(), result.getUserSig(), result.getEnemy(), result.getEnemySig(), command);
                                    screen.setTournamentId(userTournament.getTournamentId());
                                    screen.setNeedToWrite(result.isNeedToWrite());

                                    SRGame.getInstance().loadScreen(screen);
                                } catch (GameException e) {
                                    handleGameException(e);
                                }
                            }
                        });
                    } catch (GameException e) {
                        // Reached when the request could not be sent at all, and it is handled the
                        // same way as a failure in handling the response.
                        handleGameException(e);
                    }
                }
            }
        });

        // The list menu is the root: back leaves to the garage, and continue enters a tournament.
        tournamentListMenu.setListener(new TournamentListMenuListener() {

            @Override
            public void onPreShow() {
                // The list is reloaded from the user's tournaments on every pre-show, so it
                // reflects any registration or results since it was last shown.
                tournamentListMenu.setTournamets(SRGame.getInstance().getUser().getTournaments());
                setupHeaderButtons();
            }

            @Override
            public void backClicked() {
                SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
            }

            @Override
            public void continueClicked(TournamentWidget widget) {
                // A lost tournament opens the buy-tries menu and any other opens the enemy menu. A
                // widget without a user tournament does nothing.
                UserTournament userTournament = widget.getUserTournament();

                if (userTournament != null) {
                    if (userTournament.isLost()) {
                        tournamentGetTryesMenu.setUserTournament(userTournament);
                        switchMenu(tournamentGetTryesMenu);
                    } else {
                        tournamentEnemyMenu.setUserTournament(userTournament);
                        switchMenu(tournamentEnemyMenu);
                    }
                }
            }

            // Left empty, because more info is handled by onMoreInfo when a TournamentInfoEvent
            // arrives on the global bus.
            @Override
            public void moreInfoClicked(TournamentWidget widget) {
            }

            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }
        });

        tournamentRulesMenu.setListener(new TournamentRulesMenuListener() {

            @Override
            public void onPreShow() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
            }

            @Override
            public void backClicked() {
                // Returns to whichever menu opened the rules, either the enemy menu or the list
                // via onMoreInfo.
                switchLastMenu();
            }

            @Override
            public void registerClicked() {
                // Registration is skipped when there is no user tournament, when the user is
                // already registered, or when the user is not eligible.
                final UserTournament userTournament = tournamentRulesMenu.getUserTournament();
                if (userTournament == null || userTournament.isRegistered()
                        || !userTournament.isEligible(SRGame.getInstance().getUser())) {
                    return;
                }

                try {
                    showLoading(SRGame.getInstance().getBaseString("L_LOADING_WIDGET_REGISTRATION"));
                    SRGame.getInstance().getController().registerInTournament(userTournament.getTournamentId(), new GdxPackListener() {

                        @Override
                        public void onReceive(Pack pack) {
                            hideLoading();

                            if (pack.isError()) {
                                return;
                            }

                            try {
                                // Only after the handler accepts the response is the rules menu
                                // replaced by the enemy menu for the same tournament.
                                SRGame.getInstance().getController().handleRegisterInTournament(
                                        userTournament.getTournamentId(), pack);
                                tournamentEnemyMenu.setUserTournament(userTournament);
                                replaceMenu(tournamentEnemyMenu);
                            } catch (GameException e) {
                                handleGameException(e);
                            }
                        }
                    });
                } catch (GameException e) {
                    handleGameException(e);
                }
            }

            // If the tournament ends while the rules are open, the top menu replaces them.
            @Override
            public void tournamentFinished(Tournament tournament) {
                tournamentTopMenu.setTournament(tournament);
                replaceMenu(tournamentTopMenu);
            }
        });

        tournamentEnemyMenu.setListener(new TournamentEnemyMenuListener() {

            // Set while a get-enemy request is pending, so that manual refreshes and auto ticks
            // never overlap.
            private boolean waitUpdate = false;

            @Override
            public void onPreShow() {
                // Calls the listener's own pre-show first, then enables the viewer so enemy clicks
                // are handled.
                super.onPreShow();
                viewer.setEnable(true);
            }

            @Override
            public void onShow() {
                UserTournament userTournament = tournamentEnemyMenu.getUserTournament();
                // Shows the tournament's current enemy, or passes null when the menu holds no
                // tournament.
                showEnemy(userTournament != null ? userTournament.getEnemy() : null);
            }

            @Override
            public void onHide() {
                // Disables and clears the viewer, so no enemy stays visible or clickable under
                // another menu.
                viewer.setEnable(false);
                hideEnemy();
            }

            @Override
            public void backClicked() {
                // When this is the only stacked menu, as when onShow opened it straight after a
                // race, back replaces it with the list, and otherwise it pops to the previous
                // menu.
                if (getStackedMenuCount() == 1) {
                    replaceMenu(tournamentListMenu);
                } else {
                    switchLastMenu();
                }
            }

            @Override
            public void updateClicked() {
                // A manual refresh shows the loading overlay, while the auto tick below fetches
                // silently.
                update(true);
            }

            @Override
            public void rulesClicked() {
                tournamentRulesMenu.setUserTournament(tournamentEnemyMenu.getUserTournament());
                switchMenu(tournamentRulesMenu);
            }

            @Override
            public void autoUpdateTick() {
                update(false);
            }

            // Example: if an auto tick fires while a manual refresh is still pending, waitUpdate
            // is true and the tick returns without a second request.
            private void update(final boolean showLoading) {
                if (waitUpdate) {
                    return;
                }
                waitUpdate = true;
                if (showLoading) {
                    showLoading(null);
                }

                final UserTournament userTournament = tournamentEnemyMenu.getUserTournament();
                try {
                    SRGame.getInstance().getController().getTournamentEnemy(userTournament.getTournamentId(), new GdxPackListener() {

                        @Override
                        public void onReceive(Pack pack) {
                            // The flag is cleared before the error check, so an error response
                            // does not block later refreshes.
                            waitUpdate = false;
                            if (showLoading) {
                                hideLoading();
                            }

                            if (pack.isError()) {
                                return;
                            }

                            try {
                                Enemy enemy = SRGame.getInstance().getController().handleGetTournamentEnemy(userTournament.getTournamentId(), pack);
                                // The fresh enemy goes into the viewer, then the menu refreshes
                                // its own contents.
                                showEnemy(enemy);
                                tournamentEnemyMenu.updateMenu();
                            } catch (GameException e) {
                                handleGameException(e);
                            }
                        }
                    });
                } catch (GameException e) {
                    handleGameException(e);
                    // If the request could not be sent, the flag is cleared here instead, so the
                    // next tick can retry.
                    waitUpdate = false;
                }
            }

            @Override
            public void tournamentFinished(Tournament tournament) {
                tournamentTopMenu.setTournament(tournament);
                replaceMenu(tournamentTopMenu);
            }
        });

        // The buy-tries menu opens for lost tournaments. It adds currency and bank buttons to the
        // header while it is shown.
        tournamentGetTryesMenu.setListener(new TournamentGetTryesMenuListener() {

            @Override
            public void takeClicked() {
                final UserTournament userTournament = tournamentGetTryesMenu.getUserTournament();
                try {
                    // The purchase is a direct controller call with no pack listener. On success
                    // the enemy menu replaces this one, and on a GameException the menu stays.
                    SRGame.getInstance().getController().buyTournamentTry(userTournament.getTournamentId());
                    tournamentEnemyMenu.setUserTournament(userTournament);
                    replaceMenu(tournamentEnemyMenu);
                } catch (GameException e) {
                    handleGameException(e);
                }
            }

            @Override
            public void refuseClicked() {
                // Refuse, ok and back share one rule: go to the list when this is the only stacked
                // menu, and otherwise return to the previous one.
                if (getStackedMenuCount() == 1) {
                    replaceMenu(tournamentListMenu);
                } else {
                    switchLastMenu();
                }
            }

            @Override
            public void okClicked() {
                if (getStackedMenuCount() == 1) {
                    replaceMenu(tournamentListMenu);
                } else {
                    switchLastMenu();
                }
            }

            @Override
            public void backClicked() {
                if (getStackedMenuCount() == 1) {
                    replaceMenu(tournamentListMenu);
                } else {
                    switchLastMenu();
                }
            }

            @Override
            public void tournamentFinished(Tournament tournament) {
                // If the tournament ends while this menu is open, the top menu replaces it.
                tournamentTopMenu.setTournament(tournament);
                replaceMenu(tournamentTopMenu);
            }

            @Override
            public void onPreShow() {
                // Currency and bank are added for buying tries, and onHide removes them again
                // before showing the header buttons.
                getHeader().showButton(HeaderButtonType.CURRENCY);
                getHeader().showButton(HeaderButtonType.BANK);
                getHeader().showCurrency();
            }

            @Override
            public void onHide() {
                getHeader().hideButton(HeaderButtonType.CURRENCY);
                getHeader().hideButton(HeaderButtonType.BANK);
                getHeader().showButtons();
            }
        });

        tournamentTopMenu.setListener(new TournamentTopMenuListener() {

            @Override
            public void onPreShow() {
                // Fuel is hidden for the results view, and the list menu's pre-show brings it back
                // through setupHeaderButtons.
                getHeader().hideButton(HeaderButtonType.FUEL);
            }

            @Override
            public void backClicked() {
                // Same back rule as the other menus: the list when alone on the stack, and
                // otherwise the previous menu.
                if (getStackedMenuCount() == 1) {
                    replaceMenu(tournamentListMenu);
                } else {
                    switchLastMenu();
                }
            }
        });
    }

    /**
     * Показ соперника
     *
     * @param enemy              - соперник
     */
    public void showEnemy(Enemy enemy) {
        // Forwards to the viewer, which is used by the enemy menu's show and by each refresh.
        viewer.showEnemy(enemy);
    }

    /**
     * Спрятать соперников
     */
    public void hideEnemy() {
        // Used when the enemy menu hides, to clear the viewer.
        viewer.hideEnemies();
    }

    /**
     * Picks the first menu from tournamentMenu and tournamentId. Example: with ENEMY and a lost
     * tournament, the buy-tries menu opens. With ENEMY and an id the user lacks, the list opens.
     * Any other value opens no menu.
     */
    @Override
    public void onShow() {
        super.onShow();

        UserTournaments tournaments = SRGame.getInstance().getUser().getTournaments();

        if (tournamentMenu == TournamentMenu.LIST) {
            switchMenu(tournamentListMenu);

        } else if (tournamentMenu == TournamentMenu.ENEMY) {
            // An id of -1 means no tournament, and a lookup that returns null is handled the same
            // way.
            UserTournament tournament = tournamentId != -1 ? tournaments.get(tournamentId) : null;

            if (tournament != null) {
                if (tournament.isLost()) {
                    tournamentGetTryesMenu.setUserTournament(tournament);
                    switchMenu(tournamentGetTryesMenu);
                } else {
                    tournamentEnemyMenu.setUserTournament(tournament);
                    switchMenu(tournamentEnemyMenu);
                }
            } else {
                switchMenu(tournamentListMenu);
            }
        }
    }

    /**
     * Disposes the viewer and all five menus, and unsubscribes from the global bus so no more
     * events reach this stage.
     */
    @Override
    public void dispose() {
        super.dispose();

        viewer.dispose();

        tournamentTopMenu.dispose();
        tournamentListMenu.dispose();
        tournamentRulesMenu.dispose();
        tournamentEnemyMenu.dispose();
        tournamentGetTryesMenu.dispose();

        SRGame.getInstance().getGlobalBus().unsubscribe(this);
    }

    /**
     * Start, finish and schedule callbacks only log, and they change no menu state.
     */
    @Override
    public void onTournamentStarted(Tournament tournament) {
        Gdx.app.debug(TAG, "onTournamentStart");
    }

    @Override
    public void onTournamentFinished(Tournament tournament) {
        Gdx.app.debug(TAG, "onTournamentFinish");
    }

    @Override
    public void onTournamentScheduled(Tournament tournament) {
        Gdx.app.debug(TAG, "onTournamentSchedule");
    }

    /**
     * Получить текущее меню
     *
     * @return {@link TournamentMenu} - текущее меню
     */
    public TournamentMenu getTournamentMenu() {
        return tournamentMenu;
    }

    /**
     * Установить текущее меню
     *
     * @param tournamentMenu {@link TournamentMenu} - текущее меню
     */
    public void setTournamentMenu(TournamentMenu tournamentMenu) {
        this.tournamentMenu = tournamentMenu;
    }

    public long getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(long tournamentId) {
        this.tournamentId = tournamentId;
    }

    /**
     * Like the listener callbacks above, these bus handlers for tournament events only log.
     */
    @Handler
    public void onTournamentScheduleEvent(OnTournamentScheduleEvent event) {
        Gdx.app.debug(TAG, "onTournamentSchedule");
    }

    @Handler
    public void onTournamentStartEvent(OnTournamentStartEvent event) {
        Gdx.app.debug(TAG, "onTournamentStart");
    }

    @Handler
    public void onTournamentFinishEvent(OnTournamentFinishEvent event) {
        Gdx.app.debug(TAG, "onTournamentFinish");
    }

    /**
     * SCHEDULED opens the rules for the tournament itself. IN_PROGRESS opens the rules only for an
     * eligible user who is not yet registered, and does nothing otherwise. FINISHED opens the top.
     * A widget without a tournament is ignored.
     */
    @Handler
    public void onMoreInfo(TournamentInfoEvent event) {
        TournamentWidget widget = event.getTournamentWidget();
        Tournament tournament = widget.getTournament();

        if (tournament != null) {
            if (tournament.getStatus() == TournamentStatus.SCHEDULED) {
                tournamentRulesMenu.setTournament(tournament);
                switchMenu(tournamentRulesMenu);

            } else if (tournament.getStatus() == TournamentStatus.IN_PROGRESS) {
                UserTournament userTournament = widget.getUserTournament();

                if (userTournament != null && !userTournament.isRegistered()
                        && userTournament.isEligible(SRGame.getInstance().getUser())) {
                    tournamentRulesMenu.setUserTournament(userTournament);
                    switchMenu(tournamentRulesMenu);
                }

            } else if (tournament.getStatus() == TournamentStatus.FINISHED) {
                tournamentTopMenu.setTournament(tournament);
                switchMenu(tournamentTopMenu);
            }
        }

    }

    /**
     * Fixed identifier returned for this stage.
     */
    @Override
    public String getName() {
        return "tournament";
    }
}
