/*
 * Draws one wheel-smoke particle as a square sprite centred on its physics particle. Its colour is
 * refreshed from the physics smoke colour on each update. draw greys the sprite when the
 * temperature is above 0.7 and always uses the density as alpha. The particle ends once it drifts
 * behind the camera.
 */
package mobi.sr.game.car.render.effects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;

import mobi.sr.game.SRGame;

public class WheelSmokeEffect extends EffectRenderBase {

    /**
     * Loaded once and shared; clearSprite makes the next instance reload it.
     */
    private static Sprite SPRITE;

    private Color color;
    private float size;

    public WheelSmokeEffect() {
        if (SPRITE == null) {
            SPRITE = SRGame.getInstance().getAtlasEffects().createSprite("wheel_smoke2");
        }
        this.size = 0f;
        this.color = new Color(1, 1, 1, 1);
    }

    public static void clearSprite() {
        SPRITE = null;
    }

    @Override
    public boolean update(float delta) {
        if (isOver()) {
            return false;
        }
        // A new copy is taken on every update, so the greying in draw never changes the physics
        // colour.
        this.color = new Color(getPhysics().getSmokeColor());
        this.size = getPhysics().getSize();
        // Uses the same 10-unit margin behind the left camera edge before ending the particle.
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
        // Skipped while the sprite's left edge is past the right camera edge.
        if (getPhysics().getPosition().x - this.size * 0.5f > maxX) {
            return;
        }

        // E.g. a temperature of 0.9 gives a grey of 0.1. At 0.7 or below the smoke colour stays as
        // it is and only its alpha is replaced.
        if (getPhysics().getTemperature() > 0.7f) {
            // чем горячее, тем темнее дым
            float k = 1 - getPhysics().getTemperature();
            this.color.set(k, k, k, getPhysics().getDensity());
            SPRITE.setColor(this.color);
        } else {
            this.color.a = getPhysics().getDensity();
            SPRITE.setColor(this.color);
        }

        // The origin at half size rotates the sprite about the centre set just below.
        SPRITE.setOrigin(this.size * 0.5f, this.size * 0.5f);
        SPRITE.setSize(this.size, this.size);
        SPRITE.setPosition(getPhysics().getPosition().x - this.size * 0.5f,
                getPhysics().getPosition().y - this.size * 0.5f);
        SPRITE.setRotation(getPhysics().getRotation() * MathUtils.radiansToDegrees);
        SPRITE.draw(batch);
    }

    @Override
    public boolean isOver() {
        return getPhysics() == null || getPhysics().isOver();
    }
}
