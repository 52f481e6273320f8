/*
 * Provides a move action that keeps its own start and end points instead of MoveToAction's fields.
 * begin reads the target's position at the chosen alignment. update then moves it toward the end
 * point, subtracting the target's origin from the distance.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Align;

public class OriginMoveToAction extends MoveToAction {
    private float startX;
    private float startY;

    private float endX;
    private float endY;

    private int alignment = Align.bottomLeft;

    @Override
    protected void begin() {
        startX = target.getX(alignment);
        startY = target.getY(alignment);
    }

    @Override
    protected void update(float percent) {
        // At percent 1 with bottom-left alignment, x becomes endX minus originX, so the origin
        // lands on the end point: an origin of 50 and an end of 300 put x at 250.
        target.setPosition(startX + (endX - startX - target.getOriginX()) * percent,
                startY + (endY - startY - target.getOriginY()) * percent, alignment);
    }

    @Override
    public void reset() {
        super.reset();
        // Alignment returns to bottom-left so a reused action does not keep the alignment from its
        // last use.
        alignment = Align.bottomLeft;
    }

    @Override
    public void setPosition(float x, float y) {
        endX = x;
        endY = y;
    }

    @Override
    public void setPosition(float x, float y, int alignment) {
        endX = x;
        endY = y;
        this.alignment = alignment;
    }

    @Override
    public float getX() {
        return endX;
    }

    @Override
    public void setX(float x) {
        endX = x;
    }

    @Override
    public float getY() {
        return endY;
    }

    @Override
    public void setY(float y) {
        endY = y;
    }

    @Override
    public int getAlignment() {
        return alignment;
    }

    @Override
    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }
}
