/*
 * Draws one dirt particle from its physics effect as two stacked copies of the "dirt" sprite. Both
 * copies fade from opaque to clear over the particle's life and spin at different rates.
 * setPhysics must supply the effect before update or draw is called.
 */
package mobi.sr.game.car.render.effects;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import mobi.briderix.graphics.GLUtils;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.effects.IEffect;

public class WheelDirtEffect extends EffectRenderBase {

    /**
     * Static sprites shared by every instance, so the rotation accumulated by one draw carries
     * over to the next.
     */
    private static Sprite SPRITE;
    private static Sprite SPRITE2;

    private IEffect wheelDirt;

    public WheelDirtEffect() {
        if (SPRITE == null) {
            SPRITE = SRGame.getInstance().getAtlasEffects().createSprite("dirt");
        }
        if (SPRITE2 == null) {
            SPRITE2 = SRGame.getInstance().getAtlasEffects().createSprite("dirt");
        }
    }

    public static void clearSprite() {
        SPRITE = null;
        SPRITE2 = null;
    }

    @Override
    public boolean update(float delta) {
        // Needs a physics effect from setPhysics; the renderer stays alive until that effect is
        // over.
        return !this.wheelDirt.isOver();
    }

    @Override
    public void draw(PolygonBatch batch) {

        if (isOver()) {
            return;
        }

        Vector2 position = this.wheelDirt.getPosition();
        // Alpha falls linearly with age, e.g. time 0.3 of a life of 1.2 gives 0.75. The clamp
        // keeps it in 0..1 past the end of life.
        float k = 1 - this.wheelDirt.getTime() / this.wheelDirt.getTimeLife();
        k = MathUtils.clamp(k, 0, 1);

        // The sprite is twice the particle size, with its origin at the centre, so the position
        // step below centres it on the particle.
        SPRITE.setOrigin(this.wheelDirt.getSize(), this.wheelDirt.getSize());
        SPRITE.setSize(this.wheelDirt.getSize() * 2f, this.wheelDirt.getSize() * 2f);
        SPRITE.setPosition(position.x - SPRITE.getOriginX(), position.y - SPRITE.getOriginY());
        // rotate adds to the current angle, so the shared sprite keeps spinning by the particle
        // rotation on every draw.
        SPRITE.rotate(this.wheelDirt.getRotation());
        SPRITE.setPackedColor(GLUtils.getAlphaColor(k));
        SPRITE.draw(batch);

        SPRITE2.setOrigin(this.wheelDirt.getSize(), this.wheelDirt.getSize());
        SPRITE2.setSize(this.wheelDirt.getSize() * 2f, this.wheelDirt.getSize() * 2f);
        SPRITE2.setPosition(position.x - SPRITE2.getOriginX(), position.y - SPRITE2.getOriginY());
        // The second copy turns at a tenth of the rate, so the two layers drift apart as they
        // spin.
        SPRITE2.rotate(this.wheelDirt.getRotation() * .1f);
        SPRITE2.setPackedColor(GLUtils.getAlphaColor(k));
        SPRITE2.draw(batch);
    }

    @Override
    public void setPhysics(IEffect physicsEffect) {
        super.setPhysics(physicsEffect);

        // Kept in both the base class and wheelDirt; a null clears both.
        if (physicsEffect != null) {
            this.wheelDirt = physicsEffect;
        } else {
            this.wheelDirt = null;
        }
    }

    @Override
    public boolean isOver() {
        return getPhysics() == null || getPhysics().isOver();
    }
}
