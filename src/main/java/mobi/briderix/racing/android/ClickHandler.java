/*
 * Turns a held touch into repeated onRepeat calls: touchDown schedules a Timer task that fires
 * onRepeat and reschedules itself until touchUp cancels it. Delays step through REPEAT_DELAYS, so
 * repeats speed up the longer the touch lasts, or use a fixed repeatSpeed after setRepeat(true,
 * ...). A tap released before the first repeat still produces one onRepeat from touchUp. Only one
 * pointer is tracked at a time, and a disabled target blocks the initial press.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.utils.Timer;

public abstract class ClickHandler extends InputListener {
    // Delays between repeated presses while held; they shrink the longer the touch lasts.
    public static final float[] REPEAT_DELAYS = new float[] {
            0.5f,
            0.3f,
            0.3f,
            0.25f,
            0.25f,
            0.2f,
            0.2f,
            0.2f,
            0.1f,
            0.1f,
            0.1f,
            0.1f,
            0.1f,
            0.1f,
            0.1f,
            0.1f,
            0.1f,
            0.1f,
            0.1f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.05f,
            0.0f
    };

    public boolean pressed = false;

    public Disableable target;

    public boolean repeatEnabled = false;
    public float repeatSpeed = 0.5f;
    public int repeatStep = 0;
    /**
     * -1 means no touch is active; only the matching pointer's touchUp ends the press.
     */
    public int touchPointer = -1;

    public final Timer.Task repeatTask = new Timer.Task() {
        @Override
        public void run() {

            // The press may have ended between scheduling and running, so the task cancels itself.
            if (!pressed) {
                cancel();
                return;
            }

            // While the target is disabled the task returns without rescheduling, so repeats stop
            // for the rest of this press.
            if (target != null && target.isDisabled()) {
                return;
            }

            onRepeat(1);

            // Once repeatStep reaches the last index it stays there, and that entry's delay is 0.
            if (repeatStep < REPEAT_DELAYS.length - 1) {
                repeatStep++;
            }

            // With repeatEnabled every repeat waits repeatSpeed seconds instead, although
            // repeatStep still advances.
            if (!repeatEnabled) {
                Timer.schedule(this, REPEAT_DELAYS[repeatStep]);
            } else {
                Timer.schedule(this, repeatSpeed);
            }

        }
    };

    public ClickHandler(Disableable target) {
        super();
        this.target = target;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public ClickHandler setRepeat(boolean repeat, float repeatSpeed) {
        this.repeatSpeed = repeatSpeed;
        this.repeatEnabled = repeat;
        return this;
    }

    public abstract void onRepeat(float amount);

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        if (target != null && target.isDisabled()) {
            return false;
        }

        pressed = true;

        // A second pointer is refused while one is down; the first touch resets the step and
        // schedules the first repeat after REPEAT_DELAYS[0], which is 0.5 seconds.
        if (touchPointer == -1) {
            touchPointer = pointer;
            repeatStep = 0;
            repeatTask.cancel();
            Timer.schedule(repeatTask, REPEAT_DELAYS[repeatStep]);
            return true;
        }

        return false;

    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {

    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

        if (touchPointer == pointer) {
            touchPointer = -1;
            repeatTask.cancel();
            pressed = false;
            // repeatStep is still 0 only if the task never reached onRepeat, so a short tap yields
            // exactly one call and a longer hold adds none.
            if (repeatStep == 0) {
                onRepeat(1);
            }
        }
    }

}
