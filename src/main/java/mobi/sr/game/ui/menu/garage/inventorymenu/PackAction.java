/*
 * Animates an actor's width and height toward a target size over a duration, with optional easing.
 * The start size is taken when the action begins, not when it is built. The factories default to
 * no easing and, in the two-argument form, a zero duration.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class PackAction extends TemporalAction {
    
    private float width;    
    private float height;
    private float prefWidth;
    private float prefHeight;
    private float duration;
    private Interpolation interpolation;
    
    public PackAction(float width, float height, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        this.prefWidth = width;
        this.prefHeight = height;
        this.duration = duration;
        this.interpolation = interpolation;
    }
    
    public static PackAction newInstance(float width, float height) {
        return new PackAction(width, height, 0.0f, null);
    }
    
    public static PackAction newInstance(float width, float height, float duration) {
        return new PackAction(width, height, duration, null);
    }
    
    public static PackAction newInstance(float width, float height, float duration, Interpolation interpolation) {
        return new PackAction(width, height, duration, interpolation);
    }

    /**
     * Runs on the first act(), so the action can be created before the actor reaches its current
     * size.
     */
    @Override
    protected void begin() {
        Actor target = getTarget();
        this.width = target.getWidth();
        this.height = target.getHeight();
    }

    @Override
    protected void update(float percent) {
        // Linear blend from start to target: from 100 wide to 300 at percent 0.5 gives 100 +
        // 200·0.5 = 200. A null interpolation leaves percent unchanged, and a zero duration jumps
        // straight to the target.
        float dw = this.prefWidth - this.width;
        float dh = this.prefHeight - this.height;
        actor.setWidth(this.width + dw * percent);
        actor.setHeight(this.height + dh * percent);
    }

}
