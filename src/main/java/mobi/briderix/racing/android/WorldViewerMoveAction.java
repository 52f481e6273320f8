/*
 * Scene2d action that moves a world viewer's offset from where it is when the action begins to a
 * set target. moveTo obtains a pooled instance through Actions.action and sets the target,
 * duration and interpolation. begin records the start offset and update sets both axes for the
 * given percent.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class WorldViewerMoveAction extends WorldViewerAction {
    public float startX, startY;
    public float endX, endY;

    public static WorldViewerMoveAction moveTo (float x, float y, float duration, Interpolation interpolation) {
        // Pooled, so each field is set here rather than through a constructor.
        WorldViewerMoveAction action = Actions.action(WorldViewerMoveAction.class);
        action.setX(x);
        action.setY(y);
        action.setDuration(duration);
        action.setInterpolation(interpolation);
        return action;
    }

    @Override
    public void begin () {
        // The start is recorded when the action begins, not when it is made, so a move follows any
        // offset change in between.
        startX = getWorldViewer().getOffsetX();
        startY = getWorldViewer().getOffsetY();
    }

    @Override
    public void reset() {
        super.reset();
    }

    /** Sets the x position to move to. */
    public void setX (float x) {
        endX = x;
    }

    /** Sets the y position to move to. */
    public void setY (float y) {
        endY = y;
    }


    @Override
    public void update (float percent) {
        // Each axis is placed between start and end by percent. Example: start 0, end 100, percent
        // 0.25 gives 25.
        getWorldViewer().setOffsetX(startX + (endX - startX) * percent);
        getWorldViewer().setOffsetY(startY + (endY - startY) * percent);
    }
}
