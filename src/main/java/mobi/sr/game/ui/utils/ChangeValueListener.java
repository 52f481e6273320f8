/*
 * Press-and-hold repeater: a touch makes a libGDX Timer task call changeValue(1) over and over.
 * Each wait is taken from PERIODS, which get shorter as the hold goes on, or is a fixed interval
 * in linear mode. A tap released before the first repeat still calls changeValue(1) once. Only the
 * first pressing pointer is tracked, and a disabled target blocks both new presses and repeats.
 */
package mobi.sr.game.ui.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.utils.Timer;

public abstract class ChangeValueListener extends InputListener {

    /**
     * Delay before each repeat. periodIndex walks forward through the table and stays on the last
     * entry.
     */
    private static final float[] PERIODS = new float[]{
        0.5f, 0.30f, 0.30f, 0.25f, 0.25f, 0.2f,
        0.2f, 0.2f, 0.1f, 0.1f, 0.1f, 0.1f,
        0.1f, 0.1f, 0.1f, 0.1f, 0.1f, 0.1f,
        0.1f, 0.05f, 0.05f, 0.05f, 0.05f, 0.05f,
        0.05f, 0.05f, 0.05f, 0.05f, 0.05f, 0.05f,
        0.05f, 0.05f, 0.05f, 0.05f, 0.05f, 0.05f,
        0.05f, 0.05f, 0.05f, 0.05f, 0.025f
    };

    private boolean pressed = false;

    private boolean linear = false;
    private float linearPeriod = 0.5f;
    private int periodIndex = 0;
    private int pointer = -1;

    private final Timer.Task taskChangeValue = new Timer.Task() {
        @Override
        public void run() {
            // A run that was already scheduled when the touch ended stops itself here.
            if (!pressed) {
                cancel();
                return;
            }

            // While the target is disabled, the task returns without rescheduling, so repeating
            // stops until the next press.
            if (disableable != null && disableable.isDisabled()) {
                return;
            }

            changeValue(1);

            if (periodIndex < PERIODS.length - 1) {
                periodIndex++;
            }

            if (!linear) {
                Timer.schedule(this, PERIODS[periodIndex]);
            } else {
                Timer.schedule(this, linearPeriod);
            }
        }
    };

    private Disableable disableable;

    public ChangeValueListener(Disableable disableable) {
        this.disableable = disableable;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y,
            int p, int button) {

        if (disableable != null && disableable.isDisabled()) {
            return false;
        }

        pressed = true;
        // A second finger pressing while one is held is refused.
        if (pointer == -1) {
            pointer = p;
            periodIndex = 0;
            // Cancelling first keeps the task from being scheduled twice.
            taskChangeValue.cancel();
            Timer.schedule(taskChangeValue, PERIODS[periodIndex]);
            return true;
        }

        return false;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int p) {
        if (pointer != p) {
            return;
        }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int p, int button) {
        if (pointer != p) {
            return;
        }

        pointer = -1;
        taskChangeValue.cancel();
        pressed = false;
        // periodIndex still at 0 means the task never fired, so a short tap counts as one change.
        // After any repeat, releasing adds nothing.
        if (periodIndex == 0) {
            changeValue(1);
        }
    }

    public abstract void changeValue(float value);

    /**
     * In linear mode every repeat after the first waits period seconds. The first still waits
     * PERIODS[0].
     */
    public ChangeValueListener setLinear(boolean linear, float period) {
        this.linearPeriod = period;
        this.linear = linear;
        return this;
    }

}
