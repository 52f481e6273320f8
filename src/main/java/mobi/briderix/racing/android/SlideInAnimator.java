/*
 * Slides a parts table from below the stage's right edge to a target point. Positions are set
 * directly, and the move is animated only after a target has been given.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class SlideInAnimator {
    public final Stage stage;
    public final PartsTable actor;
    /**
     * Float.MIN_VALUE in either coordinate marks the target as unset.
     */
    public final Vector2 target = new Vector2(Float.MIN_VALUE, Float.MIN_VALUE);

    public SlideInAnimator(Stage stage, PartsTable actor) {
        this.stage = stage;
        this.actor = actor;
    }

    public void hideBelowStage() {
        // Places the actor just past the right edge of the stage and completely below it.
        actor.setX(stage.getWidth());
        actor.setY(-actor.getHeight());
    }

    public final boolean hasTarget() {
        return target.x != Float.MIN_VALUE && target.y != Float.MIN_VALUE;
    }

    public void animateToTarget() {
        if (hasTarget()) {
            // Eases to the target over 0.25 seconds with an exp10 curve. Without a target, nothing
            // happens.
            actor.addAction(Actions.moveTo(target.x, target.y, 0.25F, Interpolation.exp10));
        }
    }

    public void setTarget(float x, float y) {
        target.x = x;
        target.y = y;
    }
}
