/*
 * Builds and drives the on-screen race HUD: pedals, gear-shift buttons, timers, progress bar,
 * road-sign widgets and the post-race result screens. All of these are created once in the
 * constructor, most are added as children, and many start hidden. Driver input reaches a
 * RaceControlListener in two ways: through touch callbacks wired in addListeners, and through
 * keyboard events routed by handleKeyDown and handleKeyUp to pedals keyed by action strings.
 * Callers move the HUD through phases with transmissionSelectMode, preRaceMode, heatingMode,
 * countDownMode, raceMode and hide. Each of these fades a fixed set of widgets in or out, and
 * several of those choices come from flags in the shared RaceControlConfig. After a race,
 * setRaceAward must be called before showRaceResult, which picks a result widget from the award
 * type and then leads to the next-award button or the finish buttons.
 */
package mobi.sr.game.ui.race.control;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.part.engine.OBD2;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.roadrules.ZenvoVex;
import mobi.sr.game.roadrules.RoadSignsParams;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.ReportWidget;
import mobi.sr.game.ui.SRReportButton;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.bossraid.raceresult.BossRaceResultWidget;
import mobi.sr.game.ui.menu.bossraid.raceresult.ClanTourResultWidget;
import mobi.sr.game.ui.race.GearsShiftWidget;
import mobi.sr.game.ui.race.RaceFinishButton;
import mobi.sr.game.ui.race.RaceNextAwardButton;
import mobi.sr.game.ui.race.RaceProgress;
import mobi.sr.game.ui.race.RaceResultWidget;
import mobi.sr.game.ui.race.StopwatchWidget;
import mobi.sr.game.ui.race.finishWidgets.ChallengeWidget;
import mobi.sr.game.ui.race.finishWidgets.FinishWidget;
import mobi.sr.game.ui.race.finishWidgets.RaceRewardsWidget;
import mobi.sr.game.ui.race.finishWidgets.TopTimeWidget;
import mobi.sr.game.ui.race.finishWidgets.TopWidget;
import mobi.sr.game.ui.race.roadsigns.hintsigns.IncomingSignsContainer;
import mobi.sr.game.ui.race.roadsigns.hintsigns.RoadSignsContainer;
import mobi.sr.game.ui.race.userinfo.StartInfoContainer;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.StatisticContainer;
import mobi.sr.logic.race.award.RaceAward;

import net.engio.mbassy.listener.Handler;

/**
 * Keeps every HUD widget in a field so that any phase method can fade it. Day and night styling is
 * applied only to the control panel, the progress bar and the two stopwatch widgets.
 */
public class RaceControl extends Container implements IDaypartStyle {

    /**
     * Empty event with no data, posted on the global bus when the clan tournament result's OK
     * action fires.
     */
    public static class GoClanUserTourLobbyEvent {

    }

    /**
     * Empty event type with no fields, declared next to the clan lobby event.
     */
    public static class GoBossRaceLobbyEvent {

    }

    /**
     * Mutable display flags read by the constructor, layout() and the phase methods. setGearType
     * rewrites the pedal and shift flags in place, so the instance passed to newInstance also
     * changes for whoever else holds it.
     */
    public static class RaceControlConfig {

        /**
         * Passed to StartInfoContainer.setType in the constructor. It has no default, so it is
         * null unless the caller sets it.
         */
        public StartInfoContainer.StartInfoContainerType startInfoContainerType;
        /**
         * The report button is attached only when this flag is true, SRConfig.CAN_COMPLAIN is true
         * and isBoss is false.
         */
        public boolean canReport = true;
        public boolean showPedalBrakeBig = false;
        public boolean showPedalBrake = false;
        public boolean showPedalClutch = false;
        public boolean showShift = false;
        public boolean showShiftLeft = false;
        public boolean showParkingBrake = false;
        public boolean showRaceProgress = false;
        /**
         * Also moves speed100Widget in layout(): with the stopwatch shown, the 0-100 widget sits
         * below it; otherwise it takes the stopwatch's slot under the progress bar.
         */
        public boolean showStopWatch = false;
        public boolean showCargoCounter = false;
        public boolean showBackwardTimer = false;
        /**
         * Read by setTime100, which fades the 0-100 widget in or out every time a time is
         * reported.
         */
        public boolean showSpeed100 = false;
        /**
         * Read only at construction here, where it is passed to RaceProgress and
         * IncomingSignsContainer.
         */
        public boolean flipped = false;
        /**
         * In preRaceMode, chooses between showing racer info and hiding the start info container.
         */
        public boolean showUserInfo = false;
        /**
         * A boss race skips attaching the start info container and the report button, and the flag
         * is also passed to PreRaceWidgetContainer.
         */
        public boolean isBoss = false;
        /**
         * Decides whether gearsShiftWidget is shown in raceMode, and whether it updates during
         * countdown and race.
         */
        public boolean showGearsShift = false;
        /**
         * Gates the road-sign container in raceMode; the incoming-signs container is faded in
         * there regardless of this flag.
         */
        public boolean showSign = false;
    }

    /**
     * Receives every driver input the HUD produces. Each forwarding callback checks for null
     * first, so a control with no listener drops input silently.
     */
    public interface RaceControlListener {

        /**
         * Нажать педаль тормоза
         */
        public void brakeDown();

        /**
         * Отпустить педаль тормоза
         */
        public void brakeUp();

        /**
         * Нажать педаль сцепления
         */
        public void clutchDown();

        /**
         * Отпустить педаль сцепления
         */
        public void clutchUp();

        /**
         * Нажать педаль газа
         */
        public void gasDown();

        /**
         * Отпустить педаль газа
         */
        public void gasUp();

        /**
         * Повысить передачу
         */
        public void shiftUp();

        /**
         * Понизить передачу
         */
        public void shiftDown();

        /**
         * Включить ручник
         */
        public void parkingBrakeDown();

        /**
         * Выключить ручник
         */
        public void parkingBrakeUp();

        /**
         * Повторить заезд
         */
        public void retry();

        /**
         * Прервать заезд
         */
        public void brakeRace();

        /**
         * Called by the three gear buttons only after setGearType has updated config, so the new
         * pedal layout appears on the next phase call.
         */
        void selectTransmission(TransmissionBlock.TransmissionMode transmissionMode);
    }

    /**
     * Set by setRaceAward. showRaceResult, showMoneyWidget, showFinishButtons and
     * isHasMoneyOrAward all dereference it, so it must be set before any of them runs.
     */
    private RaceAward raceAward;

    /**
     * May be null; every callback that forwards input tests it before calling.
     */
    private RaceControlListener listener;

    // флаг окончания гонки
    private boolean finished = false;

    // признак, что OBD2 создан
    private boolean isCreated = false;

    /**
     * Stored by setObd2. act() polls it every frame until its isCreated() returns true, then
     * pushes it to the child widgets again.
     */
    private OBD2 obd2;

    private WorldViewer viewer;

    /**
     * Distance from the top edge to the parking brake's top. moveParkingBrake changes it and
     * re-runs layout() at once.
     */
    private float parkingBrakeOffset = 100f;

    /**
     * Action strings currently held down through the keyboard. Entries are keyed by action, not by
     * pedal, so pedals that share an action also share one entry.
     */
    private Set<String> actions = new HashSet<String>();

    /**
     * Its engaged/released callback is wired in addListeners and turned into parkingBrakeDown or
     * parkingBrakeUp.
     */
    private ParkingBrake parkingBrake;
    /**
     * Full-screen overlay used by showAlert, blinkAlert and hideAlert. It is added first, so
     * scene2d draws it beneath every later child.
     */
    private ViolationAlertWidget violationAlertWidget;
    private Pedal pedalClutch;
    private Pedal pedalBrake;
    /**
     * Sends the same brake calls as pedalBrake and sits at the same spot as pedalClutch;
     * setGearType never enables it together with the clutch pedal.
     */
    private Pedal pedalBrakeBig;
    private Pedal pedalGas;
    private Pedal shiftUp;
    private Pedal shiftDown;
    /**
     * Left-hand copies of the shift buttons that send the same shiftUp and shiftDown calls;
     * setGearType enables them only for semi-automatic mode.
     */
    private Pedal shiftUpLeft;
    private Pedal shiftDownLeft;
    private StartInfoContainer startInfoContainer;
    /** Панель управления */
    private ControlPanel controlPanel;
    /** Прогресс гонки */
    private RaceProgress raceProgress;
    private StopwatchWidget stopwatchWidget;
    /**
     * A second StopwatchWidget, fed by setTime100 and positioned relative to the main stopwatch.
     */
    private StopwatchWidget speed100Widget;
    private CargoCounter cargoCounter;
    private BackwardTimer backwardTimer;
    private GearsShiftWidget gearsShiftWidget;
    private HeatingTiresWidget heatingIndicator;

    /**
     * Supplies the gear-select button and hint, the boss HP bar and the race red widget, which the
     * phase methods fade one by one rather than as a whole.
     */
    private PreRaceWidgetContainer preRaceWidgetContainer;

    private AutoGearButton autoGearButton;
    private SemiAutoGearButton semiAutoGearButton;
    private ManualGearButton manualGearButton;
    /**
     * Title bar shown above the three gear buttons while a transmission is being chosen.
     */
    private BackgroundTable gearModeHeader;

    private ClanTourResultWidget clanTourResultWidget;
    private BossRaceResultWidget bossRaceResultWidget;
    private FinishWidget finishWidget;
    /**
     * Reward breakdown shown by showMoneyWidget and, after a lost boss race, directly by
     * showRaceResult.
     */
    private RaceRewardsWidget raceResultWidget;
    private TopTimeWidget topTimeWidget;
    private ChallengeWidget challengeWidget;
    private TopWidget topWidget;
    /**
     * Both buttons fill the same bottom strip in layout(); showFinishButtons hides the next-award
     * button before it shows the finish button.
     */
    private RaceNextAwardButton raceNextAwardButton;
    private RaceFinishButton raceFinishButton;
    /**
     * Faded in when the backward timer expires or the car ends up upside down, and faded out when
     * it is back on its wheels; pressing it calls brakeRace.
     */
    private SRTextButton breakRace;
    private RaceControlConfig config;

    /**
     * The field has the same name as its type. In expressions the variable name obscures the type,
     * so calls such as SRReportButton.setPosition act on this instance.
     */
    private SRReportButton SRReportButton;

    private IncomingSignsContainer incomingSignsContainer;
    private RoadSignsContainer roadSignsContainer;

    /**
     * Read by preRaceMode, countDownMode and raceMode. heatingMode always shows the indicator, and
     * transmissionSelectMode and hide always fade it out.
     */
    private boolean isHeatingIndicatorAlwaysVisible;

    /** Предупреждение о наказаниях */
    private PenaltyWidget penaltyWidget;

    /**
     * Loaded once in the constructor; showRaceResult plays the win sound for WIN and the lose
     * sound for LOST.
     */
    private Sound soundWin;
    private Sound soundLose;

    /**
     * Builds every widget in drawing order, since scene2d draws later children on top of earlier
     * ones, then hides most of them so that only the phase methods reveal them. statisticContainer
     * seeds the finish, top-time and top widgets with previous and best results.
     */
    private RaceControl(final RaceControlConfig config, StatisticContainer statisticContainer) {
        SRGame srGame = SRGame.getInstance();

        TextureAtlas atlasRace = srGame.getAtlas("atlas/Race.pack");

        parkingBrake = ParkingBrake.newInstance();

        violationAlertWidget = new ViolationAlertWidget();

        violationAlertWidget.setFillParent(true);
        addActor(violationAlertWidget);

        // The small pedals share one style. Down and checked use the same region, so a pedal looks
        // pressed both while touched and while checked.
        Button.ButtonStyle pedalStyle = new Button.ButtonStyle();
        pedalStyle.up = new TextureRegionDrawable(atlasRace.findRegion("control_pedal_up"));
        pedalStyle.down = new TextureRegionDrawable(atlasRace.findRegion("control_pedal_down"));
        pedalStyle.checked = new TextureRegionDrawable(atlasRace.findRegion("control_pedal_down"));

        // The second argument is the action string that handleKeyDown and handleKeyUp use as the
        // key into actions; both brake pedals pass the same one.
        pedalClutch = Pedal.newInstance(pedalStyle, "K_ACTION_CLUTCH");

        addActor(pedalClutch);

        pedalBrake = Pedal.newInstance(pedalStyle, "K_ACTION_BRAKE");
        addActor(pedalBrake);

        Button.ButtonStyle pedalBigStyle = new Button.ButtonStyle();
        pedalBigStyle.up = new TextureRegionDrawable(atlasRace.findRegion("control_pedal_brake_big_up"));
        pedalBigStyle.down = new TextureRegionDrawable(atlasRace.findRegion("control_pedal_brake_big_down"));
        pedalBigStyle.checked = new TextureRegionDrawable(atlasRace.findRegion("control_pedal_brake_big_down"));

        pedalBrakeBig = Pedal.newInstance(pedalBigStyle, "K_ACTION_BRAKE");
        addActor(pedalBrakeBig);

        Button.ButtonStyle pedalGasStyle = new Button.ButtonStyle();
        pedalGasStyle.up = new TextureRegionDrawable(atlasRace.findRegion("control_pedal_gas_up"));
        pedalGasStyle.down = new TextureRegionDrawable(atlasRace.findRegion("control_pedal_gas_down"));
        pedalGasStyle.checked = new TextureRegionDrawable(atlasRace.findRegion("control_pedal_gas_down"));

        pedalGas = Pedal.newInstance(pedalGasStyle, "K_ACTION_ACCELERATE");
        addActor(pedalGas);


        Button.ButtonStyle shiftUpStyle = new Button.ButtonStyle();
        shiftUpStyle.up = new TextureRegionDrawable(atlasRace.findRegion("control_shift_up_up"));
        shiftUpStyle.down = new TextureRegionDrawable(atlasRace.findRegion("control_shift_up_down"));
        // Only the shift buttons define a disabled drawable; the pedal styles have none.
        shiftUpStyle.disabled = new TextureRegionDrawable(atlasRace.findRegion("control_shift_up_disabled"));
        shiftUpStyle.checked = new TextureRegionDrawable(atlasRace.findRegion("control_shift_up_down"));

        shiftUp = Pedal.newInstance(shiftUpStyle, "K_ACTION_GEAR_SHIFT_UP");
        addActor(shiftUp);

        Button.ButtonStyle shiftDownStyle = new Button.ButtonStyle();

        shiftDownStyle.up = new TextureRegionDrawable(atlasRace.findRegion("control_shift_down_up"));
        shiftDownStyle.down = new TextureRegionDrawable(atlasRace.findRegion("control_shift_down_down"));
        shiftDownStyle.disabled = new TextureRegionDrawable(atlasRace.findRegion("control_shift_down_disabled"));
        shiftDownStyle.checked = new TextureRegionDrawable(atlasRace.findRegion("control_shift_down_down"));

        shiftDown = Pedal.newInstance(shiftDownStyle, "K_ACTION_GEAR_SHIFT_DOWN");
        addActor(shiftDown);

        Button.ButtonStyle shiftUpLeftStyle = new Button.ButtonStyle();
        shiftUpLeftStyle.up = new TextureRegionDrawable(atlasRace.findRegion("control_shift_up_left_up"));
        shiftUpLeftStyle.down = new TextureRegionDrawable(atlasRace.findRegion("control_shift_up_left_down"));
        shiftUpLeftStyle.disabled = new TextureRegionDrawable(atlasRace.findRegion("control_shift_up_left_disabled"));
        shiftUpLeftStyle.checked = new TextureRegionDrawable(atlasRace.findRegion("control_shift_up_left_down"));

        shiftUpLeft = Pedal.newInstance(shiftUpLeftStyle, "K_ACTION_GEAR_SHIFT_UP");
        addActor(shiftUpLeft);

        Button.ButtonStyle shiftDownLeftStyle = new Button.ButtonStyle();
        shiftDownLeftStyle.up = new TextureRegionDrawable(atlasRace.findRegion("control_shift_down_left_up"));
        shiftDownLeftStyle.down = new TextureRegionDrawable(atlasRace.findRegion("control_shift_down_left_down"));
        shiftDownLeftStyle.disabled = new TextureRegionDrawable(atlasRace.findRegion("control_shift_down_left_disabled"));
        shiftDownLeftStyle.checked = new TextureRegionDrawable(atlasRace.findRegion("control_shift_down_left_down"));

        shiftDownLeft = Pedal.newInstance(shiftDownLeftStyle, "K_ACTION_GEAR_SHIFT_DOWN");
        addActor(shiftDownLeft);

        startInfoContainer = new StartInfoContainer();
        startInfoContainer.setType(config.startInfoContainerType);
        startInfoContainer.setFillParent(true);
        startInfoContainer.setViewer(viewer);
        // For boss races the container is still created and still receives show and hide calls,
        // but it is not attached.
        if (!config.isBoss) {
            addActor(startInfoContainer);
        }

        controlPanel = ControlPanel.newInstance();
        addActor(controlPanel);

        raceProgress = RaceProgress.newInstance(config.flipped);
        addActor(raceProgress);

        stopwatchWidget = StopwatchWidget.newInstance();
        addActor(stopwatchWidget);

        speed100Widget = StopwatchWidget.newInstance();
        addActor(speed100Widget);


        cargoCounter = new CargoCounter();
        // Starts at 0 of 0 until setMaxCargo and setCargo provide values.
        cargoCounter.setCurrentValue(0).setMaxValue(0);
        addActor(cargoCounter);

        backwardTimer = new BackwardTimer();
        // Starts at zero; initBackwardTime later sets the starting value that updateBackwardTime
        // counts down from.
        backwardTimer.setTime(0);
        // When the timer runs out, the break-race button fades in.
        backwardTimer.setListener(new BackwardTimer.BackwardTimerListener() {

            @Override
            public void timeExpired() {
                showBreakButton();
            }
        });
        addActor(backwardTimer);

        gearsShiftWidget = new GearsShiftWidget();
        addActor(gearsShiftWidget);

        heatingIndicator = new HeatingTiresWidget();
        addActor(heatingIndicator);

        TextureAtlas base = SRGame.getInstance().getAtlasBase();

        preRaceWidgetContainer = new PreRaceWidgetContainer(base, config.isBoss);
        preRaceWidgetContainer.setFillParent(true);
        preRaceWidgetContainer.setViewer(viewer);
        addActor(preRaceWidgetContainer);

        autoGearButton = AutoGearButton.newInstance();
        addActor(autoGearButton);

        semiAutoGearButton = SemiAutoGearButton.newInstance();
        addActor(semiAutoGearButton);

        manualGearButton = ManualGearButton.newInstance();
        addActor(manualGearButton);

        gearModeHeader = new BackgroundTable();
        gearModeHeader.setRegion(atlasRace.findRegion("gear_select_title"));
        AdaptiveLabel.AdaptiveLabelStyle gearModeHeaderStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        gearModeHeaderStyle.fontSize = 64;
        gearModeHeaderStyle.font = SRGame.getInstance().getFontTahoma();
        gearModeHeaderStyle.fontColor = Color.WHITE;
        // The header text is the localized string for the transmission prompt, drawn in white
        // Tahoma at size 64.
        AdaptiveLabel gearModeHeaderLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SELECT_TRANSMISSION_MODE"), gearModeHeaderStyle);
        gearModeHeader.getRoot().add(gearModeHeaderLabel).center();
        addActor(gearModeHeader);

        clanTourResultWidget = new ClanTourResultWidget();
        clanTourResultWidget.setFillParent(true);
        clanTourResultWidget.hide(0);
        addActor(clanTourResultWidget);

        bossRaceResultWidget = new BossRaceResultWidget();
        bossRaceResultWidget.setFillParent(true);
        bossRaceResultWidget.hide(0);
        // The bar starts at 2000 of 2000 until setBossHP or updateBossRaceResultWidget set other
        // values.
        bossRaceResultWidget.getBossHPBar().setBossHp(2000, 2000);
        addActor(bossRaceResultWidget);

        // Next repeats the race through listener.retry() when a listener is set. OK posts
        // GoClanUserTourLobbyEvent on the global bus, and now() makes MBassador dispatch it
        // synchronously.
        clanTourResultWidget.setListener(new ClanTourResultWidget.ClanTourResultWidgetListener() {

            @Override
            public void onNext() {
                if (listener != null) {
                    listener.retry();
                }
            }

            @Override
            public void onOk() {
                SRGame.getInstance().getGlobalBus().post(new GoClanUserTourLobbyEvent()).now();
            }
        });

        finishWidget = new FinishWidget();
        finishWidget.setFillParent(true);
        addActor(finishWidget);

        // Previous values come from the last run and best values from the stored records;
        // restart(StatisticContainer) later merges both with fresh results.
        finishWidget.setPrevSpeed(statisticContainer.getMaxSpeed());
        finishWidget.setPrevTime100(statisticContainer.getTimeTo100());
        finishWidget.setPrevTime200(statisticContainer.getTimeTo200());
        finishWidget.setPrevTime(statisticContainer.getRaceTime());

        finishWidget.setBestSpeed(statisticContainer.getMaxSpeedBest());
        finishWidget.setBestTime100(statisticContainer.getTimeTo100Best());
        finishWidget.setBestTime200(statisticContainer.getTimeTo200Best());
        finishWidget.setBestTime(statisticContainer.getRaceTimeBest());

        raceResultWidget = new RaceRewardsWidget();
        raceResultWidget.setFillParent(true);
        addActor(raceResultWidget);

        // The reward, top-time, challenge and top widgets are hidden without animation, in the
        // same way hideStats resets them later.
        raceResultWidget.hideNow();

        topTimeWidget = new TopTimeWidget();
        topTimeWidget.setFillParent(true);
        addActor(topTimeWidget);

        // Both top widgets compare against the stored best race time from the start.
        topTimeWidget.setBestTime(statisticContainer.getRaceTimeBest());

        topTimeWidget.hideNow();

        challengeWidget = new ChallengeWidget();
        challengeWidget.setFillParent(true);
        addActor(challengeWidget);

        challengeWidget.hideNow();

        topWidget = new TopWidget();
        topWidget.setFillParent(true);
        addActor(topWidget);

        topWidget.setBestTime(statisticContainer.getRaceTimeBest());

        topWidget.hideNow();

        raceNextAwardButton = new RaceNextAwardButton();
        addActor(raceNextAwardButton);

        raceFinishButton = new RaceFinishButton();
        addActor(raceFinishButton);


        // The label is upper-cased once at creation, so the localized text is always shown in
        // capitals.
        breakRace = SRTextButton.newRedButton(srGame.getString("L_BRAKE_RACE").toUpperCase(), 32f);
        addActor(breakRace);

        // layout() reads config, so this assignment must come before any layout pass of this
        // group, such as one brought on by invalidate() and pack() below.
        this.config = config;

        SRReportButton = UIFactory.SRReportButtonFactory.getReportButton();
        // The report widget opened from this button has its avatar, nickname and behaviour options
        // set to false.
        SRReportButton.setReportWidgetOption(ReportWidget.OPTIONS.AVATAR, false);
        SRReportButton.setReportWidgetOption(ReportWidget.OPTIONS.NICKNAME, false);
        SRReportButton.setReportWidgetOption(ReportWidget.OPTIONS.BEHAVIOR, false);

        // The button is always created, so getSRReportButton never returns null, but it is
        // attached only when reporting is allowed.
        if (config.canReport && SRConfig.CAN_COMPLAIN && !config.isBoss) {
            addActor(SRReportButton);
        }

        // Прячем
        startInfoContainer.setVisible(false);
        // The remaining widgets start hidden too; each phase method later fades its own subset in
        // through animate().
        pedalBrakeBig.setVisible(false);
        pedalBrake.setVisible(false);
        pedalClutch.setVisible(false);
        shiftUp.setVisible(false);
        shiftDown.setVisible(false);
        shiftUpLeft.setVisible(false);
        shiftDownLeft.setVisible(false);
        controlPanel.setVisible(false);
        pedalGas.setVisible(false);
        parkingBrake.setVisible(false);
        raceProgress.setVisible(false);
        stopwatchWidget.setVisible(false);
        speed100Widget.setVisible(false);
        cargoCounter.setVisible(false);
        backwardTimer.setVisible(false);
        heatingIndicator.setVisible(false);
        preRaceWidgetContainer.getGearSelectButton().setVisible(false);
        preRaceWidgetContainer.getGearSelectHint().setVisible(false);
        preRaceWidgetContainer.getBossHPBar().setVisible(false);
        gearModeHeader.setVisible(false);
        autoGearButton.setVisible(false);
        semiAutoGearButton.setVisible(false);
        manualGearButton.setVisible(false);
        breakRace.setVisible(false);
        finishWidget.setVisible(false);
        clanTourResultWidget.setVisible(false);
        gearsShiftWidget.setVisible(false);
        raceFinishButton.setVisible(false);
        raceNextAwardButton.setVisible(false);

        // With childrenOnly, this group itself ignores touches and only its children are
        // hit-tested, so taps on empty HUD areas reach actors underneath.
        setTouchable(Touchable.childrenOnly);

        incomingSignsContainer = new IncomingSignsContainer(config.flipped);
        incomingSignsContainer.setVisible(false);
        addActor(incomingSignsContainer);

        roadSignsContainer = new RoadSignsContainer();
        // Starts with no current zone and zero speed limits, so the sign container has a defined
        // state before the first setZenvoVex.
        roadSignsContainer.setCurrentZone(null, true);
        roadSignsContainer.update(RoadSignsParams.newInstance()
                .setMaxSpeed(0f)
                .setMinSpeed(0f)
                .setOpening(true), 0f);
        addActor(roadSignsContainer);

        roadSignsContainer.setVisible(false);

        // Not hidden here; the phase methods fade it out and updateAwardMultiplier shows it.
        penaltyWidget = new PenaltyWidget();
        penaltyWidget.setFillParent(true);
        addActor(penaltyWidget);

        // Listeners are wired only after every widget exists, because addListeners touches the
        // pedals, gear buttons, pre-race container and break button.
        addListeners();

        invalidate();
        pack();

        actions.clear();

        // Sounds are fetched once here so that showRaceResult does not look them up on each
        // result.
        soundWin = SRGame.getInstance().getSound(SRSounds.WIN);
        soundLose = SRGame.getInstance().getSound(SRSounds.LOSE);
    }

    /**
     * Updates both the pre-race HP bar and the one on the boss result screen;
     * updateBossRaceResultWidget updates only the second.
     */
    public void setBossHP(int hp, int maxHp) {
        preRaceWidgetContainer.getBossHPBar().setBossHp(hp, maxHp);
        bossRaceResultWidget.getBossHPBar().setBossHp(hp, maxHp);
    }

    /**
     * The only way to construct a control, since the constructor is private.
     */
    public static RaceControl newInstance(RaceControlConfig config, StatisticContainer statisticContainer) {
        return new RaceControl(config, statisticContainer);
    }

    /**
     * Connects each widget's callback to the matching RaceControlListener call. Every callback
     * resolves listener when it fires, so setListener may be called before or after this.
     */
    private void addListeners() {

        // Pedals report both press and release, which map to the matching down and up listener
        // calls.
        pedalClutch.setListener(new Pedal.PedalListener() {

            @Override
            public void pedalUp() {
                if (listener != null) {
                    listener.clutchUp();
                }
            }

            @Override
            public void pedalDown() {
                if (listener != null) {
                    listener.clutchDown();
                }
            }
        });

        // Both brake pedals map to the same brakeDown/brakeUp pair, so either one controls the
        // brake.
        pedalBrake.setListener(new Pedal.PedalListener() {

            @Override
            public void pedalUp() {
                if (listener != null) {
                    listener.brakeUp();
                }
            }

            @Override
            public void pedalDown() {
                if (listener != null) {
                    listener.brakeDown();
                }
            }
        });
        pedalBrakeBig.setListener(new Pedal.PedalListener() {

            @Override
            public void pedalUp() {
                if (listener != null) {
                    listener.brakeUp();
                }
            }

            @Override
            public void pedalDown() {
                if (listener != null) {
                    listener.brakeDown();
                }
            }
        });

        pedalGas.setListener(new Pedal.PedalListener() {

            @Override
            public void pedalUp() {
                if (listener != null) {
                    listener.gasUp();
                }
            }

            @Override
            public void pedalDown() {
                if (listener != null) {
                    listener.gasDown();
                }
            }
        });

        // Shift buttons act only on press; their pedalUp handlers are empty.
        shiftUp.setListener(new Pedal.PedalListener() {

            @Override
            public void pedalUp() {
            }

            @Override
            public void pedalDown() {
                if (listener != null) {
                    listener.shiftUp();
                }
            }
        });

        shiftDown.setListener(new Pedal.PedalListener() {

            @Override
            public void pedalUp() {
            }

            @Override
            public void pedalDown() {
                if (listener != null) {
                    listener.shiftDown();
                }
            }
        });

        shiftUpLeft.setListener(new Pedal.PedalListener() {

            @Override
            public void pedalUp() {
            }

            @Override
            public void pedalDown() {
                if (listener != null) {
                    listener.shiftUp();
                }
            }
        });

        shiftDownLeft.setListener(new Pedal.PedalListener() {

            @Override
            public void pedalUp() {
            }

            @Override
            public void pedalDown() {
                if (listener != null) {
                    listener.shiftDown();
                }
            }
        });

        // Alias through which the lambdas below reach this control's fields and methods.
        final RaceControl control = this;

        // The boolean from the parking brake chooses the call: true gives parkingBrakeDown and
        // false gives parkingBrakeUp.
        parkingBrake.setListener((engaged) -> {
            if (control.listener != null) {
                if (engaged) {
                    control.listener.parkingBrakeDown();
                } else {
                    control.listener.parkingBrakeUp();
                }
            }
        });

        // A gear choice is ignored while no listener is set. Otherwise config is updated first and
        // the listener is told second; the widgets change only on the next phase call such as
        // preRaceMode.
        autoGearButton.setListener(() -> {
            if (control.listener != null) {
                control.setGearType(TransmissionBlock.TransmissionMode.AUTOMAT);
                control.listener.selectTransmission(TransmissionBlock.TransmissionMode.AUTOMAT);
            }
        });

        semiAutoGearButton.setListener(() -> {
            if (control.listener != null) {
                control.setGearType(TransmissionBlock.TransmissionMode.SEMIAUTOMAT);
                control.listener.selectTransmission(TransmissionBlock.TransmissionMode.SEMIAUTOMAT);
            }
        });

        manualGearButton.setListener(() -> {
            if (control.listener != null) {
                control.setGearType(TransmissionBlock.TransmissionMode.MANUAL);
                control.listener.selectTransmission(TransmissionBlock.TransmissionMode.MANUAL);
            }
        });

        // Opens the transmission selection screen from the pre-race gear button.
        preRaceWidgetContainer.getGearSelectButton().setListener(() -> {
            control.transmissionSelectMode();
        });

        // Forwards a break-race press as brakeRace.
        breakRace.addObserver((IPressedObserver) (o, args) -> {
            if (control.listener != null) {
                control.listener.brakeRace();
            }
        });
    }

    public SRReportButton getSRReportButton() {
        return SRReportButton;
    }

    /**
     * Also passes the viewer on to the start info container.
     */
    public void setViewer(WorldViewer viewer) {
        this.viewer = viewer;

        startInfoContainer.setViewer(viewer);
    }

    /**
     * Maps the two finish-button actions onto the result listener: next race gives retryClicked
     * and OK gives continueClicked. The next-award button opens the money widget. The argument is
     * used inside the callbacks, so it must not be null.
     */
    public void setRaceResultWidgetListener(RaceResultWidget.RaceResultWidgetListener raceResultWidgetListener) {
        raceFinishButton.setListener(new RaceFinishButton.RaceFinishButtonListener() {
            @Override
            public void onNextRacePressed() {
                raceResultWidgetListener.retryClicked();
            }

            @Override
            public void onOkPressed() {
                raceResultWidgetListener.continueClicked();
            }
        });
        final RaceControl control = this;
        raceNextAwardButton.setListener(() -> control.showMoneyWidget());

    }

    /**
     * Offers a key press to every Pedal child in child order and records the action of any pedal
     * that reports it handled. Pedals that share an action, such as the two brakes or the right
     * and left shift buttons, share one entry, so only the first of them that claims the key gets
     * it until the matching key-up.
     */
    public boolean handleKeyDown(InputEvent event, int keycode) {
        for (Actor a : getChildren()) {
            if (a instanceof Pedal) {
                Pedal pedal = (Pedal) a;
                String action = pedal.getAction();
                // Skips actions that are already held, so key repeat and a second pedal with the
                // same action do not trigger it again.
                if (!actions.contains(action)) {
                    if (pedal.handleKeyDown(event, keycode)) {
                        actions.add(action);
                    }
                }
            }
        }

        // Returns false even when a pedal reacted.
        return false;
    }

    /**
     * Mirror of handleKeyDown: only pedals whose action is currently held get the key-up, and the
     * action is freed once one of them reports it handled.
     */
    public boolean handleKeyUp(InputEvent event, int keycode) {
        for (Actor a : getChildren()) {
            if (a instanceof Pedal) {
                Pedal pedal = (Pedal) a;
                String action = pedal.getAction();
                // Checked again for each pedal, so after the first same-action pedal frees the
                // entry, later ones with that action are skipped.
                if (actions.contains(action)) {
                    if (pedal.handleKeyUp(event, keycode)) {
                        actions.remove(action);
                    }
                }

            }
        }

        return false;
    }

    /**
     * Places children in this group's coordinates, with the origin at the bottom-left as in
     * scene2d. Sizes come from the children themselves except where fixed sizes are set below.
     */
    @Override
    public void layout() {
        super.layout();

        final float width = getWidth();
        final float height = getHeight();

        // The clutch sits at (50, 50), and the brake follows 15 to the right of the clutch's right
        // edge.
        pedalClutch.setPosition(50, 50);

        pedalBrake.setPosition(pedalClutch.getX() + pedalClutch.getWidth() + 15,
                50);

        // Same spot as the clutch pedal; setGearType never enables both at once.
        pedalBrakeBig.setPosition(50, 50);

        // Aligned to the right edge and placed 20 below the bottom edge, so part of it lies
        // outside the group.
        pedalGas.setPosition(width - pedalGas.getWidth(), -20);

        // An x of -60 puts part of it past the left edge. With height 1080, brake height 300 and
        // the default offset 100, y = 1080 - 300 - 100 = 680.
        parkingBrake.setPosition(-60, height - parkingBrake.getHeight() - parkingBrakeOffset);

        // Панель управления
        controlPanel.setPosition((width - controlPanel.getWidth()) * 0.5f, -150);

        // The right shift pair is anchored 100 left of the panel's right edge, and shiftUp is
        // stacked directly on top of shiftDown.
        shiftDown.setPosition(controlPanel.getX(Align.right) - 100, -5);
        shiftUp.setPosition(shiftDown.getX(), shiftDown.getY(Align.top));

        // The left pair's right edge lands 130 inside the panel's left edge, and shiftUpLeft is
        // stacked on shiftDownLeft the same way.
        shiftDownLeft.setPosition(controlPanel.getX(Align.left) - shiftDownLeft.getWidth() + 130, -5);
        shiftUpLeft.setPosition(shiftDownLeft.getX(), shiftDownLeft.getY(Align.top));

        raceProgress.setSize(width, raceProgress.getPrefHeight());
        // The bar spans the full width, 5 below the top. With height 1080 and a preferred height
        // of 100, its y is 975.
        raceProgress.setPosition(0, height - raceProgress.getHeight() - 5);

        stopwatchWidget.setPosition(width - stopwatchWidget.getWidth() - 32f,
                raceProgress.getY() - stopwatchWidget.getHeight() - 16f);

        // Continuing that example with 60-high stopwatches: the stopwatch sits at 975 - 60 - 16 =
        // 899, and the 0-100 widget below it at 899 - 60 - 16 = 823, or at 899 when the stopwatch
        // is not shown.
        if (config.showStopWatch) {
            speed100Widget.setPosition(width - speed100Widget.getWidth() - 32f,
                    stopwatchWidget.getY() - speed100Widget.getHeight() - 16f);
        } else {
            speed100Widget.setPosition(width - speed100Widget.getWidth() - 32f,
                    raceProgress.getY() - speed100Widget.getHeight() - 16f);
        }

        // The cargo counter and backward timer share the stopwatch's row, 60 in from the left and
        // right edges.
        cargoCounter.setPosition(60, stopwatchWidget.getY());
        backwardTimer.setPosition(width - backwardTimer.getWidth() - 60, stopwatchWidget.getY());

        heatingIndicator.setPosition(width * 0.5f - heatingIndicator.getWidth() * 0.5f,
                height - heatingIndicator.getHeight() - 30f);

        // The three buttons are centred at 20%, 50% and 80% of the width; with width 1920 that is
        // x 384, 960 and 1536. All three are offset by half of autoGearButton's width on both
        // axes.
        autoGearButton.setPosition((0.2f * width) - (autoGearButton.getWidth() * 0.5f),
                (height * 0.5f) - (autoGearButton.getWidth() * 0.5f));

        semiAutoGearButton.setPosition((0.5f * width) - (autoGearButton.getWidth() * 0.5f),
                (height * 0.5f) - (autoGearButton.getWidth() * 0.5f));

        manualGearButton.setPosition((0.8f * width) - (autoGearButton.getWidth() * 0.5f),
                (height * 0.5f) - (autoGearButton.getWidth() * 0.5f));

        // The header has a fixed 1409 by 96 size, centred horizontally and 100 below the top.
        gearModeHeader.setSize(1409, 96f);
        gearModeHeader.setPosition((0.5f * width) - (gearModeHeader.getWidth() * 0.5f),
                height - gearModeHeader.getHeight() - 100f);

        // Centred horizontally, 80 below the progress bar's bottom edge.
        breakRace.setPosition((getWidth() - breakRace.getWidth()) / 2, raceProgress.getY() - breakRace.getHeight() - 80);

        gearsShiftWidget.setSize(620, 50f);
        gearsShiftWidget.setPosition(30f, height - gearsShiftWidget.getHeight() - 100f);

        // Both end-of-race buttons take the same full-width strip, 600 high, at the bottom.
        raceFinishButton.setSize(width, 600f);
        raceFinishButton.setPosition(0f, 0f);

        raceNextAwardButton.setSize(width, 600f);
        raceNextAwardButton.setPosition(0f, 0f);

        roadSignsContainer.setSize(width, 80f);
        // Full width and 80 high, starting 180 from the left and 120 from the bottom.
        roadSignsContainer.setPosition(180f, 120f);

        incomingSignsContainer.setSize(width, 190f);
        // Centred vertically; with height 1080 and its 190 height, y = (1080 - 190) / 2 = 445.
        incomingSignsContainer.setPosition(0f, (height - incomingSignsContainer.getHeight()) * 0.5f);

        // Pinned to the top-left corner.
        SRReportButton.setPosition(0, height - SRReportButton.getHeight());
    }

    /**
     * Passes false as the second flag, where the constructor passed true when it set the initial
     * empty zone.
     */
    public void setZenvoVex(ZenvoVex currentZone) {
        roadSignsContainer.setCurrentZone(currentZone, false);
    }

    /**
     * Forwards the upcoming zones, the distance to the next sign and the opening flag to the
     * incoming-signs container.
     */
    public void updateIncomingSigns(List<ZenvoVex> signs, float nextSignDistance, boolean opening) {
        incomingSignsContainer.setIncomingZones(signs, nextSignDistance, opening);
    }

    /**
     * Lowers the penalty widget's value by currentMulti and shows it, passing 1.5 to show. For
     * example, a value of 1.0 and currentMulti 0.2 give 0.8. The method does nothing once finished
     * is set.
     */
    public void updateAwardMultiplier(float currentMulti) {
        if (!finished) {
            float raceAwardMultiplier = penaltyWidget.getValue() - currentMulti;
            penaltyWidget.setValue(raceAwardMultiplier);
            penaltyWidget.show(1.5f);
        }
    }

    public void hidePenalty() {
        penaltyWidget.hide();
    }

    /**
     * updateAwardMultiplier and both showAlert overloads do nothing while this is true.
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return this.finished;
    }

    /**
     * The default alert colour is red with small green and blue parts, fully opaque.
     */
    public void showAlert() {
        if (!finished) {
            violationAlertWidget.show(new Color(1f, 0.1f, 0.1f, 1f), null);
        }
    }

    public void showAlert(Color color) {
        if (!finished) {
            violationAlertWidget.show(color, null);
        }
    }

    public boolean isAlertVisible() {
        return violationAlertWidget.isVisible();
    }

    public void hideAlert() {
        violationAlertWidget.hide();
    }

    /**
     * Unlike showAlert, this ignores finished; the overlay hides itself when its show completes.
     */
    public void blinkAlert(Color color) {
        final RaceControl self = this;

        violationAlertWidget.show(color, new CompleteHandler() {
            @Override
            public void onComplete() {
                self.violationAlertWidget.hide();
            }
        });
    }

    /**
     * The current penalty widget value, lowered by each updateAwardMultiplier call and reset in
     * raceMode.
     */
    public float getAwardMulti() {
        return this.penaltyWidget.getValue();
    }

    /**
     * Switches to the gear choice screen: fades out every driving, progress, sign and alert
     * widget, then fades in the header and shows the three gear buttons. The break-race button is
     * left as it is.
     */
    public void transmissionSelectMode() {
        animate(SRReportButton, false);
        animate(pedalBrakeBig, false);
        animate(pedalBrake, false);
        animate(pedalClutch, false);
        animate(shiftUp, false);
        animate(shiftDown, false);
        animate(shiftUpLeft, false);
        animate(shiftDownLeft, false);
        animate(controlPanel, false);
        animate(pedalGas, false);
        animate(parkingBrake, false);
        animate(raceProgress, false);
        animate(stopwatchWidget, false);
        animate(cargoCounter, false);
        animate(backwardTimer, false);
        animate(speed100Widget, false);
        animate(heatingIndicator, false);
        animate(preRaceWidgetContainer.getGearSelectButton(), false);
        animate(preRaceWidgetContainer.getGearSelectHint(), false);
        animate(preRaceWidgetContainer.getBossHPBar(), false);
        animate(gearsShiftWidget, false);
        // Stops gear display updates while the widget is hidden.
        gearsShiftWidget.setUpdating(false);
        animate(raceFinishButton, false);
        animate(raceNextAwardButton, false);
        // Hides only the start info container; in the pre-race container just the gear button,
        // hint and HP bar are faded.
        hideRacersInfo();
        animate(incomingSignsContainer, false);
        animate(roadSignsContainer, false);
        animate(violationAlertWidget, false);
        animate(penaltyWidget, false);
        animate(gearModeHeader, true);
        autoGearButton.show();
        semiAutoGearButton.show();
        manualGearButton.show();
    }

    /**
     * Rewrites config flags only; nothing is shown or hidden until a phase method reads them.
     * Manual enables the right shift pair, small brake and clutch; automatic enables only the big
     * brake; semi-automatic enables the big brake and both shift pairs. All three set
     * showParkingBrake.
     */
    public void setGearType(TransmissionBlock.TransmissionMode transmissionrMode) {
        switch (transmissionrMode) {
            case MANUAL:
                config.showShift = true;
                config.showPedalBrake = true;
                config.showPedalClutch = true;
                config.showPedalBrakeBig = false;
                config.showParkingBrake = true;

                config.showShiftLeft = false;
                break;
            case AUTOMAT:
                config.showShift = false;
                config.showPedalBrake = false;
                config.showPedalClutch = false;
                config.showPedalBrakeBig = true;
                config.showParkingBrake = true;
                config.showShiftLeft = false;
                break;
            case SEMIAUTOMAT:
                config.showShift = true;
                config.showPedalBrake = false;
                config.showPedalClutch = false;
                config.showPedalBrakeBig = true;
                config.showParkingBrake = true;
                config.showShiftLeft = true;
                break;
            // Any other mode leaves the flags unchanged.
            default:
                break;
        }

    }

    /**
     * Pre-race screen: the driving controls chosen by config, the gas pedal and control panel, and
     * the gear-select button, hint, boss HP bar and red widget. Timers, signs and result buttons
     * are hidden.
     */
    public void preRaceMode() {
        // getConfig() returns the same config field used below.
        if (getConfig().showUserInfo) {
            showRacersInfo();
        } else {
            hideRacersInfo();
            startInfoContainer.hide();
        }

        // Among the phase methods, only this one fades the report button in; all the others fade
        // it out.
        animate(SRReportButton, true);
        animate(pedalBrakeBig, config.showPedalBrakeBig);
        animate(pedalBrake, config.showPedalBrake);
        animate(pedalClutch, config.showPedalClutch);
        animate(shiftUp, config.showShift);
        animate(shiftDown, config.showShift);
        animate(shiftUpLeft, config.showShiftLeft);
        animate(shiftDownLeft, config.showShiftLeft);
        animate(controlPanel, true);
        animate(pedalGas, true);
        animate(parkingBrake, false);
        animate(raceProgress, false);
        animate(stopwatchWidget, false);
        animate(cargoCounter, false);
        animate(backwardTimer, false);
        animate(speed100Widget, false);
        // The heating indicator appears before the race only when it has been made always visible.
        animate(heatingIndicator, isHeatingIndicatorAlwaysVisible);
        animate(preRaceWidgetContainer.getGearSelectButton(), true);
        animate(preRaceWidgetContainer.getGearSelectHint(), true);
        animate(preRaceWidgetContainer.getBossHPBar(), true);
        animate(preRaceWidgetContainer.getRaceRedWidget(), true);
        animate(gearsShiftWidget, false);
        gearsShiftWidget.setUpdating(false);
        // The finish buttons are cut at once and left at alpha 0, so on a retry they do not linger
        // and a later animate(true) fades them in from transparent.
        animateHide(raceFinishButton);
        animateHide(raceNextAwardButton);
        animate(incomingSignsContainer, false);
        animate(roadSignsContainer, false);
        animate(violationAlertWidget, false);
        animate(penaltyWidget, false);
        animate(gearModeHeader, false);
        autoGearButton.hide();
        semiAutoGearButton.hide();
        manualGearButton.hide();
        // Among the phase methods, only this one touches the break-race button.
        animate(breakRace, false);
    }

    /**
     * Tire-heating phase: the same driving controls as pre-race, with the heating indicator always
     * shown and the pre-race gear and HP widgets faded out.
     */
    public void heatingMode() {
        hideRacersInfo();

        animate(SRReportButton, false);
        animate(pedalBrakeBig, config.showPedalBrakeBig);
        animate(pedalBrake, config.showPedalBrake);
        animate(pedalClutch, config.showPedalClutch);
        animate(shiftUp, config.showShift);
        animate(shiftDown, config.showShift);
        animate(shiftUpLeft, config.showShiftLeft);
        animate(shiftDownLeft, config.showShiftLeft);
        animate(controlPanel, true);
        animate(pedalGas, true);
        animate(parkingBrake, false);
        animate(raceProgress, false);
        animate(stopwatchWidget, false);
        animate(cargoCounter, false);
        animate(backwardTimer, false);
        animate(speed100Widget, false);
        // Shown here regardless of isHeatingIndicatorAlwaysVisible.
        animate(heatingIndicator, true);
        animate(preRaceWidgetContainer.getGearSelectButton(), false);
        animate(preRaceWidgetContainer.getGearSelectHint(), false);
        animate(preRaceWidgetContainer.getBossHPBar(), false);
        animate(gearsShiftWidget, false);
        gearsShiftWidget.setUpdating(false);
        animate(raceFinishButton, false);
        animate(raceNextAwardButton, false);
        animate(incomingSignsContainer, false);
        animate(roadSignsContainer, false);
        animate(violationAlertWidget, false);
        animate(penaltyWidget, false);
        animate(gearModeHeader, false);
        autoGearButton.hide();
        semiAutoGearButton.hide();
        manualGearButton.hide();
    }

    /**
     * Countdown phase: the driving controls stay, and the gear shift widget stays hidden but may
     * start updating.
     */
    public void countDownMode() {
        hideRacersInfo();

        animate(SRReportButton, false);
        animate(pedalBrakeBig, config.showPedalBrakeBig);
        animate(pedalBrake, config.showPedalBrake);
        animate(pedalClutch, config.showPedalClutch);
        animate(shiftUp, config.showShift);
        animate(shiftDown, config.showShift);
        animate(shiftUpLeft, config.showShiftLeft);
        animate(shiftDownLeft, config.showShiftLeft);
        animate(controlPanel, true);
        animate(pedalGas, true);
        animate(parkingBrake, false);
        animate(raceProgress, false);
        animate(stopwatchWidget, false);
        animate(cargoCounter, false);
        animate(backwardTimer, false);
        animate(speed100Widget, false);
        animate(heatingIndicator, isHeatingIndicatorAlwaysVisible);
        animate(preRaceWidgetContainer.getGearSelectButton(), false);
        animate(preRaceWidgetContainer.getGearSelectHint(), false);
        animate(preRaceWidgetContainer.getBossHPBar(), false);
        animate(gearsShiftWidget, false);
        // Updating starts before the widget appears in raceMode, so it already tracks the gearbox
        // when it fades in.
        gearsShiftWidget.setUpdating(config.showGearsShift);
        animate(raceFinishButton, false);
        animate(raceNextAwardButton, false);
        animate(incomingSignsContainer, false);
        animate(roadSignsContainer, false);
        animate(violationAlertWidget, false);
        animate(penaltyWidget, false);
        animate(gearModeHeader, false);
        autoGearButton.hide();
        semiAutoGearButton.hide();
        manualGearButton.hide();
    }

    /**
     * Race phase: the driving controls, plus the progress bar, stopwatch, cargo counter, backward
     * timer, gear shift widget and road signs, each gated by its config flag, and the
     * incoming-signs container always shown.
     */
    public void raceMode() {
        hideRacersInfo();

        animate(SRReportButton, false);
        animate(pedalBrakeBig, config.showPedalBrakeBig);
        animate(pedalBrake, config.showPedalBrake);
        animate(pedalClutch, config.showPedalClutch);
        animate(shiftUp, config.showShift);
        animate(shiftDown, config.showShift);
        animate(shiftUpLeft, config.showShiftLeft);
        animate(shiftDownLeft, config.showShiftLeft);
        animate(controlPanel, true);
        animate(pedalGas, true);
        animate(parkingBrake, false);
        animate(raceProgress, config.showRaceProgress);
        animate(stopwatchWidget, config.showStopWatch);
        animate(cargoCounter, config.showCargoCounter);
        animate(backwardTimer, config.showBackwardTimer);
        animate(gearsShiftWidget, config.showGearsShift);
        animate(heatingIndicator, isHeatingIndicatorAlwaysVisible);
        animate(preRaceWidgetContainer.getGearSelectButton(), false);
        animate(preRaceWidgetContainer.getGearSelectHint(), false);
        animate(preRaceWidgetContainer.getBossHPBar(), false);
        animate(gearsShiftWidget, config.showGearsShift);
        gearsShiftWidget.setUpdating(config.showGearsShift);
        animate(raceFinishButton, false);
        animate(raceNextAwardButton, false);
        animate(incomingSignsContainer, true);
        animate(roadSignsContainer, config.showSign);
        animate(violationAlertWidget, false);
        animate(penaltyWidget, false);
        // The penalty value is reset at race start, so updateAwardMultiplier subtracts from a
        // fresh value each race.
        penaltyWidget.reset();
        animate(gearModeHeader, false);
        // The gear buttons are faded with animate here, instead of their own hide() used by the
        // other phases.
        animate(autoGearButton, false);
        animate(semiAutoGearButton, false);
        animate(manualGearButton, false);
    }

    /**
     * Fades out the driving controls, counters, indicators, signs and alerts. The progress bar,
     * stopwatches, gear shift widget, pre-race widgets, finish buttons and break button are left
     * as they are.
     */
    public void hide() {
        hideRacersInfo();

        animate(SRReportButton, false);
        animate(pedalBrakeBig, false);
        animate(pedalBrake, false);
        animate(pedalClutch, false);
        animate(shiftUp, false);
        animate(shiftDown, false);
        animate(shiftUpLeft, false);
        animate(shiftDownLeft, false);
        animate(controlPanel, false);
        animate(pedalGas, false);
        animate(parkingBrake, false);
        animate(cargoCounter, false);
        animate(backwardTimer, false);
        animate(heatingIndicator, false);
        animate(incomingSignsContainer, false);
        animate(roadSignsContainer, false);
        animate(violationAlertWidget, false);
        animate(penaltyWidget, false);
    }

    /**
     * Shows both the start info and the pre-race container, while hideRacersInfo hides only the
     * start info.
     */
    public void showRacersInfo() {
        startInfoContainer.show();

        preRaceWidgetContainer.show();
    }

    public void hideRacersInfo() {
        startInfoContainer.hide();
    }

    public void setEnemyInfo(UserCar enemyCar) {
        startInfoContainer.setEnemyInfo(enemyCar);
    }

    public void setUserInfo(UserCar userCar) {
        startInfoContainer.setUserInfo(userCar);
    }

    /**
     * Shows the finish statistics and stops the gear shift widget's updates so it freezes at its
     * last state.
     */
    public void showStats() {
        finishWidget.show(1);
        gearsShiftWidget.stopUpdates();
    }

    public void showEmptyStats() {
        finishWidget.showEmpty();
        gearsShiftWidget.stopUpdates();
    }

    /**
     * Hides every result widget at once, without animation.
     */
    public void hideStats() {
        finishWidget.hideNow();
        raceResultWidget.hideNow();
        topTimeWidget.hideNow();
        challengeWidget.hideNow();
        topWidget.hideNow();
        clanTourResultWidget.hide(0);
        bossRaceResultWidget.hide(0);
    }

    /**
     * Requires raceAward to be set. It plays the win or lose sound, then picks a result screen
     * from the award type. Most branches end in showMoneyWidget, showNextAwardButton or
     * showFinishButtons, either directly or from a widget's completion callback.
     */
    public void showRaceResult() {
        // Results other than WIN and LOST play no sound.
        switch (raceAward.getResult()) {
            case WIN:
                soundWin.play();
                break;
            case LOST:
                soundLose.play();
                break;
            default:
                break;
        }

        switch (raceAward.getType()) {
            case CLAN_TOURNAMENT:
                finishWidget.hide();
                clanTourResultWidget.show();
                break;

            // A won boss race shows the boss screen and then the money widget. A lost one goes
            // straight to the reward widget and, once that completes, fills it with the award and
            // shows the finish buttons.
            case BOSS:
                finishWidget.hide();
                if (raceAward.getResult() == RaceResult.WIN) {
                    final RaceControl control = this;
                    control.bossRaceResultWidget.show(() -> control.showMoneyWidget());
                } else {
                    final RaceControl control = this;
                    control.raceResultWidget.show(() -> {
                        control.raceResultWidget.update(control.raceAward);
                        control.showFinishButtons();
                    });
                }
                break;
            // These types skip the stats screen and go straight to the money widget.
            case ONLINE:
            case TUGOFWAR:
                showMoneyWidget();
                break;
            // Time races show the old and new top places and the current car's class; the next
            // step is the award button when there is something to collect, otherwise the finish
            // buttons.
            case TIME:
                finishWidget.hide();

                topTimeWidget.setNewTopPlace(raceAward.getCurrentPlace());
                topTimeWidget.setOldTopPlace(raceAward.getLastPlace());
                topTimeWidget.setCarClass(SRGame.getInstance().getUser().getGarage().getCurrentCar().getSafetyCageName());
                topTimeWidget.show();

                // The player reaches the money widget by pressing the next-award button, which
                // setRaceResultWidgetListener wires to showMoneyWidget.
                if (isHasMoneyOrAward()) {
                    showNextAwardButton();
                } else {
                    showFinishButtons();
                }

                break;

            // Challenge races show the track's target time against the user's time before the same
            // award-or-finish choice.
            case CHALLENGE:
                finishWidget.hide();

                challengeWidget.setTrackTime(raceAward.getTrackTime());
                challengeWidget.setTime(raceAward.getUserTime());
                challengeWidget.updateResult();
                challengeWidget.show();

                if (isHasMoneyOrAward()) {
                    showNextAwardButton();
                } else {
                    showFinishButtons();
                }

                break;

            // Points races show old and new top places, then the same award-or-finish choice.
            case POINTS:
                finishWidget.hide();

                topWidget.setNewTopPlace(raceAward.getCurrentPlace());
                topWidget.setOldTopPlace(raceAward.getLastPlace());

                topWidget.show();

                if (isHasMoneyOrAward()) {
                    showNextAwardButton();
                } else {
                    showFinishButtons();
                }
                break;

            // Показываем только деньги
            default:
                showMoneyWidget();
                break;
        }
    }

    /**
     * When there is a reward, closes every result screen and opens the reward widget; when it
     * finishes showing, the widget is filled from raceAward and the finish buttons appear. With no
     * reward it goes straight to the finish buttons.
     */
    public void showMoneyWidget() {
        if (isHasMoneyOrAward()) {
            bossRaceResultWidget.hide();
            clanTourResultWidget.hide();
            finishWidget.hide();
            topTimeWidget.hide();
            challengeWidget.hide();
            topWidget.hide();

            final RaceControl control = this;

            // The award is applied in the completion callback, after the reward widget has
            // finished appearing.
            raceResultWidget.show(() -> {
                control.raceResultWidget.update(control.raceAward);
                control.showFinishButtons();
            });
        } else {
            showFinishButtons();
        }

    }

    /**
     * Показать кнопки завершения заезда
     */
    public void showFinishButtons() {
        // The next-award button is hidden both through its own hide() and through a fade, so only
        // the finish button remains in the shared strip.
        raceNextAwardButton.hide();
        animate(raceNextAwardButton, false);

        // The finish button receives the award, so raceAward must be set.
        raceFinishButton.show(raceAward);
        animate(raceFinishButton, true);
    }

    /**
     * Показать кнопку перехода к награде
     */
    public void showNextAwardButton() {
        // Leaves the finish button as it is; it is expected to be hidden from the earlier phase.
        raceNextAwardButton.show();
        animate(raceNextAwardButton, true);
    }

    /**
     * Есть ли награда за заезд?
     */
    private boolean isHasMoneyOrAward() {
        // Online award types always count as rewarded. Otherwise any non-zero money, items,
        // upgrades, lootboxes, experience or clan points counts. For example, a time race with
        // zero money, empty lists, 0 experience and 0 clan points gives false and leads straight
        // to the finish buttons.
        return raceAward.getType().isOnline()
                || !raceAward.getMoney().isZero()
                || raceAward.getItems().size() > 0
                || raceAward.getCarUpgrades().size() > 0
                || raceAward.getLootboxes().size() > 0
                || raceAward.getExp() > 0
                || raceAward.getClanPoints() > 0;
    }

    public RaceAward getRaceAward() {
        return this.raceAward;
    }

    public void showBreakButton() {
        animate(breakRace, true);
    }

    public void hideBreakButton() {
        animate(breakRace, false);
    }

    /**
     * Мгновенное скрытие без анимации
     */
    private void animateHide(Actor actor) {
        // clearActions stops any running fade, so it cannot make the actor visible again after
        // this.
        actor.clearActions();
        actor.setVisible(false);
        actor.getColor().a = 0;
    }

    /**
     * Fades an actor in or out over 0.2 seconds. Clearing its actions first means the newest call
     * wins over a fade still in progress.
     */
    private void animate(Actor actor, boolean enable) {
        actor.clearActions();

        if (enable) {
            actor.setVisible(true);
            // Visibility is set before the fade, so an actor left at alpha 0 by animateHide or by
            // an earlier fade-out becomes visible and ramps up to opaque.
            actor.addAction(Actions.alpha(1, 0.2f));
        } else {
            // The actor is hidden only after the fade ends, so it stays visible, and can still be
            // hit, during those 0.2 seconds.
            actor.addAction(Actions.sequence(Actions.alpha(0, 0.2f), Actions.hide()));
        }
    }

    /**
     * Stores the new offset and lays out again at once, so the parking brake moves without waiting
     * for the next layout pass.
     */
    public void moveParkingBrake(float offset) {
        this.parkingBrakeOffset = offset;
        layout();
    }

    public OBD2 getObd2() {
        return obd2;
    }

    /**
     * Passes the obd2 object to the control panel and the gear shift widget. act() calls this
     * again once the object reports it is created.
     */
    public void setObd2(OBD2 obd2) {
        this.obd2 = obd2;
        controlPanel.setObd2(obd2);
        gearsShiftWidget.setObd2(obd2);
    }

    /**
     * Clears the created flag, so act() pushes obd2 to the widgets again once it reports created.
     */
    public void restart() {
        isCreated = false;
    }

    /**
     * Merges fresh results into the finish widget's best values, then records them as previous.
     * For speed the larger value wins: best 210 and current 225 give 225. For times getMinTime
     * picks the shorter valid one.
     */
    public void restart(StatisticContainer statisticContainer) {
        restart();
        finishWidget.setBestSpeed(Math.max(statisticContainer.getMaxSpeedBest(), statisticContainer.getMaxSpeed()));
        finishWidget.setPrevSpeed(statisticContainer.getMaxSpeed());

        finishWidget.setBestTime(getMinTime(statisticContainer.getRaceTimeBest(), statisticContainer.getRaceTime()));
        finishWidget.setPrevTime(statisticContainer.getRaceTime());

        finishWidget.setBestTime100(getMinTime(statisticContainer.getTimeTo100Best(), statisticContainer.getTimeTo100()));
        finishWidget.setPrevTime100(statisticContainer.getTimeTo100());

        finishWidget.setBestTime200(getMinTime(statisticContainer.getTimeTo200Best(), statisticContainer.getTimeTo200()));
        finishWidget.setPrevTime200(statisticContainer.getTimeTo200());
    }

    /**
     * Treats values of zero or less as "no time". Examples: (0, 0) gives -1, (12.5, 0) gives 12.5,
     * and (12.5, 11.8) gives 11.8.
     */
    private float getMinTime(float time1, float time2) {
        if (time1 <= 0 && time2 <= 0) {
            return -1f;
        } else if (time1 <= 0) {
            return time2;
        } else if (time2 <= 0) {
            return time1;
        }

        return Math.min(time1, time2);
    }

    public RaceProgress getProgressWidget() {
        return raceProgress;
    }

    public ClanTourResultWidget getClanTourResultWidget() {
        return clanTourResultWidget;
    }

    /**
     * After the normal act, waits for obd2 to exist and report isCreated(); the first frame it
     * does, it is pushed to the widgets and isCreated stops further pushes until restart().
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        if (obd2 == null) {
            return;
        }

        if (!isCreated) {
            if (obd2.isCreated()) {
                isCreated = true;
                setObd2(obd2);
            }
        }
    }

    public void setVisibleProgress1(boolean visible) {
        raceProgress.setVisibleProgress1(visible);
    }

    public void setVisibleProgress2(boolean visible) {
        raceProgress.setVisibleProgress2(visible);
    }

    public boolean isVisibleTime() {
        return stopwatchWidget.isVisible();
    }

    public void setTime(float time) {
        stopwatchWidget.setTime(time);
    }

    public void setMaxCargo(int maxCargo) {
        this.cargoCounter.setMaxValue(maxCargo);
    }

    public void setCargo(int cargo) {
        this.cargoCounter.setCurrentValue(cargo);
    }

    /**
     * Sets the starting value that updateBackwardTime later reads back through getMaxTime.
     */
    public void initBackwardTime(float initialTime) {
        backwardTimer.initTime(initialTime);
    }

    /**
     * Takes elapsed time and shows what is left of the maximum: a maximum of 60 and time 15 give
     * 45.
     */
    public void updateBackwardTime(float time) {
        float initialTime = backwardTimer.getMaxTime();
        backwardTimer.setTime(initialTime - time);
    }

    public float getBackwardTime() {
        return backwardTimer.getTime();
    }

    public boolean isBackwardTimerVisible() {
        return backwardTimer.isVisible();
    }

    /**
     * Updates the 0-100 widget and fades it in or out according to config.showSpeed100, and
     * records the time on the finish widget.
     */
    public void setTime100(float time) {
        speed100Widget.setTime(time);
        animate(speed100Widget, config.showSpeed100);
        finishWidget.setTime100(time);
    }

    /**
     * Recorded only on the finish widget; no HUD widget shows it during the race.
     */
    public void setTime200(float time) {
        finishWidget.setTime200(time);
    }

    public void setFinishSpeed(float maxSpeed) {
        finishWidget.setSpeed(maxSpeed);
    }

    /**
     * Sends the finish time to all four result widgets, whichever of them showRaceResult later
     * reveals.
     */
    public void setFinishTime(float finishTime) {
        finishWidget.setTime(finishTime);
        topTimeWidget.setTime(finishTime);
        topWidget.setTime(finishTime);
        challengeWidget.setTime(finishTime);
    }

    public void setProgress1(float progress1) {
        raceProgress.setProgress1(progress1);
    }

    public void setProgress2(float progress2) {
        raceProgress.setProgress2(progress2);
    }

    public void setTiresHeating(float percent) {
        heatingIndicator.setTemperatureProgress(percent);
    }

    /**
     * Restyles only these four widgets; the other children keep their current look.
     */
    @Override
    public void setDayStyle() {
        controlPanel.setDayStyle();
        raceProgress.setDayStyle();
        stopwatchWidget.setDayStyle();
        speed100Widget.setDayStyle();
    }

    @Override
    public void setNightStyle() {
        controlPanel.setNightStyle();
        raceProgress.setNightStyle();
        stopwatchWidget.setNightStyle();
        speed100Widget.setNightStyle();
    }

    /**
     * Must be called before showRaceResult or any reward button is used.
     */
    public void setRaceAward(RaceAward raceAward) {
        this.raceAward = raceAward;
    }

    /**
     * Called by MBassador when this control is subscribed to a bus and a WorldCarEvent is
     * published. Upside down fades in the break-race button, back on wheels fades it out, and
     * other event types are ignored.
     */
    @Handler
    public void onCarUpsideDown(WorldCarEvent event) {
        WorldDataContainer$WorldEventProto.EventType eventType = event.getEventType();
        switch (eventType) {
            case CAR_UPSIDE_DOWN: {
                showBreakButton();
                break;
            }
            case CAR_ON_WHEELS: {
                hideBreakButton();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Passing null silences all input callbacks, since each one checks for null.
     */
    public void setListener(RaceControlListener listener) {
        this.listener = listener;
    }

    public RaceControlConfig getConfig() {
        return config;
    }

    /**
     * Takes effect on the next preRaceMode, countDownMode or raceMode call.
     */
    public void setHeatingIndicatorAlwaysVisible(boolean isHeatingIndicatorAlwaysVisible) {
        this.isHeatingIndicatorAlwaysVisible = isHeatingIndicatorAlwaysVisible;
    }

    /**
     * Updates only the result screen's HP bar, leaving the pre-race bar unchanged.
     */
    public void updateBossRaceResultWidget(int bossHP, int bossMaxHP) {
        bossRaceResultWidget.getBossHPBar().setBossHp(bossHP, bossMaxHP);
    }

    public BossRaceResultWidget getBossRaceResultWidget() {
        return bossRaceResultWidget;
    }

    /**
     * Forwards the time to the pre-race container.
     */
    public void setBossTime(float time) {
        preRaceWidgetContainer.setBossTime(time);
    }

    public void setBossName(String nickName) {
        bossRaceResultWidget.setBossName(nickName);
    }
}
