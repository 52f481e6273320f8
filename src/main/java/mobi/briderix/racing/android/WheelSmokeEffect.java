/*
 * Draws one square puff of wheel smoke centred on its owner, sized by the wheel's damping, turned
 * by its rotation and faded by its density. setOwner stores the owner both in the base class and
 * in wheel. update refreshes the size and destroys the wheel source once the puff has passed fully
 * left of the camera. draw3 culls puffs outside the camera's horizontal range. All instances share
 * one sprite, so draw3 sets every sprite property before drawing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;

/**
 * Эффект дыма от колеса
 *
 */
public class WheelSmokeEffect extends PooledEntity {

    /**
     * Created from the atlas by the first constructor that finds it null; resetSprite clears it so
     * the next instance loads it again.
     */
    public static Sprite smokeSprite;

    public CarEffectSource wheel;

    public float size;

    public WheelSmokeEffect() {
        super();
        if (smokeSprite == null) {
            TextureAtlas atlas = GameApp.getInstance().getEffectsAtlas();
            smokeSprite = atlas.createSprite("wheel_smoke_gray1");
        }
        wheel = null;
        size = 0.0f;
    }

    public static void resetSprite() {
        smokeSprite = null;
    }

    @Override
    public void setOwner(CarEffectSource newOwner) {
        super.setOwner(newOwner);

        if (newOwner != null) {
            this.wheel = newOwner;
        } else {
            this.wheel = null;
        }
    }

    @Override
    public boolean isReleased() {
        // An effect with no owner or a dead owner counts as released and is not drawn.
        return getOwner() == null || !getOwner().isAlive();
    }

    @Override
    public boolean update(float dt) {
        // Assumes an owner and wheel are set; damping 2 gives a 2-unit puff, destroyed once its x
        // plus 1 falls below the camera's left offset.
        size = (wheel.getDamping());
        if (getOwner().getPosition().x + size * 0.5f < getBody().getCamera().getOffsetX()) {
            wheel.destroy();
        }
        return true;
    }

    @Override
    public void draw3(SRPolygonSpriteBatch batch) {
        if (isReleased()) {
            return;
        }

        final float left = getBody().getCamera().getOffsetX();
        // Skips drawing when the puff's right edge is left of the view or its left edge is right
        // of it.
        if (getOwner().getPosition().x + size * 0.5f < left) {
            return;
        }

        final float right = getBody().getCamera().getRight();
        if (getOwner().getPosition().x - size * 0.5f > right) {
            return;
        }

        smokeSprite.setOrigin(size * 0.5f, size * 0.5f);
        smokeSprite.setSize(size, size);
        smokeSprite.setPosition(
                getOwner().getPosition().x - size * 0.5f,
                getOwner().getPosition().y - size * 0.5f);
        // The wheel rotation is in radians and is converted to degrees for the sprite.
        smokeSprite.setRotation(MathUtils.radiansToDegrees * wheel.getRotation());
        smokeSprite.setPackedColor(ScreenUtils.alphaToBits(wheel.getDensity()));
        smokeSprite.draw(batch);
    }

}
