/*
 * Runs a test race. A TestRaceViewer renders the player's car on the given track, a RaceControl
 * overlay turns touch input into gas, brake, shift, clutch and handbrake calls on that viewer, and
 * a hidden debug menu offers a way back to the garage. Each frame, act copies the player's rpm,
 * speed and progress from the viewer into the control before the stage's own actors update. onShow
 * creates the player car and switches to the debug menu, and dispose releases the viewer.
 */
package mobi.sr.game.stages;

import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.SRGame;
import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.menu.IMenuSwitcher;
import mobi.sr.game.ui.menu.RaceDebugMenu;
import mobi.sr.game.ui.race.RaceControl;
import mobi.sr.game.ui.viewer.TestRaceViewer;
import mobi.sr.logic.race.track.Track;

public class TestRaceStage extends GameStage implements IMenuSwitcher {

    /** Игровой вьюер */
    private TestRaceViewer viewer;

    private RaceControl control;

    /** Кнопки для отладки гонки */
    private RaceDebugMenu raceDebugMenu;

    /**
     * Создает сцену
     * 
     * @param screen экран
     */
    public TestRaceStage(SRScreenBase screen, Track track) {
        super(screen, true);

        // The time of day comes from the current user's world, so a user must be loaded before
        // this stage is constructed; the chain is dereferenced with no null checks.
        GroundParams groundParams = new GroundParams()
                .setGroundType(GroundType.GROUND_TRACK)
                .setTrack(track)
                .setTimesOfDay(SRGame.getInstance().getUser().getWorld().getTimeOfDay());

        TestRaceViewer.TestRaceViewerConfig pc = new TestRaceViewer.TestRaceViewerConfig();
        viewer = new TestRaceViewer(groundParams, pc);
        viewer.setFillParent(true);
        // Actors are added in the order viewer, control, debug menu, so later ones draw over
        // earlier ones and receive touches first.
        getContainer().addActor(viewer);

        control = new RaceControl();
        control.setFillParent(true);
        getContainer().addActor(control);

        // Меню с кнопками для отладки
        raceDebugMenu = new RaceDebugMenu(this);
        raceDebugMenu.setFillParent(true);
        // Hidden at creation; onShow hands it to switchMenu.
        raceDebugMenu.setVisible(false);
        getContainer().addActor(raceDebugMenu);

        addListeners();
    }

    private void addListeners() {
        raceDebugMenu.setListener(new RaceDebugMenu.RaceDebugMenuListener() {

            @Override
            public void onShow() {}

            @Override
            public void onPreShow() {}

            @Override
            public void onHide() {}

            @Override
            public void backClicked() {
                // Leaving the test race replaces this screen with a new GarageScreen.
                SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
            }
        });

        control.setListener(new RaceControl.RaceControlListener() {

            @Override
            public void gasUp() {
                // Each control callback is forwarded one-to-one to the matching viewer method; the
                // stage holds no input state of its own.
                viewer.gasUp();
            }

            @Override
            public void gasDown() {
                viewer.gasDown();
            }

            @Override
            public void brakeUp() {
                viewer.brakeUp();
            }

            @Override
            public void brakeDown() {
                viewer.brakeDown();
            }

            @Override
            public void shiftUp() {
                viewer.shiftUp();
            }

            @Override
            public void shiftDown() {
                viewer.shiftDown();
            }

            @Override
            public void clutchDown() {
                viewer.clutchDown();
            }

            @Override
            public void clutchUp() {
                viewer.clutchUp();
            }

            @Override
            public void handBrakeDown() {
                viewer.handBrakeDown();
            }

            @Override
            public void handBrakeUp() {
                viewer.handBrakeUp();
            }
        });
    }

    @Override
    public void act(float delta) {
        control.setRpm(viewer.getPlayerRpm());
        control.setSpeed(viewer.getPlayerSpeed());
        control.setProgress1(viewer.getProgressPlayer());
        // The second progress bar is held at zero.
        control.setProgress2(0.0F);
        // The readings are pushed before super.act so the control's actors update with this
        // frame's values.
        super.act(delta);
    }

    @Override
    public void onShow() {
        super.onShow();
        // The player car is created on each show, not in the constructor.
        viewer.createPlayer();
        switchMenu(raceDebugMenu);
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public void dispose() {
        super.dispose();
        // The viewer is disposed here, after the base stage cleanup.
        viewer.dispose();
    }

    @Override
    public String getName() {
        return "testRace";
    }
}
