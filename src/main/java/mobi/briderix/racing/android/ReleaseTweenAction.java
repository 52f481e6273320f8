package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Needle sweep while the engine is being started: moves the target's rpm value from 0 to full
 * scale and back, then leaves it at 0 and removes itself.
 */
public class ReleaseTweenAction extends Actor {

    /** Seconds for each half of the sweep. */
    public static final float HALF_TIME = 0.5f;

    public final EffectParams target;

    public float elapsed;

    public ReleaseTweenAction(final EffectParams target) {
        this.target = target;
        this.elapsed = 0f;
    }

    @Override
    public void act(final float delta) {
        super.act(delta);
        elapsed += delta;
        if (elapsed >= HALF_TIME * 2f) {
            target.value = 0f;
            remove();
            return;
        }
        // Up during the first half, down during the second.
        target.value = elapsed < HALF_TIME ? elapsed / HALF_TIME : 2f - elapsed / HALF_TIME;
    }
}
