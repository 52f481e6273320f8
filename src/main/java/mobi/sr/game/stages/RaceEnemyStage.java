/*
 * Runs the race-opponent selection screen and a self-repeating fast-race loop on top of it. The
 * constructor builds a hidden enemy menu, rewards widget and footer control pane, then wires their
 * listeners. A fast race starts in fastRaceClicked and goes to runFastRaceAutoplay, which asks the
 * controller to create a race and then fetch its award; showFastRaceResult then displays it and
 * starts the pane's timer. When that timer runs out, onTimerOut calls runFastRaceAutoplay again
 * while fuel and money allow. Two flags, fastRaceInterrupted and fastRaceClosed, are read by every
 * callback in the chain to stop the loop.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.briderix.racing.android.ScheduleUtils;
import mobi.sr.game.SRGame;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.logic.GameController;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.ILoadScreenCommand;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.menu.enemy.RaceSelectEnemyMenu;
import mobi.sr.game.ui.race.FastRaceControlPane;
import mobi.sr.game.ui.race.finishWidgets.RaceRewardsWidget;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.UserEnemies;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;
import mobi.sr.logic.world.TimesOfDay;

public class RaceEnemyStage extends EnemyStage{

    /**
     * Delay passed to the control pane's timer after a result is shown; when it runs out,
     * onTimerOut may start the next fast race.
     */
    private static final float FAST_RACE_TIMER = 2f;
    /**
     * Height of the footer control pane, which is pinned to the bottom edge at full stage width.
     */
    private static final float FOOTER_HEIGHT = 173;
    private static final String TAG = EnemyStage.class.getSimpleName();

    private final ILoadScreenCommand command;
    private RaceSelectEnemyMenu raceSelectEnemyMenu;
    private RaceRewardsWidget raceRewardsWidget;
    private FastRaceControlPane raceFinishControlPane;

    /**
     * Set when the player leaves the menu or confirms the result with OK; showFastRaceResult and
     * runFastRaceAutoplay return early while it is true, so late server replies show nothing.
     */
    private boolean fastRaceClosed;
    /**
     * Set by the interrupt button; a race already in flight still shows its result, but the next
     * runFastRaceAutoplay call returns at once.
     */
    private boolean fastRaceInterrupted;
    private Sound soundWin;
    private Sound soundLose;

    public RaceEnemyStage(SRScreenBase sc, TimesOfDay timesOfDay, ILoadScreenCommand command) {
        super(sc, timesOfDay, RaceType.RACE, command);
        this.setManuallySetTimeOfDay(true);
        this.setTimesOfDay(timesOfDay);
        this.command = command;
        raceSelectEnemyMenu = new RaceSelectEnemyMenu(this);
        raceSelectEnemyMenu.setFillParent(true);
        raceSelectEnemyMenu.setVisible(false);
        addToContainer(raceSelectEnemyMenu);

        raceRewardsWidget = new RaceRewardsWidget();
        raceFinishControlPane = new FastRaceControlPane();

        raceRewardsWidget.setCenterOffsetY(86.5f);
        raceRewardsWidget.setFillParent(true);
        this.addActor(raceRewardsWidget);
        // Starts hidden without animation; showFastRaceResult animates it in.
        raceRewardsWidget.hideNow();

        raceFinishControlPane.setVisible(false);
        raceFinishControlPane.setSize(getWidth(), FOOTER_HEIGHT);
        raceFinishControlPane.setPosition(0, 0);
        this.addActor(raceFinishControlPane);

        this.soundWin = SRGame.getInstance().getSound(SRSounds.WIN);
        this.soundLose = SRGame.getInstance().getSound(SRSounds.LOSE);

        addListeners();
    }

    private void addListeners(){
        raceSelectEnemyMenu.setListener(new RaceSelectEnemyMenu.RaceSelectEnemyMenuListener() {
            @Override
            public void backClicked() {
                // Marking the loop closed first makes any pending fast-race reply a no-op once the
                // menu is gone.
                fastRaceClosed = true;
                raceSelectEnemyMenu.hide(new CompleteHandler() {
                    public void onComplete() {
                        // Returns to the screen given by the caller, or to the garage when none
                        // was given.
                        if (command != null) {
                            command.load();
                        } else {
                            SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
                        }
                    }
                });

            }

            public void updateClicked() {
                loadEnemies();
            }

            @Override
            public void fastRaceClicked() {
                // Both flags are cleared so a loop stopped earlier can run again from this click.
                fastRaceInterrupted = false;
                fastRaceClosed = false;
                // The overlay stays up until one of the server replies, or the fuel check, hides
                // it.
                showLoading(null);
                runFastRaceAutoplay();
            }
        });

        raceFinishControlPane.setListener(new FastRaceControlPane.FastRaceFinishButtonListener() {

            @Override
            public void onInterruptPressed() {
                // Only sets the flag; the current race's reply is still shown, and the next
                // timer-out call to runFastRaceAutoplay is what stops.
                fastRaceInterrupted = true;
            }

            @Override
            public void onOkPressed() {
                // Closing also suppresses the rewards widget's pending show callback, which checks
                // this flag.
                fastRaceClosed = true;
                raceFinishControlPane.hide();
                raceRewardsWidget.hideNow();
            }

            @Override
            public void onTimerOut() {
                // The next race runs automatically only if both checks pass; otherwise the pane
                // switches to its stop state and the loop ends.
                if (SRGame.getInstance().getUser().getFuel().hasEnough(5) &&
                        SRGame.getInstance().getUser().getMoney().canAfford(Config.freeCost)) {
                    runFastRaceAutoplay();
                } else {
                    raceFinishControlPane.setStopState();
                }
            }
        });
    }

    private void runFastRaceAutoplay() {
        // Single guard for the whole loop: each automatic restart enters here, so either flag ends
        // it.
        if (fastRaceInterrupted || fastRaceClosed) {
            return;
        }

        // The loading overlay shown by fastRaceClicked must be hidden here, as no server call
        // follows.
        if (!SRGame.getInstance().getUser().getFuel().hasEnough(5)) {
            showInfoWindow(SRGame.getInstance().getString("L_NOT_ENOUGHT_FUEL_TO_RACE"));
            raceFinishControlPane.setStopState();
            hideLoading();
            return;
        }

        final UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        final StartParams startParams = new StartParams();
        startParams.setEnemyId(car.getId());
        startParams.setType(mobi.sr.logic.race.RaceType.FAST);
        startParams.setTuning(car.getConfigBytes());
        try {
            // Two chained server calls: the create-race reply is handled first, then its track is
            // used to build the finish parameters for the award request.
            SRGame.getInstance().getController().createRace(startParams, new GdxPackListener() {

                @Override
                public void onReceive(Pack pack) {
                    // A non-ok reply only removes the overlay; no error window is shown from here.
                    if (pack.isOk()) {
                        try {
                            final CreateRaceResult res = SRGame.getInstance().getController().handleCreateRace(startParams, pack);
                            final FinishParams finishParams = getFinishParams(car, res.getTrack());
                            SRGame.getInstance().getController().getRaceAward(finishParams, new GdxPackListener() {
                                @Override
                                public void onReceive(Pack pack) {
                                    // The overlay is removed before the reply is checked, so a
                                    // failed award request just ends the loop silently.
                                    hideLoading();
                                    if (pack.isOk()) {
                                        try {
                                            final RaceAward raceAward = SRGame.getInstance().getController()
                                                    .handleGetRaceAward(finishParams, pack);

                                            setCanShowLevelUp(true);

                                            // If a level-up is still pending, the result is
                                            // deferred by an action that checks each frame;
                                            // returning true once the wait ends removes the action
                                            // after the result is shown.
                                            if (isWaitLevelUp()) {
                                                RaceEnemyStage.this.addAction(new Action() {
                                                    @Override
                                                    public boolean act(float v) {
                                                        if (isWaitLevelUp()) return false;
                                                        showFastRaceResult(raceAward);
                                                        return true;
                                                    }
                                                });
                                            } else {
                                                showFastRaceResult(raceAward);
                                            }

                                        } catch (GameException e) {
                                            handleGameException(e);
                                        }
                                    }
                                }
                            });
                        } catch (GameException e) {
                            hideLoading();
                            handleGameException(e);
                        }
                    } else {
                        hideLoading();
                    }
                }
            });
        } catch (GameException e) {
            hideLoading();
            handleGameException(e);
        }
    }

    /**
     * Returns early if the loop was closed; otherwise replaces the previous reward and animates
     * the widget in. Sound, reward data and finish buttons follow only after the show animation
     * completes and only if the loop is still open.
     */
    private void showFastRaceResult(final RaceAward award) {
        if (fastRaceClosed) {
            return;
        }
        raceRewardsWidget.removeOldReward();
        raceRewardsWidget.show(new CompleteHandler() {
            @Override
            public void onComplete() {
                if (fastRaceClosed) {
                    return;
                }

                // Only a LOST or WIN result plays a sound; other results are silent.
                switch (award.getResult()){
                    case LOST:
                        soundLose.play();
                        break;
                    case WIN:
                        soundWin.play();
                        break;
                    default:
                        break;
                }
                raceRewardsWidget.update(award);
                showFinishButtons(award);
            }
        });

        // Statistics and the restart timer begin as soon as the show starts, not when its
        // animation ends.
        Statistics.endRace(SRGame.getInstance().getUser(), award.getResult());
        raceFinishControlPane.startTimer(FAST_RACE_TIMER);
    }

    public void showFinishButtons(final RaceAward award) {
        raceFinishControlPane.setVisible(true);
        // The interrupt flag is passed so the pane can present the stopped state instead of a
        // running countdown.
        raceFinishControlPane.show(award, fastRaceInterrupted);
    }

    /**
     * Builds the finish request for the fast race from the car's config bytes and id plus a track
     * signature made of three rounded values joined with no separator; the empty-string prefix
     * makes the first value a String so the later += calls append text rather than add numbers.
     * getBytes uses the platform default charset.
     */
    public FinishParams getFinishParams(UserCar car, Track track) {
        FinishParams p = new FinishParams();
        p.setType(mobi.sr.logic.race.RaceType.FAST);
        p.setDataWithCarId(car.getConfigBytes(), car.getId());
        String s = "" + ScheduleUtils.roundToCents(8.7f);
        s+= ScheduleUtils.roundToCents(track.getDistance() + 8.7f);
        s += ScheduleUtils.roundToCents(track.getGroundFriction());
        p.setTrackSignature(s.getBytes());
        return p;
    }

    @Override
    public void onShow() {
        super.onShow();
        switchMenu(this.raceSelectEnemyMenu);
        User user = SRGame.getInstance().getUser();
        UserCar car = user.getGarage().getCurrentCar();
        UserEnemies enemies = user.getEnemies();
        try {
            // Cached enemies are reused only when they are current for this car and the list is
            // not empty; otherwise they are fetched again.
            if (!enemies.needsUpdate(car.getId()) && !enemies.getEnemies().isEmpty()) {
                showEnemies(enemies);
            } else {
                loadEnemies();
            }
        } catch (GameException e) {
            handleGameException(e);
        }
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    /**
     * Shows the loading overlay and requests a fresh enemy list; an error reply only hides the
     * overlay, while parse or game errors open an error window through the base handlers.
     */
    private void loadEnemies() {
        final GameController controller = SRGame.getInstance().getController();
        showLoading(SRGame.getInstance().getBaseString("L_LOADING_WIDGET_LOAD_ENEMIES"));
        controller.updateEnemies(new GdxPackListener() {

            @Override
            public void onReceive(Pack pack) {
                if (pack.isError()) {
                    hideLoading();
                    return;
                }

                try {
                    UserEnemies enemies = controller.handleUpdateEnemies(pack);
                    showEnemies(enemies);
                } catch (InvalidProtocolBufferException ex) {
                    handleException(ex);
                    hideLoading();
                } catch (GameException ex) {
                    handleGameException(ex);
                    hideLoading();
                }
            }
        });

    }

    @Override
    public void dispose() {
        super.dispose();
        // Each sound is disposed only if the game returned one at construction.
        if (soundWin != null) {
            soundWin.dispose();
        }
        if (soundLose != null) {
            soundLose.dispose();
        }
    }

    @Override
    public String getName() {
        return "raceEnemy";
    }
}
