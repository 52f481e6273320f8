/*
 * Actor that counts down for a set time while it writes into an EffectParams. When the time runs
 * out, it sets the target's current value to 0 and removes itself from its stage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ValueTweenAction extends Actor {

    public final EffectParams target;

    public final float finalValue;

    public float timeLeft;

    public ValueTweenAction(final EffectParams child, final float seconds, float finalValue) {
        this.target = child;
        this.finalValue = finalValue;
        this.timeLeft = seconds;
    }

    @Override
    public void act(final float delta) {
        super.act(delta);
        timeLeft -= delta;
        target.currentValue = MathUtils.norm(0f, target.startValue, finalValue);
        // The check follows the write, so on the final frame the 0 overrides the value written
        // above.
        if (timeLeft <= 0f) {
            target.currentValue = 0f;
            remove();
        }
    }
}
