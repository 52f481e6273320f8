/*
 * Hosts a BaseControlScene dial built by ActionFactory2 and drives its gear input from race
 * events. The constructor binds the dial to the car, seeds its input state through applyRanges and
 * registers two listeners. It then shows or hides the dial's widgets by time of day, advances it
 * once by 1 s and adds it as a child. Layout keeps the dial at the horizontal center of the bottom
 * edge. Only the lap, finish, ready and start callbacks of uiListener act; the rest of them, and
 * every gearListener callback, are empty.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import mobi.sr.game.SRConfig;
import com.esotericsoftware.spine.SkeletonRenderer;

public class GearShiftWidget extends WidgetGroup {

    public static final String GEAR_CHANGE_SOUND = "sounds/car/gear_change" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public final BaseControlScene gearDial;

    public final BaseControlScene.Listener2 gearListener = new BaseControlScene.Listener2() {
            @Override
            public void onDriveState(DriveType result) {

            }

            @Override
            public void onStateChanged(boolean state) {

            }

            @Override
            public void onFlagChanged(boolean flag) {

            }
        };

    public final RaceScreen.RaceListener uiListener = new RaceScreen.RaceListener() {
            @Override
            public void onPrepare() {}

            @Override
            public void onFlashersOff() {}

            @Override
            public void onRetry() {
                ListenerUtils.onRetry(this);
            }

            @Override
            public void onPauseGame() {}

            @Override
            public void onFlashersOn() {}

            @Override
            public void onLightsOn() {}

            @Override
            public void onStroboOn() {}

            @Override
            public void onCarChanged(DriveType type) {}

            @Override
            public void onTurboConfig() {}

            @Override
            public void onCountdownEnd() {}

            @Override
            public void onShiftModeChanged(Gearbox.GearMode mode) {}

            @Override
            public void onPauseChanged(boolean state) {}

            @Override
            public void onExit() {}

            @Override
            public void onResume() {}

            @Override
            public void onRaceEnd() {}

            @Override
            public void onWin() {}

            @Override
            public void onLightsOff() {}

            @Override
            public void onSurrender() {}

            @Override
            public void onStroboOff() {}

            @Override
            public void onLapChange(int lapNext) {
                gearDial.setWidgetVisible(18, true);
            }

            @Override
            public void onFinished(boolean finished) {
                // switchOn and switchValue follow the flag, true giving 1 and false giving 0, and
                // the tumbler sound plays in both cases.
                gearDial.getInputState().switchOn = finished;
                gearDial.getInputState().switchValue = finished ? 1f : 0f;
                GameApp.getInstance().getSound("sounds/tumbler_on.mp3").play();
            }

            @Override
            public void onRaceStart() {
                // Start shifts down one gear and ready shifts up one. Through setGear, both are
                // clamped and stay silent when nothing changes.
                setGear(gearDial.getInputState().gear - 1);
            }

            @Override
            public void onReady() {
                setGear(gearDial.getInputState().gear + 1);
            }

            public final void setGear(int gear) {
                // Gears run from -1 to 10, and progress is (gear + 1) / 11: gear 0 gives about
                // 0.09 and gear 10 gives 1. An unchanged gear returns before the sound plays, so
                // shifting down at -1 is silent.
                gear = MathUtils.clamp(gear, -1, 10);
                if (gearDial.getInputState().gear == gear) {
                    return;
                }
                gearDial.getInputState().gear = gear;
                gearDial.getInputState().gearProgress = MathUtils.norm(-1f, 10f, gear);
                GameApp.getInstance().getSound(GEAR_CHANGE_SOUND).play();
            }

            @Override
            public void onTick() {}
        };

    public GearShiftWidget(PlayerCar theme, DayPeriod period, SkeletonRenderer callbacks) {
        gearDial = new ActionFactory2().createAction(callbacks);
        gearDial.onBind(theme);

        applyRanges(theme, gearDial.getInputState());
        gearDial.onLeave(null);
        gearDial.onCallback(gearListener);
        gearDial.setControls(uiListener);

        // Widgets are shown for every period except DAY and MORNING.
        if (period != DayPeriod.DAY && period != DayPeriod.MORNING) {
            gearDial.showWidgets();
        } else {
            gearDial.hideWidgets();
        }

        gearDial.act(1f);
        addActor(gearDial);
    }

    public final void applyRanges(PlayerCar theme, EffectParams params) {
        //gear
        params.gear = 0;
        params.gearProgress = MathUtils.norm(-1f, 10f, 0f);

        params.rankValue = 0;
        // norm(0, x, v) is v / x, so rank progress starts at 0. For a level of 10000 the marks are
        // 0.3, 0.6 and 0.9. A rank or level of 0 divides by zero.
        params.rankProgress = MathUtils.norm(0f, theme.getRank(), 0f);

        params.markLow = MathUtils.norm(0f, theme.getLevel(), 3_000f);
        params.markMid = MathUtils.norm(0f, theme.getLevel(), 6_000f);
        params.markHigh = MathUtils.norm(0f, theme.getLevel(), 9000f);
    }

    @Override
    public void layout() {
        super.layout();
        // The null check covers a layout pass that runs before the constructor has assigned
        // gearDial.
        if (gearDial != null) {
            gearDial.setPosition(getWidth() / 2f, 0f);
        }
    }
}
