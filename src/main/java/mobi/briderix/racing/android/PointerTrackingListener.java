/*
 * Input listener that follows a single pointer from touch down to touch up and forwards that
 * pointer's events to overridable hooks. touchDown claims the pointer only when none is held and
 * onPress returns true. Drag, enter, exit and release events from any other pointer are ignored,
 * and touchUp frees the claim after onRelease. The scene2d callbacks are final, so subclasses
 * change behavior only through the hooks.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class PointerTrackingListener extends InputListener {
    public float downX, downY;
    // -1 while no touch is being tracked
    public int pointer;
    /**
     * Set by enter and exit for the tracked pointer only, and never reset by touchDown, so it
     * keeps the last value it was given.
     */
    public boolean inside;
    public int button;

    public PointerTrackingListener() {
        pointer = -1;
    }

    public float getDownX() {
        return downX;
    }

    public float getDownY() {
        return downY;
    }

    /**
     * Returning false by default means a subclass that does not override this never captures a
     * touch.
     */
    public boolean onPress(InputEvent event, float x, float y, int button) {
        return false;
    }

    public void onHoverEnter(InputEvent event, float x, float y, Actor fromActor) {
    }

    public void onDrag(InputEvent event, float x, float y) {
    }

    public void onRelease(InputEvent event, float x, float y, int button) {
    }

    public void onHoverExit(InputEvent event, float x, float y, Actor toActor) {
    }

    @Override
    public final void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        // The -1 test stops a hover event carrying pointer -1 from matching the idle state and
        // firing a hook while no touch is held.
        if (this.pointer != -1 && this.pointer == pointer) {
            inside = true;
            onHoverEnter(event, x, y, fromActor);
        }
    }

    @Override
    public final void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        if (this.pointer != -1 && this.pointer == pointer) {
            inside = false;
            onHoverExit(event, x, y, toActor);
        }
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (this.pointer == -1) {
            // Stores the press position in this listener's local coordinates for the getters.
            downX = x;
            downY = y;
            this.pointer = pointer;
            this.button = button;

            boolean result = onPress(event, x, y, button);
            // A declined press frees the slot for the next touch, and returning false tells
            // scene2d not to send this touch's drag or up events here.
            if (!result) this.pointer = -1;

            return result;
        }
        return false;
    }

    @Override
    public final void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (this.pointer == pointer) {
            onDrag(event, x, y);
        }
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (this.pointer == pointer) {
            onRelease(event, x, y, button);
            // The reset comes after onRelease, so the hook still sees the tracked pointer and
            // button.
            this.pointer = -1;
        }
    }
}
