/*
 * Moves a stored point with the arrow keys. Each press shifts x or y by step and passes the new
 * point to updateXY, which does nothing unless a subclass overrides it. Up increases y and down
 * decreases it. Other keys go to the default InputListener handling.
 */
package mobi.sr.game.ui.utils;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public abstract class DebugMoveWidgetListener extends InputListener {

    private float x, y;
    private float step;

    public DebugMoveWidgetListener(float x, float y, float step) {
        this.x = x;
        this.y = y;
        this.step = step;
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode) {
        switch (keycode) {
            case Keys.LEFT:
                x -= step;
                notifyUpdateXY();
                return true;
            case Keys.RIGHT:
                x += step;
                notifyUpdateXY();
                return true;
            case Keys.UP:
                y += step;
                notifyUpdateXY();
                return true;
            case Keys.DOWN:
                y -= step;
                notifyUpdateXY();
                return true;
            default:
                return super.keyDown(event, keycode);
        }
    }

    private void notifyUpdateXY() {
        updateXY(x, y);
    }

    /**
     * Hook called after every arrow-key move with the accumulated coordinates.
     */
    public void updateXY(float x, float y) {

    }

}
