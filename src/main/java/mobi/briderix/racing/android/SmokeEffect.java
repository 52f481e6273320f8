/*
 * Draws and updates a smoke puff that follows its owner particle. update copies the owner's color
 * and radius into this entity and destroys the owner once it drifts left of the camera offset;
 * draw3 uses those values to size, tint, place and rotate one shared sprite.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;

public class SmokeEffect extends PooledEntity {
    /**
     * Shared by every instance and loaded by the first constructor; after resetSprite the next
     * constructed puff reloads it from the atlas.
     */
    public static Sprite smokeSprite;
    public float size;
    public Color tint;

    public SmokeEffect() {
        super();
        if (smokeSprite == null) {
            smokeSprite = GameApp.getInstance().getEffectsAtlas().createSprite("wheel_smoke2");
        }
        size = 0;
        tint = new Color(1, 1, 1, 1);
    }

    public static void resetSprite() {
        smokeSprite = null;
    }

    @Override
    public void draw3(SRPolygonSpriteBatch batch) {
        if (isReleased()) {
            return;
        }

        float rightBound = getBody().getCamera().getRight();
        // A puff whose left edge lies past the right edge of the session bounds is not drawn.
        if (getOwner().getPosition().x - size * 0.5f > rightBound) return;

        // After 70% of its life the puff is grayed toward black: at a life fraction of 0.9, RGB
        // becomes 0.1 and alpha becomes the density. Before that, only alpha changes and the
        // owner's color copied in update is kept.
        if (getOwner().getLifeFraction() > 0.7f) {
            float alpha = 1f - getOwner().getLifeFraction();
            tint.set(alpha, alpha, alpha, getOwner().getDensity());
            smokeSprite.setColor(tint);
        } else {
            tint.a = getOwner().getDensity();
            smokeSprite.setColor(tint);
        }
        // The origin is the center so rotation turns the puff about its middle; the owner's
        // rotation is in radians and the sprite needs degrees.
        smokeSprite.setOrigin(size * 0.5f, size * 0.5f);
        smokeSprite.setSize(size, size);
        // The owner position is the puff's center, so half the size is subtracted to get the
        // sprite's corner.
        smokeSprite.setPosition(getOwner().getPosition().x - size * 0.5f, getOwner().getPosition().y - size * 0.5f);
        smokeSprite.setRotation(getOwner().getRotation() * MathUtils.radDeg);
        smokeSprite.draw(batch);
    }

    @Override
    public boolean isReleased() {
        return getOwner() == null || getOwner().isAlive();
    }

    @Override
    public boolean update(float delta) {
        if (isReleased()) {
            return false;
        }

        // A new Color each frame keeps tint from sharing the owner's color object, since draw3
        // changes tint in place.
        tint = new Color(getOwner().getColor());
        size = getOwner().getRadius();
        // The owner is destroyed once its x plus 10 falls below the camera offset; update still
        // returns true for that frame.
        if (getOwner().getPosition().x + 10 < getBody().getCamera().getOffsetX()) {
            getOwner().destroy();
        }
        return true;
    }

}
