/*
 * Lets the user swipe an actor sideways. A drag moves its centre horizontally and fades it,
 * clamped to half its width either side of where the touch began. On release the actor either
 * animates off, hides and then calls onSnapComplete, or springs back. The three touch methods
 * share the tracked pointer, the origin centre and the running snapAction, and setDisabled uses
 * the same state to abort a drag or an animation. The listener starts disabled, so
 * setDisabled(false) must be called before any touch is accepted.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.utils.Align;

public class DragSnapListener extends InputListener implements Disableable {

    public static final String TAG = "VO" + 1;

    public final Actor actor;
    /**
     * -1 means no touch is tracked; only one pointer is followed at a time.
     */
    public int pointer = -1;
    public boolean touchActive = false;
    public boolean disabled = true;
    /**
     * Last touch point in parent coordinates; each step moves the actor by the x change since this
     * point.
     */
    public float lastX = 0;
    public float lastY = 0;
    /**
     * Actor centre when the gesture started; the clamp, the fade and both animations are all
     * measured from it.
     */
    public float originX = 0;
    public float originY = 0;
    /**
     * The running dismiss or snap-back animation, or null; each animation clears it in its own
     * last step.
     */
    public Action snapAction = null;
    public final Vector2 touchPoint = new Vector2();
    /**
     * Set when setDisabled aborts a drag, so the touchUp that follows only releases the pointer.
     */
    public boolean cancelled;

    public DragSnapListener(Actor actor) {
        if (actor == null) {
            throw new IllegalArgumentException("actor cannot be null");
        }
        this.actor = actor;
    }

    @Override
    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public void setDisabled(boolean isDisabled) {
        // Only a real change acts; when nothing is interrupted, the actor keeps its position and
        // color.
        if (disabled != isDisabled) {
            disabled = isDisabled;

            boolean needReset = false;

            if (isDisabled && touchActive) {
                // Prevent active drag
                cancelled = true;
                Stage stage = actor.getStage();
                stage.cancelTouchFocus(actor);
                needReset = true;
            }

            // This branch also runs when the listener is re-enabled, so re-enabling during an
            // animation also puts the actor back at its origin.
            if (snapAction != null) {
                // Stop animation and return
                actor.removeAction(snapAction);
                snapAction = null;
                needReset = true;
            }

            if (needReset) {
                // Reset state
                actor.setPosition(originX, originY, Align.center);
                actor.setColor(Color.WHITE);
            }
        }
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning false declines the touch, so scene2d sends this listener no drag or up events
        // for it.
        if (disabled) {
            return false;
        }
        // A second finger is refused while one is already tracked.
        if (this.pointer != -1) {
            return false;
        }

        this.pointer = pointer;
        touchPoint.set(x, y);
        // Touch coordinates are local to the actor, which moves while dragged; converting them to
        // parent coordinates gives a fixed frame for the deltas.
        actor.localToParentCoordinates(touchPoint);
        lastX = touchPoint.x;
        lastY = touchPoint.y;

        // An interrupted animation keeps the earlier origin, so grabbing the actor mid-snap still
        // measures from its resting place.
        if (snapAction == null) {
            originX = actor.getX(Align.center);
            originY = actor.getY(Align.center);
        } else {
            actor.removeAction(snapAction);
            snapAction = null;
        }

        touchActive = true;
        cancelled = false;
        // Returning true makes scene2d deliver the touchDragged and touchUp calls that follow for
        // this pointer.
        return true;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (this.pointer != pointer) {
            return;
        }

        touchPoint.set(x, y);
        actor.localToParentCoordinates(touchPoint);

        float newX = touchPoint.x;
        float newY = touchPoint.y;
        // Only horizontal movement counts; the actor stays at originY.
        float dx = newX - lastX;

        lastX = newX;
        lastY = newY;

        // Moving the current centre by the delta, rather than jumping to the touch point, keeps
        // the offset at which the actor was grabbed.
        newX = actor.getX(Align.center) + dx;

        // Example: with width 200 and originX 100, the centre is clamped to the range 0 to 200.
        if (newX < originX - actor.getWidth() * 0.5f) {
            newX = originX - actor.getWidth() * 0.5f;
        } else if (newX > originX + actor.getWidth() * 0.5f) {
            newX = originX + actor.getWidth() * 0.5f;
        }

        // Distance from the origin as a fraction of half the width, 0 to 1 after the clamp; a
        // centre at 160 in the example gives 0.6, so alpha becomes 0.4.
        float progress = Math.abs((newX - originX) / (actor.getWidth() * 0.5f));

        actor.setPosition(newX, originY, Align.center);
        actor.setColor(1, 1, 1, 1 - progress);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (this.pointer != pointer) {
            return;
        }

        this.pointer = -1;
        touchActive = false;

        // After a cancellation setDisabled has already reset the actor, so only the pointer is
        // released.
        if (!cancelled) {
            touchPoint.set(x, y);
            actor.localToParentCoordinates(touchPoint);

            float newX = touchPoint.x;
            float newY = touchPoint.y;
            float dx = newX - lastX;

            lastX = newX;
            lastY = newY;

            newX = actor.getX(Align.center) + dx;

            if (newX < originX - actor.getWidth() * 0.5f) {
                newX = originX - actor.getWidth() * 0.5f;
            } else if (newX > originX + actor.getWidth() * 0.5f) {
                newX = originX + actor.getWidth() * 0.5f;
            }

            float progress = Math.abs((newX - originX) / (actor.getWidth() * 0.5f));

            actor.setPosition(newX, originY, Align.center);
            actor.setColor(1, 1, 1, 1 - progress);

            // Half-way or further dismisses: in the example, releasing with the centre at 150 or
            // 50, or beyond them, gives a progress of at least 0.5.
            if (progress >= 0.5f) {
                // Dismiss
                final float direction = Math.signum(actor.getX(Align.center) - originX);
                // moveTo positions the bottom-left corner, hence the subtracted half sizes; the
                // centre ends at originX plus half the width times direction, the same limit the
                // clamp uses (200 or 0 in the example).
                snapAction = Actions.sequence(
                        Actions.parallel(
                                Actions.alpha(0, 0.15f),
                                Actions.moveTo(
                                        originX + actor.getWidth() * 0.5f * direction - actor.getWidth() * 0.5f,
                                        originY - actor.getHeight() * 0.5f,
                                        0.15f,
                                        Interpolation.exp5
                                )
                        ),
                        Actions.visible(false),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // snapAction is cleared before the hook runs, so touchDown and
                                // setDisabled no longer see an animation in progress.
                                snapAction = null;
                                Gdx.app.debug(TAG, "removed");
                                onSnapComplete();
                            }
                        })
                );
                actor.addAction(snapAction);
            } else {
                // Snap back
                snapAction = Actions.sequence(
                        Actions.parallel(
                                Actions.alpha(1, 0.15f),
                                Actions.moveTo(
                                        originX - actor.getWidth() * 0.5f,
                                        originY - actor.getHeight() * 0.5f,
                                        0.15f,
                                        Interpolation.exp5
                                )
                        ),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The actor is now back at its origin at full alpha; a null
                                // snapAction makes the next touchDown record a fresh origin.
                                snapAction = null;
                            }
                        })
                );
                actor.addAction(snapAction);
            }
        }
    }

    /**
     * Empty hook that runs after the dismiss animation has hidden the actor; subclasses can
     * override it to react to the swipe.
     */
    public void onSnapComplete() {

    }

}
