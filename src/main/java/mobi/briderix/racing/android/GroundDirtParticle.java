/*
 * A pooled dirt sprite that follows its owner entity. update copies the owner's radius, rotation
 * and position, swaps the sprite image every 0.1 seconds, and destroys the owner once it leaves
 * the camera. draw3 then renders with the values that update stored. All instances share one
 * static sprite list, which the first constructor loads from the effects atlas. resetSprites
 * clears that list so the next construction loads it again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

@Deprecated
public class GroundDirtParticle extends PooledEntity {

    /**
     * Shared by every instance. It is null until the first constructor runs and again after
     * resetSprites.
     */
    public static Array<Sprite> dirtSprites;

    public Sprite sprite;

    public float size;
    public float rotation;
    public Vector2 position;

    public float elapsed;

    @Override
    public void draw3(SRPolygonSpriteBatch batch) {
        // Puts the origin at the center so rotation pivots there. The position set by update is
        // the corner of the square.
        sprite.setOrigin(size * 0.5f, size * 0.5f);
        sprite.setSize(size, size);
        sprite.setRotation(rotation);
        sprite.setPosition(position.x, position.y);
        sprite.draw(batch);
    }

    @Override
    public boolean update(float ts) {
        // if entity is released back to the pool then return false
        // in order to just skip processing it
        if (isReleased()) return false;

        this.elapsed += ts;

        // elapsed is reset here, so a new random sprite is picked every 0.1 seconds.
        if (this.elapsed > 0.1f) {
            this.elapsed = 0f;
            this.sprite = dirtSprites.get(MathUtils.random(0, dirtSprites.size - 1));
        }

        // reset the owner once it leaves the visible bounds
        float x = getOwner().getPosition().x + 10f;

        if (x < getBody().getCamera().getOffsetX() ||
                x - 20f > getBody().getCamera().getRight()) {
            // The rest of update still runs after destroy, and this call returns true.
            getOwner().destroy();
        }

        // The owner's radius is used as the full side length. Subtracting half of it centers the
        // sprite on the owner, and the rotation is converted from radians to degrees for Sprite.
        size = getOwner().getRadius();
        rotation = getOwner().getRotation() * MathUtils.radiansToDegrees;
        position.set(getOwner().getPosition().x - size * 0.5f,
                getOwner().getPosition().y - size * 0.5f);

        return true;

    }

    public static void resetSprites() {
        dirtSprites = null;
    }

    public GroundDirtParticle() {
        if (dirtSprites == null) {
            GameApp app = GameApp.getInstance();
            TextureAtlas atlas = app.getEffectsAtlas();
            dirtSprites = atlas.createSprites("front_ground_dirt");
        }
        // Picks a random image now so draw3 has a sprite before the first 0.1-second swap.
        sprite = dirtSprites.get(MathUtils.random(0, dirtSprites.size - 1));
        position = new Vector2();
    }
}
