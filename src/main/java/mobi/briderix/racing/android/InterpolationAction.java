/*
 * Base class for timed scene2d actions that adds linear interpolation, so progress 0.5 between 10
 * and 20 gives 15.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public abstract class InterpolationAction extends TemporalAction {
    public float lerp(float start, float end, float progress) {
        return start + (end - start) * progress;
    }
}
