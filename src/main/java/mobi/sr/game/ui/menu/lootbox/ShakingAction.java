/*
 * Shakes an actor around the spot it stood on when the action was attached, then puts it back
 * there when the duration ends. Each frame adds a fresh random offset on both axes, and the
 * offset's cap grows with progress.
 */
package mobi.sr.game.ui.menu.lootbox;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

import mobi.sr.game.utils.SRUtils;
import com.badlogic.gdx.math.MathUtils;

public class ShakingAction extends TemporalAction {
    /**
     * x and y hold the start position captured in setTarget; amplitude scales the shake.
     */
    private float x, y, amplitude;

    public ShakingAction (float duration, float amplitude) {
        setDuration(duration);
        this.amplitude = amplitude;
    }

    @Override
    public void setTarget (Actor target) {
        super.setTarget(target);
        this.x = target.getX();
        this.y = target.getY();
    }

    protected void update(float percent) {
        // MathUtils.random() is in [0, 1), so offsets only go right and up. The cap grows until
        // halfway and then stays at half the amplitude: amplitude 20 at 30 percent allows up to 6
        // units, and from 50 percent on up to 10.
        float dx = MathUtils.random() * amplitude * Math.min(percent, 0.5f),
                dy = MathUtils.random() * amplitude * Math.min(percent, 0.5f);
        target.setPosition(x + dx, y + dy);
    }

    @Override
    protected void end() {
        super.end();
        // Restores the exact start position so no random offset is left behind.
        target.setPosition(x, y);
    }
}
