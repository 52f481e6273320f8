/*
 * Animates the world viewer's view width and height toward target values, interpolating linearly
 * by the action's progress from the size it had when the action began.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class SizeAction extends WorldViewerAction {
    public float startWidth, startHeight;
    public float endWidth, endHeight;

    public static SizeAction sizeTo(float width, float height, float duration, Interpolation interpolation) {
        SizeAction action = Actions.action(SizeAction.class);
        action.setWidth(width);
        action.setHeight(height);
        action.setDuration(duration);
        action.setInterpolation(interpolation);

        return action;
    }

    @Override
    public void begin() {
        // The start size is captured at begin, so the animation starts from whatever size the
        // viewer has at that moment.
        startWidth = getWorldViewer().getViewWidth();
        startHeight = getWorldViewer().getViewHeight();
    }

    @Override
    public void reset() {
        super.reset();
    }

    public void setHeight(float height) {
        this.endHeight = height;
    }

    public void setWidth(float width) {
        this.endWidth = width;
    }

    @Override
    public void update(float percent) {
        // Example: going from 800 to 1200 at percent 0.25 gives 800 + 400 × 0.25 = 900.
        float value = startWidth + (endWidth - startWidth) * percent;
        getWorldViewer().setViewWidth(value);

        value = startHeight + (endHeight - startHeight) * percent;
        getWorldViewer().setViewHeight(value);
    }
}
