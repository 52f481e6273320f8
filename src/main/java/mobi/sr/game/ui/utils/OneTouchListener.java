/*
 * Input listener that follows a single pointer: the first touch a subclass accepts is tracked
 * until release, and touch, drag, enter and exit events from other pointers are dropped. The final
 * overrides filter by pointer and forward to pointer-less hooks that subclasses override. They
 * also keep the touch position, the button and the enter state for those hooks to read.
 */
package mobi.sr.game.ui.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class OneTouchListener extends InputListener {

    /**
     * -1 means no touch is held.
     */
    private int pointer = -1;
    private int button;
    private float touchX, touchY;
    
    /**
     * Whether the tracked pointer is over the actor. Only enter and exit for that pointer change
     * it.
     */
    private boolean entered;

    public int getPointer() {
        return pointer;
    }
    
    public boolean isEntered() {
        return entered;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y,
            int p, int button) {
        // Position, pointer and button are recorded before the hook runs, so the getters describe
        // this touch inside it. If the hook declines, pointer goes back to -1 so a later touch can
        // be tracked.
        if (pointer == -1) {
            this.touchX = x;
            this.touchY = y;
            this.pointer = p;
            this.button = button;

            boolean touched = touchDown(event, x, y, button);
            if (!touched) {
                pointer = -1;
            }
            return touched;
        }

        return false;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int p, int button) {
        if (pointer != p) {
            return;
        }

        // The hook runs before pointer is cleared, so getPointer still returns the released
        // pointer inside it.
        touchUp(event, x, y, button);
        pointer = -1;
    }

    @Override
    public final void touchDragged(InputEvent event, float x, float y, int p) {
        if (pointer != p) {
            return;
        }

        touchDragged(event, x, y);
    }
    
    @Override
    public final void enter(InputEvent event, float x, float y,
            int p, Actor fromActor) {
        // Only events for the tracked pointer pass. With no touch held, pointer is -1, which
        // scene2d uses for mouse-hover enter and exit, so nothing passes then.
        if (pointer == -1 || pointer != p) {
            return;
        }

        entered = true;
        enter(event, x, y, fromActor);
    }
    
    @Override
    public final void exit(InputEvent event, float x, float y,
            int p, Actor toActor) {
        // Same pointer filter as enter.
        if (pointer == -1 || pointer != p) {
            return;
        }

        entered = false;
        exit(event, x, y, toActor);
    }

    public float getTouchX() {
        return touchX;
    }

    public float getTouchY() {
        return touchY;
    }
    
    public void enter(InputEvent event, float x, float y, Actor fromActor) {
    }
    
    public void exit(InputEvent event, float x, float y, Actor toActor) {
    }

    public boolean touchDown(InputEvent event, float x, float y, int button) {
        return false;
    }

    public void touchUp(InputEvent event, float x, float y, int button) {
    }

    public void touchDragged(InputEvent event, float x, float y) {
    }

    public int getButton() {
        return button;
    }

}
