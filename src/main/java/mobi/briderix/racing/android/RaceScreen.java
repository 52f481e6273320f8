/*
 * Builds and drives the in-race user interface as one scene2d group: gauges, top bar, gear-mode
 * picker, light toggles, and the panels that show results and rewards. The constructor creates
 * every widget, attaches most of them and starts nearly all of them hidden. Methods such as
 * showRaceLayout, showPauseMenu, showMenuButtons, showRaceStart, showRetryPanel and
 * showStartLayout then fade fixed sets of actors in or out through showActorVisible. Widget input
 * is forwarded to a RaceListener set by setRaceListener, and each shown callback checks for null
 * at the moment the event arrives. After a race, handleRaceType picks a result panel from
 * raceInfo's type and leads to scheduleTransition, which uses the callback stored by
 * startTransition.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.sr.android.DrivePanel;
import mobi.sr.game.SRConfig;
import mobi.sr.game.ui.race.StopwatchWidget;
import mobi.sr.game.ui.race.finishWidgets.ChallengeWidget;
import com.esotericsoftware.spine.SkeletonRenderer;

public class RaceScreen extends BaseGroup implements Disposable, EngineEventListener {

    /**
     * While true, setPopupColor, setThrottle and setThrottleValue return without doing anything;
     * setPopupColorAndHide is not affected. It changes only through setInputLocked or direct field
     * access.
     */
    public boolean inputLocked = false;
    /**
     * Latches once per race. act sets it when raceData first reports isCreated and then calls
     * setRaceData again; resetRaceState clears it for the next race.
     */
    public boolean raceStarted = false;

    /**
     * Read only by layout, where it pushes the pause toggle down from the top edge.
     */
    public float topMargin = 100.0F;
    /**
     * Labels of ActorWithId children that consumed a touch-down and still wait for their touch-up.
     * dispatchTouchDown adds entries and dispatchTouchUp removes them. Entries are keyed by label,
     * so two children with the same label share one entry.
     */
    public Set<String> pressedActorIds = new HashSet<>();

    public Sound winSound;
    public Sound loseSound;

    /**
     * act does nothing beyond super.act while this is null, so the per-frame tick, the upside-down
     * check and the debug label all wait until setRaceData has stored a value.
     */
    public OBD2 raceData;
    /**
     * The finished race's descriptor. hasPendingRewards, handleRaceType and the start-panel and
     * result-panel paths read it without a null check, so setRaceInfo must be called before them.
     */
    public ItemDescriptor raceInfo;

    public PenaltyWidget throttleBar;
    /**
     * Assigned only near the end of the constructor. Up to that point, the name config inside the
     * constructor means the parameter. applyShiftMode rewrites its shift flags in place.
     */
    public RaceConfig config;
    public RaceListener raceListener;

    public AlertOverlay popupPanel;
    public InfoPopup hudPanel;
    public BaseControlScene wheelPanel;
    public ParkingBrakeButton pauseToggle;
    public TopBar topBar;
    public GaugeWidget2 speedMeter;
    public CargoPanel lapProgressBar;
    public GaugeWidget2 torqueMeter;
    public GaugeWidget2 nitroMeter;
    public GearShiftPanel raceStatusView;
    public StopwatchWidget countdownView;
    public RaceModePanel automatButton;
    public RaceModePanel semiAutomatButton;
    public RaceModePanel manualButton;
    public LayeredPanel transmissionBox;
    public ColorSlotPanel progressRing;
    public RoadSignPanel carsPanel;

    public DrivePanel drivePanel;
    public AdvancedControlInfoPanel tuningPanel;

    public BossDefeatedPopup rewardPanel;
    public RaceResultWidget2 summaryPanel;
    public ResultPanel resultPanel;

    public RaceRewardsPanel startPanel;
    public RaceResultWidget4 timePanel;
    public ChallengeWidget challengePanel;
    public RaceResultWidget5 tournamentPanel;
    public FinishPanel finishPanel;
    public LoadingPanel championshipPanel;
    public RankChangePopup resourcesPanel;
    public RaceRewardWindow teamPanel;

    /**
     * Loaded from RaceStatistics.getCurrent() and shown in the summary as the stored current
     * values.
     */
    public RaceStatistic carSnapshot = new RaceStatistic();
    /**
     * Loaded from RaceStatistics.getBest(). showSummaryStats uses it for the best column.
     */
    public RaceStatistic engineSnapshot = new RaceStatistic();
    /**
     * Filled only by setSnapshots with the opponent's statistics.
     */
    public RaceStatistic opponentSnapshot = new RaceStatistic();
    /**
     * This race's figures. setProgressState, setNitroLevel, setBoostTimer and setRaceProgress each
     * update one value, setSnapshots replaces them all, and resetRaceState clears them.
     */
    public RaceStatistic progressState = new RaceStatistic();

    /**
     * Formats the integer DC value for the debug label that act updates.
     */
    public TextFormatter timeFormat = new TextFormatter("DC: {0}");
    public AdaptiveLabel dcLabel;
    /**
     * Null until startTransition runs. scheduleTransition goes straight to the garage screen while
     * it is null.
     */
    public RaceResultWindow.Listener2 transitionCallback;
    public RaceResultWindow transitionView;
    public final ActionPanel turboPanel;
    public SoundButtonContainer backButton;
    public ModelDialog menuButton;
    public AutoRaceInterruptDialog menuDialog;
    public LightToggleBar pitPanel;

    public PlayerSetup playerSetup;

    public final SkinAccess settings;
    /**
     * Set to true only by initRaceMode for tournament configs. It gates notifyRaceAct,
     * notifyAutomatic and the onNext branch of scheduleTransition.
     */
    public boolean isRaceMode = false;
    /**
     * Set by setRaceMode and finishRace and cleared by initRaceMode. When true, the delayed step
     * in scheduleTransition takes the onOk path.
     */
    public boolean resultShown = false;

    /**
     * Kept up to date by onCarUpsideDown. While it is true, act calls onSurrenderRequested on
     * every frame.
     */
    public boolean carUpsideDown = false;

    /**
     * Widgets are created and attached in order, so later actors draw above earlier ones unless
     * toFront changes that. The listeners are wired only after every widget exists.
     */
    public RaceScreen(RaceConfig config, RaceStatistics raceStatistics, SkinAccess settings) {
        this.settings = settings;
        // The subscription lets the bus reach the @Handler methods; dispose removes it.
        GameApp.getInstance().getEventBus().subscribe(this);
        // The returned atlas is not kept.
        GameApp.getInstance().getAtlas("atlas/Race.pack");

        pauseToggle = ParkingBrakeButton.create();

        popupPanel = new AlertOverlay();
        popupPanel.setFillParent(true);
        addActor(popupPanel);

        hudPanel = new InfoPopup();
        hudPanel.setLayoutMode(config.hudTheme);
        hudPanel.setFillParent(true);
        // playerSetup is still null at this point; setPlayerSetup later passes the real value to
        // hudPanel.
        hudPanel.setMapView(playerSetup);
        // With showRetry set, hudPanel is created but never attached, yet the show and hide
        // methods still call hide and show on it.
        if (!config.showRetry) {
            addActor(hudPanel);
        }

        wheelPanel = new ActionFactory2().
                createAction(new SkeletonRenderer());
        addActor(wheelPanel);
        addActor(topBar = TopBar.create(config.showTournament));
        addActor(speedMeter = GaugeWidget2.create());
        addActor(torqueMeter = GaugeWidget2.create());

        lapProgressBar = new CargoPanel();
        // Capacity and load start at zero; setLapProgress sets the capacity and setLapCount sets
        // the load.
        lapProgressBar.setCapacity(0).setLoad(0);
        addActor(lapProgressBar);

        nitroMeter = new GaugeWidget2();
        nitroMeter.setDisplayMode(1);
        nitroMeter.setValue(0.0F);
        // When this gauge reports empty, the surrender button appears and the pit panel fades out
        // through onSurrenderRequested.
        nitroMeter.setListener(new GaugeWidget2.Listener2() {
            @Override
            public void onEmpty() {
                onSurrenderRequested();
            }
        });
        addActor(nitroMeter);
        addActor(raceStatusView = new GearShiftPanel());
        addActor(countdownView = new StopwatchWidget());

        TextureAtlas atlas = GameApp.getInstance().getBaseAtlas();

        drivePanel = new DrivePanel(config.showRetry);
        drivePanel.setFillParent(true);
        drivePanel.setListener(playerSetup);
        addActor(drivePanel);

        tuningPanel = new AdvancedControlInfoPanel(atlas);
        tuningPanel.setFillParent(true);
        addActor(tuningPanel);

        addActor(automatButton = RaceModePanel.create(Gearbox.GearMode.AUTOMAT));
        addActor(semiAutomatButton = RaceModePanel.create(Gearbox.GearMode.SEMIAUTOMAT));
        addActor(manualButton = RaceModePanel.create(Gearbox.GearMode.MANUAL));

        transmissionBox = new LayeredPanel();
        // Holds the transmission prompt. Only showMenuButtons reveals it, together with the three
        // mode buttons.
        transmissionBox.setDrawable(new RoundedColorDrawable(Colors.colorD7EFFC));

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.fontSize = 42.0F;
        style.font = GameApp.getInstance().getUbuntuRegularFont();
        style.fontColor = Colors.color151B31;

        AdaptiveLabel label = AdaptiveLabel.createWithStyle(GameApp.getInstance().
                        getString("L_SELECT_TRANSMISSION_MODE"),
                style);
        transmissionBox.getTableLayer().add(label).center();
        addActor(transmissionBox);

        resultPanel = new ResultPanel();
        resultPanel.setFillParent(true);
        // A zero-length fade hides it at once.
        resultPanel.hideWithFade(0.0F);
        addActor(resultPanel);

        rewardPanel = new BossDefeatedPopup(settings);
        rewardPanel.setFillParent(true);
        rewardPanel.hideImmediately();
        // Default values that setLapSize replaces later.
        rewardPanel.getStar().setHealth(2000, 2000);
        addActor(rewardPanel);

        resultPanel.setListener(new ResultPanel.TournamentListener() {
            @Override
            public void onConfirmed() {
                // now() delivers the event at once instead of queuing it.
                GameApp.getInstance().getEventBus().post(new ExitRequestEvent()).now();
            }
        });

        summaryPanel = new RaceResultWidget2();
        summaryPanel.setFillParent(true);
        addActor(summaryPanel);

        finishPanel = new FinishPanel();
        finishPanel.setFillParent(true);
        addActor(finishPanel);

        // Both snapshots are loaded through a proto round trip into this screen's own
        // RaceStatistic objects. restoreSnapshots reloads them the same way.
        carSnapshot.readProto(raceStatistics.getCurrent().toProto());
        engineSnapshot.readProto(raceStatistics.getBest().toProto());

        startPanel = new RaceRewardsPanel();
        startPanel.setFillParent(true);
        addActor(startPanel);
        startPanel.clearPages();

        timePanel = new RaceResultWidget4();
        timePanel.setFillParent(true);
        addActor(timePanel);
        // Both time panels start with the best race time, and are then reset before any new time
        // arrives.
        timePanel.setBestTime(raceStatistics.getBest().getRaceTime());
        timePanel.reset();

        challengePanel = new ChallengeWidget();
        challengePanel.setFillParent(true);
        addActor(challengePanel);
        challengePanel.hideNow();

        tournamentPanel = new RaceResultWidget5();
        tournamentPanel.setFillParent(true);
        addActor(tournamentPanel);
        tournamentPanel.animateBestTime(raceStatistics.getBest().getRaceTime());
        tournamentPanel.reset();

        championshipPanel = new LoadingPanel();
        championshipPanel.setFillParent(true);
        addActor(championshipPanel);
        championshipPanel.hideImmediately();

        resourcesPanel = new RankChangePopup();
        resourcesPanel.setFillParent(true);
        addActor(resourcesPanel);
        addActor(teamPanel = new RaceRewardWindow());

        addActor(transitionView = new RaceResultWindow());
        turboPanel = new ActionPanel();

        addActor(turboPanel);

        // From here on, config means the field, which refers to the same object as the parameter.
        this.config = config;
        menuButton = LayoutFactory.createBottomPaddedTable();
        menuButton.setSize(110.0F, 110.0F);
        // The menu button is attached and clickable only when the HUD is on, the DEBUG_UI switch
        // is set and retry is off. Otherwise it is created and sized but never attached, although
        // layout and the show methods still move and fade it.
        if ((config.showHud) && SRConfig.DEBUG_UI && !config.showRetry) {
            addActor(menuButton);
            // A click opens a report dialog for the button's model under the RACE category.
            // Confirming submits the report and then removes the button, and cancelling only hides
            // the dialog.
            menuButton.addListener(new HoldClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    final ReportDialog dialog = ReportDialog.createTypedReport(menuButton.getModel(),
                            TeamCategory.RACE);
                    dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            dialog.submit(RaceScreen.this::removeMenuButton);
                        }

                        @Override
                        public void onCancel() {
                            dialog.hide();
                        }
                    });

                    dialog.onStageReady(getStage());
                }
            });
        }

        // Every widget starts hidden; the show methods decide what appears in each phase.
        hudPanel.setVisible(false);
        wheelPanel.setVisible(false);
        pauseToggle.setVisible(false);
        topBar.setVisible(false);
        speedMeter.setVisible(false);
        torqueMeter.setVisible(false);
        lapProgressBar.setVisible(false);
        nitroMeter.setVisible(false);
        countdownView.setVisible(false);
        drivePanel.getGearButton().setVisible(false);
        drivePanel.getTitleTable().setVisible(false);
        tuningPanel.getToggleButton().setVisible(false);
        tuningPanel.getInfoContainer().setVisible(false);
        transmissionBox.setVisible(false);
        automatButton.setVisible(false);
        semiAutomatButton.setVisible(false);
        manualButton.setVisible(false);

        turboPanel.showButtons(false, false, ActionPanel.PanelButton.TURBO_CONFIG, ActionPanel.PanelButton.SURRENDER);

        summaryPanel.setVisible(false);
        finishPanel.setVisible(false);
        resultPanel.setVisible(false);
        raceStatusView.setVisible(false);
        transitionView.setVisible(false);
        teamPanel.setVisible(false);

        // The group itself ignores touches and only passes them to its children.
        setTouchable(Touchable.childrenOnly);

        carsPanel = new RoadSignPanel(config.showTournament);
        carsPanel.setVisible(false);
        addActor(carsPanel);

        progressRing = new ColorSlotPanel();
        // The ring starts with no target; setProgressRingTarget gives it one.
        progressRing.setTarget(null, true);
        progressRing.applyColorSetting(PoolableTransform.obtain().setY(0.0F).setX(0.0F).setEnabled(true), 0.0F);
        addActor(progressRing);
        progressRing.setVisible(false);

        throttleBar = new PenaltyWidget();
        throttleBar.setFillParent(true);
        addActor(throttleBar);

        // The dialog is built for every race, but initRaceMode attaches it only for tournaments.
        // Its quit and interrupt actions are both built around this screen.
        menuDialog = new AutoRaceInterruptDialog().
                setQuitAction(new EventDispatcher2(this)).
                setInterruptAction(new TargetConsumerAdapter(this));

        addActor(pitPanel = new LightToggleBar());

        // dcLabel exists only in DEBUG builds. layout checks it for null, and act touches it only
        // under the same DEBUG flag.
        if (SRConfig.DEBUG) {
            addActor(dcLabel = AdaptiveLabel.createColored("DC = ",
                    GameApp.getInstance().getUbuntuRegularFont(),
                    Colors.colorFFEC40, 32.0F));
        }

        // initRaceMode must run after menuDialog, transitionView, teamPanel, pitPanel and
        // turboPanel exist, since it detaches or attaches them. initListeners needs every widget
        // it wires.
        initRaceMode();
        initListeners();
        invalidate();
        pack();

        pressedActorIds.clear();

        winSound = GameApp.getInstance().getSound("sounds/win.mp3");
        loseSound = GameApp.getInstance().getSound("sounds/lost.mp3");

        // Raising startPanel puts it above every actor attached so far, including turboPanel,
        // which initRaceMode may have just raised. The back button attached below ends up above
        // it.
        startPanel.toFront();

        // Only training races get the back button, and its click handler is built around this
        // screen.
        if (config.isTraining) {
            TextureRegionDrawable backIconDrawable = new TextureRegionDrawable(GameApp.getInstance().getAtlas("atlas/Common.pack")
                    .findRegion("icon_back"));
            backButton = UpgradeButton2.createWithDrawable(GameApp.getInstance().getString("L_BACK"), backIconDrawable, 24.0F);
            backButton.addClickHandler(new ObjectHandlerAdapter(this));

            backButton.setSize(300.0F, 90.0F);
            addActor(backButton);
        }
    }

    /**
     * Static form taking the screen plus an unused second argument; it only calls finishRace.
     */
    public static void handleFinishRace(RaceScreen screen, Object ignored) {
        screen.finishRace();
    }

    public static RaceScreen create(RaceConfig config, RaceStatistics raceStatistics, SkinAccess settings) {
        return new RaceScreen(config, raceStatistics, settings);
    }

    /**
     * Leaves for the garage screen: setRaceMode(true) marks the result shown, fades the secondary
     * music and switches screens.
     */
    public static void handleLeaveRace(RaceScreen screen, Object ignored) {
        screen.setRaceMode(true);
    }

    /**
     * Calls raceListener without a null check, so setRaceListener must have run first.
     */
    public static void handleRetry(RaceScreen screen, Object ignored) {
        screen.raceListener.onRetry();
    }

    /**
     * Every callback reads raceListener when the event fires, not when it is wired, so
     * setRaceListener may run after construction. Except for handleRetry, a null listener turns
     * these inputs into no-ops.
     */
    private void initListeners() {
        final RaceScreen screen = this;

        // true pauses the game through onPauseGame and false resumes it through onResume.
        pauseToggle.setListener((paused) -> {
            RaceListener listener = screen.raceListener;
            if (listener != null) {
                if (paused) {
                    listener.onPauseGame();
                    return;
                }
                listener.onResume();
            }
        });

        // The three mode buttons share one pattern: update the wheel panel and config first
        // through applyShiftMode, then tell the listener. The listener therefore sees the new
        // flags. Nothing happens at all while no listener is set.
        automatButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (raceListener != null) {
                    Gearbox.GearMode newMode = Gearbox.GearMode.AUTOMAT;
                    applyShiftMode(newMode);
                    raceListener.onShiftModeChanged(newMode);
                }
            }
        });

        semiAutomatButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (raceListener != null) {
                    Gearbox.GearMode newMode = Gearbox.GearMode.SEMIAUTOMAT;
                    applyShiftMode(newMode);
                    raceListener.onShiftModeChanged(newMode);
                }
            }
        });

        manualButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (raceListener != null) {
                    Gearbox.GearMode newMode = Gearbox.GearMode.MANUAL;
                    applyShiftMode(newMode);
                    raceListener.onShiftModeChanged(newMode);
                }
            }
        });

        // The gear button opens the transmission picker through showMenuButtons.
        drivePanel.getGearButton().addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                showMenuButtons();
            }
        });

        // Opening the info toggle switches to the retry layout, and closing it goes back to the
        // pause menu.
        tuningPanel.setListener(new AdvancedControlInfoPanel.InfoToggleListener() {
            @Override
            public void onOpen() {
                showRetryPanel();
            }

            @Override
            public void close() {
                showPauseMenu();
            }
        });

        // SURRENDER maps to onSurrender and TURBO_CONFIG to onTurboConfig; any other button is
        // ignored.
        turboPanel.setListener(button -> {
            if (screen.raceListener != null) {
                switch (button) {
                    case SURRENDER:
                        screen.raceListener.onSurrender();
                        break;
                    case TURBO_CONFIG:
                        screen.raceListener.onTurboConfig();
                        return;
                    default:
                        break;
                }
            }
        });

        wheelPanel.onCallback(new BaseControlScene.Listener2() {
            @Override
            public void onStateChanged(boolean paused) {
                if (raceListener != null) {
                    raceListener.onPauseChanged(paused);
                }
            }

            @Override
            public void onDriveState(DriveType driveType) {
                if (raceListener != null) {
                    raceListener.onCarChanged(driveType);
                }
            }

            // A true flag pauses through onPauseGame and a false flag resumes, the same as the
            // pause toggle.
            @Override
            public void onFlagChanged(boolean surrendered) {
                if (raceListener != null) {
                    if (surrendered) {
                        raceListener.onPauseGame();
                    } else {
                        raceListener.onResume();
                    }
                }
            }
        });

        // Each toggle maps to one on or off listener call, chosen by the new state.
        pitPanel.setListener(new LightToggleBar.ToggleListener() {
            @Override
            public void onLightToggled(boolean lightsOn) {
                if (raceListener != null) {
                    if (lightsOn) {
                        raceListener.onLightsOn();
                    } else {
                        raceListener.onLightsOff();
                    }
                }
            }

            @Override
            public void onFlashersToggled(boolean flashersOn) {
                if (raceListener != null) {
                    if (flashersOn) {
                        raceListener.onFlashersOn();
                    } else {
                        raceListener.onFlashersOff();
                    }
                }
            }

            @Override
            public void onStroboToggled(boolean strobeOn) {
                if (raceListener != null) {
                    if (strobeOn) {
                        raceListener.onStroboOn();
                    } else {
                        raceListener.onStroboOff();
                    }
                }
            }
        });
    }

    /**
     * Passes the mode to the wheel panel, then rewrites six config flags. Nitro is enabled in all
     * three modes. Only SEMIAUTOMAT enables turbo, and only MANUAL enables the clutch and turns
     * autoShift off. For example, moving from MANUAL to AUTOMAT clears semiAutoShift, manualShift
     * and clutchEnabled and sets autoShift. Any other mode leaves config as it was.
     */
    public void applyShiftMode(Gearbox.GearMode newMode) {
        wheelPanel.onAction(newMode);

        switch (newMode) {
            case AUTOMAT:
                config.semiAutoShift = false;
                config.manualShift = false;
                config.clutchEnabled = false;
                config.autoShift = true;
                config.nitroEnabled = true;
                config.turboEnabled = false;
                break;
            case SEMIAUTOMAT:
                config.semiAutoShift = true;
                config.manualShift = false;
                config.clutchEnabled = false;
                config.autoShift = true;
                config.nitroEnabled = true;
                config.turboEnabled = true;
                break;
            case MANUAL:
                config.semiAutoShift = true;
                config.manualShift = true;
                config.clutchEnabled = true;
                config.autoShift = false;
                config.nitroEnabled = true;
                config.turboEnabled = false;
                break;
            default:
                break;
        }
    }

    /**
     * Passes the value to the top bar as its current progress.
     */
    public void setTopBarValue(float barValue) {
        this.topBar.setCurrentProgress(barValue);
    }

    public RaceConfig getConfig() {
        return this.config;
    }

    /**
     * Passes the value to the top bar as its next progress.
     */
    public void setTopBarAlpha(float barAlpha) {
        this.topBar.setNextProgress(barAlpha);
    }

    public OBD2 getRaceData() {
        return this.raceData;
    }

    public TopBar getTopBar() {
        return this.topBar;
    }

    public void setRaceInfo(ItemDescriptor raceInfo) {
        this.raceInfo = raceInfo;
    }

    /**
     * ENGINE_START calls the wheel panel's onRelease and ENGINE_STARTED calls its onStart; all
     * other event types are ignored.
     */
    @Override
    public void onEngineEvent(WorldEvent engineEvent) {
        switch (engineEvent.getEventType()) {
            case ENGINE_START:
                this.wheelPanel.onRelease();
                break;
            case ENGINE_STARTED:
                this.wheelPanel.onStart();
                break;
            default:
                break;
        }
    }

    public ItemDescriptor getRaceInfo() {
        return this.raceInfo;
    }

    public ModelDialog getMenuButton() {
        return this.menuButton;
    }

    /**
     * Wraps the caller's start and stop callbacks: the result window's onNext calls start and onOk
     * calls stop. It also makes closing teamPanel lead into showStartPanel. scheduleTransition
     * only uses the delayed path after this has run.
     */
    public void startTransition(StartStopListener callback) {
        this.transitionCallback = new RaceResultWindow.Listener2() {
            @Override
            public void onOk() {
                callback.stop();
            }

            @Override
            public void onNext() {
                callback.start();
            }
        };

        this.transitionView.setListener(transitionCallback);
        final RaceScreen screen = this;

        this.teamPanel.setCloseListener(() -> screen.showStartPanel());
    }

    /**
     * Asks the result window to show its re-race state.
     */
    public void stopCountdown() {
        this.transitionView.showRerace();
    }

    /**
     * Walks the direct children and offers the press to each ActorWithId whose label is not
     * already pressed. A child that returns true has its label recorded, so later touch-downs skip
     * it until a consumed touch-up clears it. For example, if "gas" consumes the first touch, a
     * second touch is offered only to the other labelled children. The method always returns
     * false.
     */
    public boolean dispatchTouchDown(InputEvent event, int pointer) {
        Iterator iterator = this.getChildren().iterator();

        while (iterator.hasNext()) {
            Actor actor = (Actor) iterator.next();
            if (actor instanceof ActorWithId) {
                ActorWithId idActor = (ActorWithId) actor;
                String id = idActor.getLabel();
                if (!this.pressedActorIds.contains(id)) {
                    boolean consume = idActor.onPressDown(event, pointer);
                    if (consume) {
                        this.pressedActorIds.add(id);
                    }
                }
            }
        }

        return false;
    }

    /**
     * Sets the torque gauge, fades it in or out by config.showTimer and records the value as
     * timeTo100 in progressState. Each call clears and restarts the gauge's fade action.
     */
    public void setNitroLevel(float nitroLevel) {
        this.torqueMeter.setValue(nitroLevel);
        this.showActorVisible(this.torqueMeter, config.showTimer);
        this.progressState.setTimeTo100(nitroLevel);
    }

    /**
     * Mirror of dispatchTouchDown: only children whose label is recorded get onPressUp. The label
     * is removed only when that call returns true. Until then the child stays marked as pressed
     * and keeps being skipped on touch-down. It always returns false.
     */
    public boolean dispatchTouchUp(InputEvent event, int pointer) {
        Iterator iterator = this.getChildren().iterator();

        while (iterator.hasNext()) {
            Actor actor = (Actor) iterator.next();
            if (actor instanceof ActorWithId) {
                ActorWithId idActor = (ActorWithId) actor;
                String id = idActor.getLabel();
                if (this.pressedActorIds.contains(id)) {
                    boolean consume = idActor.onPressUp(event, pointer);
                    if (consume) {
                        this.pressedActorIds.remove(id);
                    }
                }
            }
        }

        return false;
    }

    /**
     * Stored as timeTo200 in progressState.
     */
    public void setBoostTimer(float boostValue) {
        this.progressState.setTimeTo200(boostValue);
    }

    /**
     * Pre-race layout: only the wheel panel and the countdown fade in. The whole tuning panel is
     * hidden here, while the pause menu toggles its parts one by one. The wheel panel ends up
     * inactive and locked according to showChampionship.
     */
    public void showRaceLayout() {
        this.hideHud();
        this.showActorVisible(this.menuButton, false);
        this.showActorVisible(this.wheelPanel, true);
        this.showActorVisible(this.pauseToggle, false);
        this.showActorVisible(this.topBar, false);
        this.showActorVisible(this.speedMeter, false);
        this.showActorVisible(this.lapProgressBar, false);
        this.showActorVisible(this.nitroMeter, false);
        this.showActorVisible(this.torqueMeter, false);
        this.showActorVisible(this.countdownView, true);

        this.showActorVisible(this.drivePanel.getGearButton(), false);
        this.showActorVisible(this.drivePanel.getTitleTable(), false);
        this.showActorVisible(this.tuningPanel, false);

        this.showActorVisible(this.raceStatusView, false);
        this.raceStatusView.setEnabled(false);

        this.showActorVisible(this.transitionView, false);
        this.showActorVisible(this.teamPanel, false);

        this.showActorVisible(this.carsPanel, false);
        this.showActorVisible(this.progressRing, false);

        this.showActorVisible(this.popupPanel, false);
        this.showActorVisible(this.throttleBar, false);
        this.showActorVisible(this.transmissionBox, false);
        this.showActorVisible(this.automatButton, false);
        this.showActorVisible(this.semiAutomatButton, false);
        this.showActorVisible(this.manualButton, false);

        this.wheelPanel.setLocked(config.showChampionship);
        this.wheelPanel.setActive(false);
    }

    public void setCountdownValue(float value) {
        this.countdownView.setTime(value);
    }

    public void hidePopup() {
        this.popupPanel.hide();
    }

    /**
     * Gives the car to the HUD as its top model. The wheel panel is bound to config.player first
     * and then receives the car through onSelect, onEnter and onLeave, in that order.
     */
    public void setHudData(UserCar car) {
        this.hudPanel.setTopModel(car);
        this.wheelPanel.onBind(config.player);
        this.wheelPanel.onSelect(car);
        this.wheelPanel.onEnter(car);
        this.wheelPanel.onLeave(car);
    }

    /**
     * Hides throttleBar, which is the PenaltyWidget.
     */
    public void hideRewardPanel() {
        this.throttleBar.hide();
    }

    /**
     * Stores the setup and hands it to hudPanel as its map view.
     */
    public void setPlayerSetup(PlayerSetup playerMapView) {
        this.playerSetup = playerMapView;
        this.hudPanel.setMapView(playerMapView);
    }

    public void hideHud() {
        this.hudPanel.hide();
    }

    public void setTopBarVisible(boolean visible) {
        this.topBar.setRedCarVisible(visible);
    }

    /**
     * Clears every result widget for another round. challengePanel and rewardPanel hide at once,
     * and resultPanel hides with a zero-length fade.
     */
    public void resetPanels() {
        summaryPanel.resetResults();
        finishPanel.resetRows();

        startPanel.clearPages();
        timePanel.reset();

        challengePanel.hideNow();
        tournamentPanel.reset();
        resultPanel.hideWithFade(0.0F);
        rewardPanel.hideImmediately();
    }

    /**
     * Fades the overlay in with the color and no follow-up task, so it stays up until hidePopup.
     * The call is ignored while input is locked.
     */
    public void setPopupColor(Color flashColor) {
        if (!inputLocked) {
            this.popupPanel.fadeIn(flashColor, null);
        }
    }

    /**
     * Sets the target of nitroMeter.
     */
    public void setSpeedMeterValue(float newVal) {
        this.nitroMeter.setTargetValue(newVal);
    }

    /**
     * Reached from the nitro gauge emptying and, while the car is upside down, from every act. In
     * tournaments it detaches menuDialog. It shows only the SURRENDER button and fades the pit
     * panel out. finishRace later checks whether SURRENDER is shown to decide whether to leave the
     * race.
     */
    public void onSurrenderRequested() {
        if (config.isTournament) {
            this.menuDialog.remove();
        }

        this.turboPanel.showButtons(true, true, ActionPanel.PanelButton.SURRENDER);
        this.showActorVisible(this.pitPanel, false);
    }

    public boolean isNitroMeterVisible() {
        return this.nitroMeter.isVisible();
    }

    /**
     * Shows the summary without animation and disables the status view.
     */
    public void showSummaryPanel() {
        this.summaryPanel.showImmediately();
        this.raceStatusView.disable();
    }

    public boolean isInputLocked() {
        return this.inputLocked;
    }

    /**
     * Replaces the team panel with the result window filled from raceInfo. With schedule true it
     * also starts the delayed transition, so callers that schedule elsewhere pass false.
     */
    public void showResultPanel(boolean schedule) {
        teamPanel.hide();
        showActorVisible(teamPanel, false);
        transitionView.showResult(raceInfo);
        showActorVisible(transitionView, true);
        if (schedule) {
            scheduleTransition();
        }
    }

    /**
     * With pending rewards, every result panel is hidden and the start panel opens. Once it is
     * shown, it is filled from raceInfo, and its completion callback schedules the transition,
     * which is why showResultPanel gets false here. Without rewards, the result window appears and
     * schedules the transition itself.
     */
    public void showStartPanel() {
        if (hasPendingRewards()) {
            rewardPanel.hide();
            resultPanel.hide();
            summaryPanel.hide();
            finishPanel.hide();
            timePanel.hide();
            challengePanel.hide();
            tournamentPanel.hide();
            championshipPanel.hide();

            final RaceScreen screen = this;
            startPanel.show(() -> {
                screen.startPanel.populate(screen.raceInfo, () -> screen.scheduleTransition());
                screen.showResultPanel(false);
            });
            return;
        }
        showResultPanel(true);
    }

    /**
     * Used by showStartPanel and by the TIME and CHALLENGE branches of handleRaceType. TUGOFWAR
     * races count the same as online ones, and a null dropbox counts as empty. getMoney() must not
     * return null.
     */
    public final boolean hasPendingRewards() {
        ItemDescriptor raceInfo = this.raceInfo;
        // raceInfo must already be set through setRaceInfo. The result is true for an online race,
        // when the dropbox holds at least one item, money is not empty, or experience or clan
        // points are above zero. For example, money 0 and experience 15 gives true.
        return raceInfo.getType() == RaceType2.ONLINE || raceInfo.getType() == RaceType2.TUGOFWAR || (raceInfo.getDropbox() != null && raceInfo.getDropbox().getInventory().getAllItems().size > 0) || !raceInfo.getMoney().isEmpty() || raceInfo.getExp() > 0 || raceInfo.getClanPoints() > 0;
    }

    /**
     * Opens the team panel and fades it in. Its close listener, set in startTransition, leads to
     * showStartPanel.
     */
    public void showTeamPanel() {
        this.teamPanel.show();
        this.showActorVisible(this.teamPanel, true);
    }

    public boolean isCountdownVisible() {
        return this.countdownView.isVisible();
    }

    /**
     * Same as the rewards branch of showStartPanel, but taken without checking for rewards.
     */
    public final void showTimedOutPanel() {
        rewardPanel.hide();
        resultPanel.hide();
        summaryPanel.hide();
        finishPanel.hide();
        timePanel.hide();
        challengePanel.hide();
        tournamentPanel.hide();
        championshipPanel.hide();

        final RaceScreen screen = this;
        startPanel.show(() -> {
            screen.startPanel.populate(screen.raceInfo, () -> screen.scheduleTransition());
            screen.showResultPanel(false);
        });
    }


    public boolean isSpeedMeterVisible() {
        return this.speedMeter.isVisible();
    }

    /**
     * Plays the win or lose sound unless the type is TEAM_COMPETITION_REGISTER; other results are
     * silent. It then picks one panel flow by race type. Each branch returns after starting its
     * flow, and the default falls back to showStartPanel.
     */
    public void handleRaceType() {

        if (raceInfo.getType() != RaceType2.TEAM_COMPETITION_REGISTER) {
            switch (raceInfo.getResult()) {
                case WIN:
                    winSound.play();
                    break;
                case LOST:
                    loseSound.play();
                    break;
                default:
                    break;
            }
        }

        final RaceScreen screen = this;
        // Null unless raceInfo is a RaceAward. The TIME and CHALLENGE branches dereference it, so
        // races of those types must carry a RaceAward.
        RaceAward bonus = raceInfo instanceof RaceAward ? ((RaceAward) raceInfo) : null;

        switch (raceInfo.getType()) {
            case TIME: {
                summaryPanel.hide();
                finishPanel.hide();

                // The award's current place becomes the old count and its last place the new
                // count. The class name comes from the active user's current car.
                timePanel.setOldCount(bonus.getCurrentPlace());
                timePanel.setNewCount(bonus.getLastPlace());
                timePanel.setClassName(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getName());
                timePanel.show();

                // With rewards, the team panel opens, and closing it leads to showStartPanel.
                // Without rewards, the result window opens and schedules the transition directly.
                if (hasPendingRewards()) {
                    showTeamPanel();
                } else {
                    showResultPanel(true);
                }

                return;
            }
            case CHALLENGE: {
                summaryPanel.hide();
                finishPanel.hide();

                challengePanel.setTrackTime(bonus.getTrackTime());
                challengePanel.setTime(bonus.getUserTime());
                challengePanel.updateResult();
                challengePanel.show();

                if (hasPendingRewards()) {
                    showTeamPanel();
                } else {
                    showResultPanel(true);
                }

                return;
            }
            // These types always take the start-panel path, whether or not rewards are pending.
            case LONG_RACE:
            case ONLINE:
            case TUGOFWAR: {
                showTimedOutPanel();
                return;
            }
            case AUTORACE: {
                showStartPanel();
                // Raises menuDialog after the start panel so it draws above it.
                menuDialog.toFront();
                return;
            }
            case BOSS:
                summaryPanel.hide();
                finishPanel.hide();

                // A win shows the reward popup first and calls showStartPanel after it; a loss
                // opens the start panel directly.
                if (raceInfo.getResult() == RaceOutcome.WIN) {
                    rewardPanel.show(this::showStartPanel);
                } else {
                    startPanel.show(() -> {
                        screen.startPanel.populate(screen.raceInfo, () -> screen.scheduleTransition());
                        screen.showResultPanel(false);
                    });
                }

                return;
            case TEAM_COMPETITION:
                summaryPanel.hide();
                finishPanel.hide();

                startPanel.show(() -> {
                    screen.startPanel.populate(screen.raceInfo, () -> screen.scheduleTransition());
                    screen.showResultPanel(false);
                });

                return;
            case TOURNAMENT: {
                summaryPanel.hide();
                finishPanel.hide();

                startPanel.show(() -> {
                    screen.startPanel.populate(screen.raceInfo, () -> screen.scheduleTransition());
                    screen.showResultPanel(false);
                });

                return;
            }
            // Shows only resultPanel and schedules no transition. Confirming it posts
            // ExitRequestEvent.
            case CLAN_TOURNAMENT:
                summaryPanel.hide();
                finishPanel.hide();
                resultPanel.show();
                return;
            case CHAMPIONSHIP: {
                summaryPanel.hide();
                finishPanel.hide();

                // The championship panel receives raceInfo after it appears, and then the result
                // window schedules the transition.
                championshipPanel.showWithCallback(() -> {
                    screen.championshipPanel.setData(screen.raceInfo);
                    screen.showResultPanel(true);
                });

                return;
            }
            default:
                showStartPanel();
        }
    }

    public void showDrivePanel() {
        this.hudPanel.show();
        this.drivePanel.show();
    }

    // Fills the summary with the best, the current and this race's statistics
    public void showSummaryStats() {
        // Best values come from engineSnapshot, stored current values from carSnapshot, and this
        // race's values from progressState.
        summaryPanel.setFinSpeedBest(engineSnapshot.getMaxSpeed());
        summaryPanel.setTimeBest(engineSnapshot.getRaceTime());
        summaryPanel.setZeroToHundredBest(engineSnapshot.getTimeTo100());
        summaryPanel.setZeroToTwoHundredBest(engineSnapshot.getTimeTo200());
        summaryPanel.setFinSpeedValue(carSnapshot.getMaxSpeed());
        summaryPanel.setTimeValue(carSnapshot.getRaceTime());
        summaryPanel.setZeroToHundredValue(carSnapshot.getTimeTo100());
        summaryPanel.setZeroToTwoHundredValue(carSnapshot.getTimeTo200());
        summaryPanel.setFinSpeedNew(progressState.getMaxSpeed());
        summaryPanel.setTimeNew(progressState.getRaceTime());
        summaryPanel.setZeroToHundredNew(progressState.getTimeTo100());
        summaryPanel.setZeroToTwoHundredNew(progressState.getTimeTo200());
        summaryPanel.showAnimated(1.0F);
        raceStatusView.disable();
    }

    /**
     * Drive panel and HUD appear only when config.showMenu is set. Countdown, notification parts
     * and challenge parts follow their config flags. transitionView and teamPanel are hidden
     * instantly with alpha zero, so a later showActorVisible fades them in from fully transparent.
     * In tournaments the wheel panel is raised to the top.
     */
    public void showPauseMenu() {
        if (getConfig().showMenu) {
            showDrivePanel();
        } else {
            hideHud();
            hudPanel.hide();
        }
        showActorVisible(this.menuButton, true);
        showActorVisible(this.wheelPanel, true);
        showActorVisible(this.pauseToggle, false);
        showActorVisible(this.topBar, false);
        showActorVisible(this.speedMeter, false);
        showActorVisible(this.lapProgressBar, false);
        showActorVisible(this.nitroMeter, false);
        showActorVisible(this.torqueMeter, false);
        showActorVisible(this.countdownView, config.showPause);
        showActorVisible(this.drivePanel.getGearButton(), config.showNotifications);
        showActorVisible(this.drivePanel.getTitleTable(), config.showNotifications);
        showActorVisible(this.drivePanel.getDetailPanel(), true);
        showActorVisible(this.tuningPanel.getToggleButton(), config.showChallenge);
        showActorVisible(this.tuningPanel.getInfoContainer(), config.showChallenge);
        showActorVisible(this.raceStatusView, false);
        this.raceStatusView.setEnabled(false);
        hideActorInstantly(this.transitionView);
        hideActorInstantly(this.teamPanel);
        showActorVisible(this.carsPanel, false);
        showActorVisible(this.progressRing, false);
        showActorVisible(this.popupPanel, false);
        showActorVisible(this.throttleBar, false);
        showActorVisible(this.transmissionBox, false);
        showActorVisible(this.automatButton, false);
        showActorVisible(this.semiAutomatButton, false);
        showActorVisible(this.manualButton, false);
        this.turboPanel.showButtons(false, false, ActionPanel.PanelButton.SURRENDER, ActionPanel.PanelButton.TURBO_CONFIG);
        showActorVisible(this.pitPanel, true);
        this.wheelPanel.setLocked(config.showChampionship);
        this.wheelPanel.setActive(false);
        if (config.isTournament) {
            this.wheelPanel.toFront();
        }
    }

    /**
     * Copies the player's statistics over progressState, so values set earlier during the race are
     * replaced. It also stores the opponent's and animates the four side-by-side comparisons in
     * the finish panel.
     */
    public void setSnapshots(RaceStatistic playerStats, RaceStatistic opponentStats) {
        this.progressState.readProto(playerStats.toProto());
        this.opponentSnapshot.readProto(opponentStats.toProto());

        finishPanel.showFinSpeedComparison(playerStats.getMaxSpeed(), opponentStats.getMaxSpeed());
        finishPanel.showZeroHundredComparison(playerStats.getTimeTo100(), opponentStats.getTimeTo100());
        finishPanel.showZeroTwoHundredComparison(playerStats.getTimeTo200(), opponentStats.getTimeTo200());
        finishPanel.showTimeComparison(playerStats.getRaceTime(), opponentStats.getRaceTime());
        finishPanel.show(1.0F);
        raceStatusView.disable();
    }

    /**
     * Shows only the TURBO_CONFIG button.
     */
    public void showTurboPanel() {
        this.turboPanel.showButtons(true, true, ActionPanel.PanelButton.TURBO_CONFIG);
    }

    /**
     * Always marks the result as shown, which steers scheduleTransition to its onOk path. Only
     * true also fades the secondary music and switches to the garage screen. The argument is not
     * stored in isRaceMode.
     */
    public void setRaceMode(boolean isRaceMode) {
        this.resultShown = true;
        if (isRaceMode) {
            GameApp.getInstance().fadeOutSecondaryMusic();
            GameApp.getInstance().showScreen(new GarageLoadScreen(GameApp.getInstance()));
        }
    }

    /**
     * Transmission picker: everything else fades out and only the prompt box and the three mode
     * buttons fade in. The wheel panel ends up active.
     */
    public void showMenuButtons() {
        showActorVisible(menuButton, false);

        showActorVisible(this.wheelPanel, false);
        showActorVisible(this.pauseToggle, false);
        showActorVisible(this.topBar, false);
        showActorVisible(this.speedMeter, false);
        showActorVisible(this.lapProgressBar, false);
        showActorVisible(this.nitroMeter, false);
        showActorVisible(this.torqueMeter, false);
        showActorVisible(this.countdownView, false);

        showActorVisible(this.drivePanel.getGearButton(), false);
        showActorVisible(this.drivePanel.getTitleTable(), false);
        showActorVisible(this.tuningPanel.getToggleButton(), false);
        showActorVisible(this.tuningPanel.getInfoContainer(), false);

        showActorVisible(this.raceStatusView, false);
        this.raceStatusView.setEnabled(false);

        showActorVisible(this.transitionView, false);
        showActorVisible(this.teamPanel, false);

        this.hideHud();

        showActorVisible(this.carsPanel, false);
        showActorVisible(this.progressRing, false);

        showActorVisible(this.popupPanel, false);
        showActorVisible(this.throttleBar, false);

        showActorVisible(this.transmissionBox, true);
        showActorVisible(this.automatButton, true);
        showActorVisible(this.semiAutomatButton, true);
        showActorVisible(this.manualButton, true);

        this.wheelPanel.setLocked(config.showChampionship);
        this.wheelPanel.setActive(true);
    }

    /**
     * Race-time layout driven by config: show flags choose the top bar, speed, lap bar, nitro,
     * status view, countdown and pit ring. The status view is also enabled only with showTeam. The
     * torque gauge is left to setNitroLevel. The cars panel always appears, the throttle bar is
     * reset and hidden, and the pit toggles are refreshed.
     */
    public void showRaceStart() {
        this.hideHud();
        showActorVisible(this.menuButton, false);
        showActorVisible(this.wheelPanel, true);
        showActorVisible(this.pauseToggle, false);
        showActorVisible(this.topBar, config.showLeftBar);
        showActorVisible(this.speedMeter, config.showSpeed);
        showActorVisible(this.lapProgressBar, config.showTorque);
        showActorVisible(this.nitroMeter, config.showNitro);
        showActorVisible(this.raceStatusView, config.showTeam);
        showActorVisible(this.countdownView, config.showPause);

        showActorVisible(this.drivePanel.getGearButton(), false);
        showActorVisible(this.drivePanel.getTitleTable(), false);
        showActorVisible(this.tuningPanel, false);

        showActorVisible(this.raceStatusView, config.showTeam);
        this.raceStatusView.setEnabled(config.showTeam);

        showActorVisible(this.transitionView, false);
        showActorVisible(this.teamPanel, false);

        showActorVisible(this.carsPanel, true);
        showActorVisible(this.progressRing, config.showPit);
        showActorVisible(this.popupPanel, false);

        showActorVisible(this.throttleBar, false);
        this.throttleBar.reset();

        showActorVisible(transmissionBox, false);
        showActorVisible(automatButton, false);
        showActorVisible(semiAutomatButton, false);
        showActorVisible(manualButton, false);
        this.pitPanel.refreshToggles();

        wheelPanel.setLocked(config.showChampionship);
        wheelPanel.setActive(false);
    }

    /**
     * Retry layout: the tuning panel's toggle and info follow showChallenge, and its info is
     * opened. The three mode buttons keep whatever visibility they had. The wheel panel ends up
     * active.
     */
    public void showRetryPanel() {
        showActorVisible(menuButton, false);
        showActorVisible(this.wheelPanel, true);
        showActorVisible(this.pauseToggle, false);
        showActorVisible(this.topBar, false);
        showActorVisible(this.speedMeter, false);
        showActorVisible(this.lapProgressBar, false);
        showActorVisible(this.nitroMeter, false);
        showActorVisible(this.torqueMeter, false);
        showActorVisible(this.countdownView, false);

        showActorVisible(this.drivePanel.getGearButton(), false);
        showActorVisible(this.drivePanel.getTitleTable(), false);

        showActorVisible(this.tuningPanel.getToggleButton(), config.showChallenge);
        showActorVisible(this.tuningPanel.getInfoContainer(), config.showChallenge);
        this.tuningPanel.showInfo();

        showActorVisible(this.raceStatusView, false);
        this.raceStatusView.setEnabled(false);

        showActorVisible(this.transitionView, false);
        showActorVisible(this.teamPanel, false);
        hideHud();

        showActorVisible(this.carsPanel, false);
        showActorVisible(this.progressRing, false);
        showActorVisible(this.popupPanel, false);
        showActorVisible(this.throttleBar, false);
        showActorVisible(transmissionBox, false);

        wheelPanel.setLocked(config.showChampionship);
        wheelPanel.setActive(true);
    }

    /**
     * Runs after the children have acted. On the first frame where raceData reports created,
     * setRaceData is called again with the same object, so the wheel panel and status view receive
     * it in its created state.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        if (this.raceData != null) {
            if (!this.raceStarted && raceData.isCreated()) {
                this.raceStarted = true;
                this.setRaceData(this.raceData);
            }

            // The listener's onTick fires only in race mode. The upside-down check repeats every
            // frame for as long as the flag stays set.
            notifyRaceAct();
            if (carUpsideDown) {
                onSurrenderRequested();
            }

            if (SRConfig.DEBUG) {
                dcLabel.setText(timeFormat.formatWithInt(getRaceData().getDcValue()));
            }
        }
    }

    public void removeMenuButton() {
        if (menuButton != null) {
            menuButton.remove();
        }
    }

    /**
     * Lowers the throttle bar by the amount through setThrottleValue: a value of 0.8 with amount
     * 0.3 becomes 0.5 and shows the bar with 1.5F. The call is ignored while input is locked.
     */
    public void setThrottle(float amount) {
        if (!inputLocked) {
            float currentValue = throttleBar.getValue();
            setThrottleValue(currentValue - amount);
        }
    }

    /**
     * Lets act latch the next created raceData again and clears this race's statistics.
     */
    public void resetRaceState() {
        this.raceStarted = false;
        this.progressState.reset();
    }

    /**
     * Reads the gauge's target, not its shown value, and sets the value to target minus amount: a
     * target of 50 with amount 10 gives 40.
     */
    public void addNitroValue(float amount) {
        float currentValue = nitroMeter.getTargetValue();
        nitroMeter.setValue(currentValue - amount);
    }

    /**
     * Clears this race's state, then reloads best and current statistics through the same proto
     * round trip as the constructor.
     */
    public void restoreSnapshots(RaceStatistics raceStatistics) {
        resetRaceState();
        this.engineSnapshot.readProto(raceStatistics.getBest().toProto());
        this.carSnapshot.readProto(raceStatistics.getCurrent().toProto());
    }

    public void setPitData(Vehicle exhaustState) {
        this.pitPanel.setItem(exhaustState);
        this.pitPanel.refreshToggles();
    }

    @Override
    public void dispose() {
        winSound.dispose();
        loseSound.dispose();
        championshipPanel.dispose();
        resourcesPanel.dispose();
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    /**
     * Sets the bar and shows it with 1.5F; ignored while input is locked.
     */
    public void setThrottleValue(float value) {
        if (!inputLocked) {
            throttleBar.setValue(value);
            throttleBar.show(1.5F);
        }
    }

    /**
     * Forwards the items, limit and flag unchanged to the cars panel.
     */
    public void setNitroItems(Array<AbstractZenvoVex> items, float maxLimit, boolean flag) {
        this.carsPanel.update(items, maxLimit, flag);
    }

    /**
     * Sets the reward popup's star health; the constructor starts it at 2000 and 2000.
     */
    public void setLapSize(int w, int h) {
        this.rewardPanel.getStar().setHealth(w, h);
    }

    public void setTrackName(String trackName) {
        this.rewardPanel.setTitle(trackName);
    }

    /**
     * Fades out only the actors listed here; topBar, speedMeter, torqueMeter and the tuning and
     * drive parts keep their current state.
     */
    public void hide() {
        this.hideHud();
        this.showActorVisible(this.menuButton, false);
        this.showActorVisible(this.wheelPanel, false);
        this.showActorVisible(this.pauseToggle, false);
        this.showActorVisible(this.lapProgressBar, false);
        this.showActorVisible(this.nitroMeter, false);
        this.showActorVisible(this.countdownView, false);
        this.showActorVisible(this.carsPanel, false);
        this.showActorVisible(this.progressRing, false);
        this.showActorVisible(this.popupPanel, false);
        this.showActorVisible(this.throttleBar, false);
        this.showActorVisible(this.pitPanel, false);
    }

    public void setProgressRingValue(float progress) {
        this.drivePanel.setDetailProgress(progress);
    }

    public void setSpeedMeterAlpha(float newAlpha) {
        this.speedMeter.setValue(newAlpha);
    }

    /**
     * Clearing actions first stops an unfinished fade from completing later and undoing this call.
     * Showing makes the actor visible at once and raises alpha to 1 over 0.2. Hiding fades alpha
     * to 0 over 0.2 and only then sets it invisible, so during the fade it is still drawn and can
     * still be touched. Example: a hide is cut off at alpha 0.5 by a show, which fades back up
     * from 0.5.
     */
    public final void showActorVisible(Actor actor, boolean visible) {
        actor.clearActions();
        if (visible) {
            actor.setVisible(true);
            actor.addAction(Actions.alpha(1.0F, 0.2F));
        } else {
            actor.addAction(Actions.sequence(Actions.alpha(0.0F, 0.2F), Actions.hide()));
        }
    }

    /**
     * Sets the lap bar's capacity; setLapCount sets its load.
     */
    public void setLapProgress(int progress) {
        this.lapProgressBar.setCapacity(progress);
    }

    /**
     * getColor returns the actor's own Color, so setting alpha to zero on it leaves the actor
     * fully transparent. The next showActorVisible then fades in from zero.
     */
    public final void hideActorInstantly(Actor actor) {
        actor.clearActions();
        actor.setVisible(false);
        Color color = actor.getColor();
        color.a = 0.0F;
    }

    /**
     * Without a callback from startTransition, it leaves for the garage at once. Otherwise it
     * clears menuDialog's actions so only one step stays pending, and after 4 seconds decides: in
     * race mode with no result yet it calls onNext (the caller's start); otherwise it marks the
     * result shown and calls onOk (the caller's stop). After finishRace, the step always takes the
     * onOk branch.
     */
    public void scheduleTransition() {
        if (this.transitionCallback == null) {
            this.setRaceMode(true);
        } else {
            final RaceScreen screen = this;

            this.menuDialog.clearActions();
            this.menuDialog.addAction(Actions.sequence(Actions.delay(4.0F), Actions.run(() -> {
                if (screen.isRaceMode && !screen.resultShown) {
                    screen.transitionCallback.onNext();
                } else {
                    screen.setRaceMode(false);
                    screen.transitionCallback.onOk();
                }
            })));
        }
    }

    /**
     * Positions depend on the current width and height and on the top bar's placement, so the top
     * bar is sized and placed before the gauges, the turbo panel and the back button that sit
     * below it.
     */
    @Override
    public void layout() {
        super.layout();
        float w = this.getWidth();
        float h = this.getHeight();
        if (this.dcLabel != null) {
            this.dcLabel.setPosition(50.0F, 0.0F);
        }

        // The negative x leaves part of the pause toggle outside the left edge.
        this.pauseToggle.setPosition(-60.0F, h - this.pauseToggle.getHeight() - this.topMargin);
        this.wheelPanel.setPosition((w - this.wheelPanel.getWidth()) * 0.5F, 0.0F);
        this.topBar.setSize(w, this.topBar.getPrefHeight());
        this.topBar.setPosition(0.0F, h - this.topBar.getHeight() - 5.0F);
        // The speed gauge sits 32 from the right edge and 16 below the top bar. The torque gauge
        // stacks below it when showSpeed is set, and otherwise takes its place under the top bar.
        this.speedMeter.setPosition(w - this.speedMeter.getWidth() - 32.0F, this.topBar.getY() - this.speedMeter.getHeight() - 16.0F);
        if (config.showSpeed) {
            this.torqueMeter.setPosition(w - this.torqueMeter.getWidth() - 32.0F, this.speedMeter.getY() - this.torqueMeter.getHeight() - 16.0F);
        } else {
            this.torqueMeter.setPosition(w - this.torqueMeter.getWidth() - 32.0F, this.topBar.getY() - this.torqueMeter.getHeight() - 16.0F);
        }

        this.lapProgressBar.setPosition(20.0F, this.speedMeter.getY());
        this.nitroMeter.setPosition(w - this.nitroMeter.getWidth() - 20.0F, this.speedMeter.getY());
        this.countdownView.setPosition(w * 0.5F - this.countdownView.getWidth() * 0.5F, h - this.countdownView.getHeight() - 30.0F);

        // All three mode buttons are placed using the automat button's width
        float halfButtonWidth = this.automatButton.getWidth() * 0.5F;
        // The vertical offset also uses half the button width. For a width of 1280, the buttons'
        // left edges are at 256, 640 and 1024 minus that half width.
        float centerY = h * 0.5F - halfButtonWidth;

        this.automatButton.setPosition(w * 0.2F - halfButtonWidth, centerY);
        this.semiAutomatButton.setPosition(w * 0.5F - halfButtonWidth, centerY);
        this.manualButton.setPosition(w * 0.8F - halfButtonWidth, centerY);
        this.transmissionBox.setSize(this.getWidth(), 100.0F);
        this.transmissionBox.setPosition(w * 0.5F - this.transmissionBox.getWidth() * 0.5F, h - this.transmissionBox.getHeight() - 100.0F);
        this.turboPanel.setPosition((this.getWidth() - this.turboPanel.getWidth()) / 2.0F, this.topBar.getY() - this.turboPanel.getHeight() - 160.0F);
        this.raceStatusView.setSize(620.0F, 50.0F);
        this.raceStatusView.setPosition(30.0F, h - this.raceStatusView.getHeight() - 100.0F);
        this.transitionView.setSize(w, 600.0F);
        this.transitionView.setPosition(0.0F, 0.0F);
        this.teamPanel.setSize(w, 600.0F);
        this.teamPanel.setPosition(0.0F, 0.0F);
        // The ring takes the wheel panel's bounds, shifted by the panel's own position, so it
        // covers the same area on screen.
        Rectangle c;
        if (this.wheelPanel != null) {
            c = this.wheelPanel.getBounds();
            this.progressRing.setPosition(this.wheelPanel.getX() + c.x, this.wheelPanel.getY() + c.y);
            this.progressRing.setSize(c.width, c.height);
        }

        this.carsPanel.setSize(w, 190.0F);
        // The cars panel is 190 high and centred vertically across the full width.
        this.carsPanel.setPosition(0.0F, (h - this.carsPanel.getHeight()) * 0.5F);
        this.menuButton.setPosition(40.0F, h - this.menuButton.getHeight() - 50.0F);
        this.pitPanel.setPosition(90.0F, (h - this.pitPanel.getHeight()) / 2.0F);
        if (this.backButton != null) {
            this.backButton.setPosition(20.0F, this.topBar.getY() - this.backButton.getHeight() - 20.0F);
        }
    }

    /**
     * Ticks the listener only in race mode with a listener set; act calls it once a frame while
     * raceData is set.
     */
    public void notifyRaceAct() {
        if (isRaceMode) {
            if (this.raceListener != null) {
                this.raceListener.onTick();
            }
        }
    }

    /**
     * Hides the wheel widgets and calls the top bar's onStart; startRaceDisplay runs the opposite
     * pair.
     */
    public void resetTopBar() {
        this.wheelPanel.hideWidgets();
        this.topBar.onStart();
    }

    /**
     * Reports AUTOMAT to the listener without calling applyShiftMode, so neither config nor the
     * wheel panel changes.
     */
    public void notifyAutomatic() {
        if (isRaceMode) {
            if (this.raceListener != null) {
                this.raceListener.onShiftModeChanged(Gearbox.GearMode.AUTOMAT);
            }
        }
    }

    public void setPlayerConfig(UserCar player) {
        this.hudPanel.setBottomModel(player);
    }

    /**
     * Tournament setup: enters race mode with no result yet, detaches the result window, team
     * panel and pit panel, attaches the interrupt dialog and raises the turbo panel. Later fades
     * on detached actors still change their flags but draw nothing.
     */
    public void initRaceMode() {
        if (config.isTournament) {
            isRaceMode = true;
            resultShown = false;
            transitionView.remove();
            teamPanel.remove();
            pitPanel.remove();
            addActor(menuDialog);
            turboPanel.toFront();
        }
    }

    /**
     * Delivered by the event bus. CAR_UPSIDE_DOWN sets the flag, CAR_ON_WHEELS clears it, and
     * other event types leave it unchanged. act reacts to the flag on the next frame.
     */
    @Handler
    public void onCarUpsideDown(CarWorldEvent carEvent) {
        WorldDataContainer$WorldEventProto.EventType eventType = carEvent.getEventType();
        switch (eventType) {
            case CAR_UPSIDE_DOWN:
                carUpsideDown = true;
                break;
            case CAR_ON_WHEELS:
                carUpsideDown = false;
                break;
            default:
                break;
        }
    }

    /**
     * Passes the blow's duration to the wheel panel.
     */
    @Handler
    public void onNitroBlowEvent(NitroBlowEvent e) {
        this.wheelPanel.onUpdate(e.getDuration());
    }

    /**
     * Fades the overlay in with the color and hides it once the fade task runs. Unlike
     * setPopupColor, this ignores inputLocked.
     */
    public void setPopupColorAndHide(Color color) {
        final RaceScreen screen = this;
        this.popupPanel.fadeIn(color, new Task() {
            @Override
            public void run() {
                screen.popupPanel.hide();
            }
        });
    }

    /**
     * Fires the wheel panel first, then fades out everything but the wheel panel and, with
     * showPause, the countdown. The status view stays hidden but is enabled according to showTeam.
     * The pit panel is disabled; the wheel panel ends up active.
     */
    public void showStartLayout() {
        this.wheelPanel.onFire();
        this.hideHud();
        showActorVisible(this.menuButton, false);
        showActorVisible(this.wheelPanel, true);
        showActorVisible(this.pauseToggle, false);
        showActorVisible(this.topBar, false);
        showActorVisible(this.speedMeter, false);
        showActorVisible(this.lapProgressBar, false);
        showActorVisible(this.nitroMeter, false);
        showActorVisible(this.torqueMeter, false);
        showActorVisible(this.countdownView, config.showPause);
        showActorVisible(this.drivePanel.getGearButton(), false);
        showActorVisible(this.drivePanel.getTitleTable(), false);
        showActorVisible(this.tuningPanel, false);
        showActorVisible(this.raceStatusView, false);
        raceStatusView.setEnabled(config.showTeam);
        showActorVisible(this.transitionView, false);
        showActorVisible(this.teamPanel, false);
        showActorVisible(this.carsPanel, false);
        showActorVisible(this.progressRing, false);
        showActorVisible(popupPanel, false);
        showActorVisible(this.throttleBar, false);
        showActorVisible(transmissionBox, false);
        showActorVisible(automatButton, false);
        showActorVisible(semiAutomatButton, false);
        showActorVisible(manualButton, false);

        this.pitPanel.setDisabled(true);

        wheelPanel.setLocked(config.showChampionship);
        wheelPanel.setActive(true);
    }


    /**
     * Stored as maxSpeed in progressState.
     */
    public void setProgressState(float newSpeed) {
        this.progressState.setMaxSpeed(newSpeed);
    }

    /**
     * When the SURRENDER button is showing, it leaves for the garage at once. In every case it
     * marks the result shown, so a pending scheduleTransition step calls onOk.
     */
    public void finishRace() {
        if (turboPanel.isButtonShown(ActionPanel.PanelButton.SURRENDER)) {
            this.setRaceMode(true);
        }

        this.resultShown = true;
    }

    /**
     * One race time fans out to progressState, both time panels and the challenge panel.
     */
    public void setRaceProgress(float raceTime) {
        this.progressState.setRaceTime(raceTime);
        timePanel.setNewTime(raceTime);
        tournamentPanel.animateNewTime(raceTime);
        challengePanel.setTime(raceTime);
    }

    public void reset() {
        rewardPanel.hideImmediately();
    }

    /**
     * Used by setPopupColor, setThrottle and setThrottleValue to ignore input while true.
     */
    public void setInputLocked(boolean inputLocked) {
        this.inputLocked = inputLocked;
    }

    public float getThrottleValue() {
        return throttleBar.getValue();
    }

    /**
     * Passes false as the second argument, where the constructor's empty target passed true.
     */
    public void setProgressRingTarget(AbstractZenvoVex zone) {
        this.progressRing.setTarget(zone, false);
    }

    /**
     * Returns rewardPanel, the boss reward popup.
     */
    public BossDefeatedPopup getPlayerCar() {
        return rewardPanel;
    }

    /**
     * Also hands the listener to the wheel panel's controls. Widget callbacks read the field when
     * events fire.
     */
    public void setRaceListener(RaceListener raceListener) {
        this.raceListener = raceListener;
        this.wheelPanel.setControls(raceListener);
    }

    public void setLapCount(int lapCount) {
        this.lapProgressBar.setLoad(lapCount);
    }

    /**
     * Shows the wheel widgets and calls the top bar's onStop; resetTopBar runs the opposite pair.
     */
    public void startRaceDisplay() {
        this.wheelPanel.showWidgets();
        this.topBar.onStop();
    }

    public ResultPanel getResultPanel() {
        return resultPanel;
    }

    /**
     * Stores the data and forwards it to the wheel panel and status view. act calls this again
     * once the data reports created.
     */
    public void setRaceData(OBD2 raceData) {
        this.raceData = raceData;
        this.wheelPanel.onCar(raceData);
        this.raceStatusView.setLevel(raceData);
    }

    /**
     * Receiver for this screen's widget input and its per-frame tick. The screen calls it only
     * while it is set, except in handleRetry.
     */
    public interface RaceListener {

        public void onPauseChanged(boolean paused);

        public void onCarChanged(DriveType driveType);

        public void onRetry();

        public void onResume();

        public void onExit();

        public void onFinished(boolean isTeamMember);

        public void onReady();

        public void onShiftModeChanged(Gearbox.GearMode mode);

        public void onSurrender();

        public void onFlashersOff();

        public void onTurboConfig();

        public void onRaceStart();

        public void onRaceEnd();

        public void onPauseGame();

        public void onWin();

        public void onFlashersOn();

        public void onTick();

        public void onLapChange(int lapNumber);

        public void onPrepare();

        public void onCountdownEnd();

        public void onLightsOn();

        public void onStroboOn();

        public void onLightsOff();

        public void onStroboOff();

    }

    /**
     * Per-race switches read by the show methods and layout. applyShiftMode rewrites the six shift
     * and boost flags. showChampionship and showPause default to false and hudTheme to null.
     */
    public static class RaceConfig {

        public boolean isTraining = false;
        public boolean isTournament = false;

        public boolean showHud = true;
        public boolean autoShift = false;
        public boolean manualShift = false;
        public boolean clutchEnabled = false;

        public boolean semiAutoShift = false;
        public boolean turboEnabled = false;
        public boolean nitroEnabled = false;
        public boolean showLeftBar = false;

        public boolean showSpeed = false;
        public boolean showTorque = false;
        public boolean showNitro = false;
        public boolean showTimer = false;
        public boolean showNotifications = true;
        public boolean showChallenge = false;

        public boolean showTournament = false;
        public boolean showMenu = false;
        public boolean showRetry = false;
        public boolean showTeam = false;
        public boolean showPit = false;
        public boolean showChampionship;
        public boolean showPause;
        public InfoPopup.LayoutMode hudTheme;

        /**
         * Passed to the wheel panel's onBind by setHudData.
         */
        public final PlayerCar player;

        public RaceConfig(PlayerCar raceMembers) {
            this.player = raceMembers;
        }
    }

    public static class ResetEvent {
        // Empty event class
    }

    /**
     * Posted with now() when resultPanel is confirmed.
     */
    public static class ExitRequestEvent {
        // Empty event class
    }

}
