/*
 * Table whose alpha fades back and forth between minAlpha and maxAlpha without end, starting at
 * construction.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PulsingTable extends Table {
    public final float minAlpha;

    public final float maxAlpha;

    public final float duration;

    public PulsingTable() {
        this(0.5f, 1f, 0.9f);
    }

    public final void animateAlpha() {
        // Above minAlpha it fades down to minAlpha; otherwise it fades up to maxAlpha. With the
        // defaults and an opaque start, alpha goes from 1 to 0.5 over 0.9 seconds, then back to 1.
        final float alpha = getColor().a > minAlpha ? minAlpha : maxAlpha;
        final AlphaAction makeAlpha = Actions.alpha(alpha, duration, Interpolation.linear);
        // After each fade, the run action queues the next leg, which forms the loop.
        addAction(Actions.sequence(makeAlpha, Actions.run(this::animateAlpha)));
    }

    public PulsingTable(float minAlpha, float maxAlpha, float duration) {
        this.minAlpha = minAlpha;
        this.maxAlpha = maxAlpha;
        this.duration = duration;
        animateAlpha();
    }

}
