/*
 * Draws a smoke puff that follows an owner object. It takes its size from the owner's radius, its
 * rotation from the owner's rotation and its alpha from the owner's density. One sprite is shared
 * by all instances: the first constructor call creates it from the effects atlas, and so does the
 * next call after resetSprite. Each draw sets the sprite's size, position and color before
 * drawing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;

public class SmokeParticle extends PooledEntity {

    public static Sprite smokeSprite;

    public static void resetSprite() {
        smokeSprite = null;
    }

    public float smokeSize;

    public SmokeParticle() {
        super();
        if (smokeSprite == null) {
            final TextureAtlas effectsAtlas = GameApp.getInstance().getEffectsAtlas();
            smokeSprite = effectsAtlas.createSprite("wheel_smoke_brown1");
        }
        smokeSize = 0.0f;
    }

    @Override
    public void draw3(SRPolygonSpriteBatch spriteBatch) {
        // Not drawn while the owner's x plus the puff size lies past the camera's right edge.
        if (isReleased() || getBody().getCamera().getRight() < getOwner().getPosition().x + smokeSize) {

            return;
        }

        smokeSprite.setOrigin(smokeSize * 0.5f, smokeSize * 0.5f);
        smokeSprite.setSize(smokeSize, smokeSize);
        smokeSprite.setPosition(getOwner().getPosition().x - smokeSize * 0.5f,
                getOwner().getPosition().y - smokeSize * 0.5f);
        // Owner rotation is in radians, while Sprite expects degrees.
        smokeSprite.setRotation(getOwner().getRotation() * MathUtils.radiansToDegrees);
        smokeSprite.setPackedColor(ScreenUtils.alphaToBits(getOwner().getDensity()));
        smokeSprite.draw(spriteBatch);
    }

    @Override
    public boolean isReleased() {

        return getOwner() == null || getOwner().isAlive();
    }

    @Override
    public boolean update(final float dt) {
        if (isReleased()) {

            return false;
        }

        final float radius = getOwner().getRadius();
        smokeSize = radius;

        // An owner more than 10 units left of the camera offset is destroyed, yet this update
        // still returns true.
        if (getOwner().getPosition().x + 10f < getBody().getCamera().getOffsetX()) {
            getOwner().destroy();
        }
        return true;
    }

}
