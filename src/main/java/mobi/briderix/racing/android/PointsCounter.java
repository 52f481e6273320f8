/*
 * Counts a points display toward a target value. setValue either jumps straight to the value, or,
 * when animation is asked for and the widget is active, pulses the icon and loops a sound. While
 * animating, act adds step each frame until the target is reached. The open state toggles active,
 * and closing calls finish so the display lands on target.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PointsCounter extends AchievementPointsWidget {

    public int step = 10;
    public int target;
    public int displayed;

    public boolean active;
    public boolean animating;

    public final VolumeSoundWrapper sound;

    public PointsCounter(StateHolder4<Boolean> open, SkinAccess skin) {
        super(skin);

        this.sound = skin.loadFont("sounds/points_change.wav");
        open.replaceListener(o -> {
            active = o;
            if (!o) finish();
        });
    }

    public void setValue(int value, boolean animate) {
        // Compared with displayed, not target, so repeating the same target mid-animation restarts
        // the pulse.
        if (displayed == value) return;
        target = value;
        if (animate && active) {
            startPulse();
        } else {
            displayed = value;
            setPoints(value);
        }
    }

    public final void startPulse() {
        animating = true;
        sound.loop();
        icon.clearActions();
        icon.addAction(Actions.sequence(
                Actions.scaleTo(1.2f, 1.2f, 0.2f, Interpolation.pow3),
                Actions.scaleTo(1f, 1f, 0.2f, Interpolation.pow3)
        ));
    }

    public final void finish() {
        animating = false;
        displayed = target;
        sound.stop();
        setPoints(displayed);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!animating) return;
        displayed += step;
        // The overshoot is clamped: with step 10, displayed 95 and target 100, the next frame
        // reaches 105 and finish shows 100.
        if (displayed >= target) {
            finish();
            return;
        }
        setPoints(displayed);
    }
}
