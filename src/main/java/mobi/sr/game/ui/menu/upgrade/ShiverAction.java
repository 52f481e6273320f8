/*
 * Scene2D action that moves a Shiverable actor's shiver amplitude to a fixed end value over its
 * duration. begin checks the target and caches it together with the amplitude it has at that
 * moment. Each update then blends linearly from that start to the end value by the progress.
 */
package mobi.sr.game.ui.menu.upgrade;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Действие тряски
 */
public class ShiverAction extends TemporalAction {

    private float startAmplitude;
    private float endAmplitude;
    private Shiverable target;

    private ShiverAction() {

    }

    /**
     * With zero duration the action completes on its first act and sets the end amplitude at once;
     * a null interpolation leaves the progress linear.
     */
    public static ShiverAction newInstance(float endAmplitude) {
        return newInstance(endAmplitude, 0.0f, null);
    }

    public static ShiverAction newInstance(float endAmplitude, float duration) {
        return newInstance(endAmplitude, duration, null);
    }

    public static ShiverAction newInstance(float endAmplitude, float duration,
            Interpolation interpolation) {
        ShiverAction action = new ShiverAction();
        action.endAmplitude = endAmplitude;

        action.setDuration(duration);
        action.setInterpolation(interpolation);

        return action;
    }

    @Override
    protected void begin() {
        if (!(getTarget() instanceof Shiverable)) {
            throw new IllegalStateException(
                    "The target must implement Shiverable.");
        }
        target = (Shiverable) getTarget();
        startAmplitude = target.getShiverAmplitude();
    }

    /**
     * Example: a start of 0 and an end of 10 give 5 at percent 0.5.
     */
    @Override
    protected void update(float percent) {
        target.setShiverAmplitude(startAmplitude + (endAmplitude - startAmplitude)
                * percent);
    }

    @Override
    protected void end() {
        super.end();
        free();
    }

    public void free() {

    }

}
