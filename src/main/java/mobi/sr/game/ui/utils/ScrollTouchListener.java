/*
 * Reports a click on release unless the touch was dragged 8 units or more along either axis after
 * it went down, which turns it into a scroll. Subclasses supply clicked() and may read isCancel().
 */
package mobi.sr.game.ui.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public abstract class ScrollTouchListener extends OneTouchListener {
    
    private boolean cancel = false;

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer) {
        cancel = false;
        return true;
    }

    @Override
    public void touchDragged (InputEvent event, float x, float y) {
        super.touchDragged(event, x, y);
        final float distX = Math.abs(getTouchX() - x);
        final float distY = Math.abs(getTouchY() - y);
        final float dragDistance = Math.max(distX, distY);
        // E.g. a drag of 5 across and 8 down cancels the click; once set, only the next touchDown
        // clears the flag.
        if (!cancel && dragDistance >= 8f) {
            cancel = true;
        }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer) {
        if (!cancel) {
            clicked(event, x, y, pointer);
        }
    }


    public abstract void clicked (InputEvent event, float x, float y, int pointer);

    public boolean isCancel() {
        return cancel;
    }
}
