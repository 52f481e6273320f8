/*
 * Draws one brown wheel-dust particle as a square sprite centred on its physics particle. The
 * sprite takes its size and rotation from the physics state and uses the particle density as
 * alpha. The particle is marked over once it falls behind the camera.
 */
package mobi.sr.game.car.render.effects;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;

import mobi.briderix.graphics.GLUtils;
import mobi.sr.game.SRGame;

public class WheelDustEffect extends EffectRenderBase {

    /**
     * Loaded once and shared by all instances; clearSprite forces a reload on the next
     * construction.
     */
    private static Sprite SPRITE;
    private float size;

    public WheelDustEffect() {
        if (SPRITE == null) {
            SPRITE = SRGame.getInstance().getAtlasEffects().createSprite("wheel_smoke_brown1");
        }
        this.size = 0f;
    }

    public static void clearSprite() {
        SPRITE = null;
    }

    @Override
    public boolean update(float delta) {
        if (isOver()) {
            return false;
        }
        // The size is cached here for draw; until the first update it is 0.
        this.size = getPhysics().getSize();
        // The 10-unit margin lets a particle drift slightly past the left camera edge before it
        // ends.
        if (getPhysics().getPosition().x + 10 < viewer.getWorldCamera().getWorldX()) {
            getPhysics().setOver();
        }
        return true;
    }

    @Override
    public void draw(PolygonBatch batch) {
        if (isOver()) {
            return;
        }

        float maxX = viewer.getWorldCamera().getWorldRight();
        // Skipped while the sprite's left edge lies past the right camera edge.
        if (getPhysics().getPosition().x - this.size * 0.5f > maxX) {
            return;
        }

        // The origin at half size rotates the sprite about its centre, which the position below
        // places on the particle.
        SPRITE.setOrigin(this.size * 0.5f, this.size * 0.5f);
        SPRITE.setSize(this.size, this.size);
        SPRITE.setPosition(getPhysics().getPosition().x - this.size * 0.5f,
                getPhysics().getPosition().y - this.size * 0.5f);
        SPRITE.setRotation(getPhysics().getRotation() * MathUtils.radiansToDegrees);
        // The density becomes the alpha, so thinner dust is fainter.
        SPRITE.setPackedColor(GLUtils.getAlphaColor(getPhysics().getDensity()));
        SPRITE.draw(batch);
    }

    @Override
    public boolean isOver() {
        return getPhysics() == null || getPhysics().isOver();
    }
}
