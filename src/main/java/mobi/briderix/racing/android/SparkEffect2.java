/*
 * Pooled spark effect that draws one randomly chosen spark sprite at its owner's position each
 * frame. The sprites load once into a shared static array and stay until disposeSprites, after
 * which the next construction reloads them. setOwner binds the target and its position, and update
 * destroys the target once that position falls left of the camera offset.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

@Deprecated
public class SparkEffect2 extends PooledEntity {
    public static Array<Sprite> sparkSprites;
    public CarEffectSource target;
    public Vector2 position;
    public float sparkHeight = 0.3f;
    /**
     * Initializers run in order, so the width is 0.3 × 3.56 = 1.068.
     */
    public float sparkWidth = sparkHeight * 3.56f;

    public SparkEffect2() {
        // Every instance shares this array, sized by whichever instance loads it.
        if (sparkSprites == null) {
            sparkSprites = GameApp.getInstance().getEffectsAtlas().createSprites("sparks");
            Iterator iterator = sparkSprites.iterator();
            while (iterator.hasNext()) {
                ((Sprite) iterator.next()).setSize(this.sparkWidth, this.sparkHeight);
            }
        }
        this.target = null;
        this.position = null;
    }

    public static void disposeSprites() {
        if (sparkSprites != null) {
            sparkSprites.clear();
            sparkSprites = null;
        }
    }

    @Override
    public void draw3(SRPolygonSpriteBatch batch) {
        if (!isReleased()) {
            // Math.random is in [0, 1), so the index runs from 0 to size − 1; with 4 sprites and
            // 0.8 it is 3.
            int sparkType = (int) (((double) sparkSprites.size) * Math.random());
            Sprite sprite = sparkSprites.get(sparkType);
            // The sprites are shared, so rotation, alpha and position set here overwrite those set
            // by any other effect.
            sprite.setRotation(this.target.getRotation());
            sprite.setAlpha((float) Math.random());
            // Subtracting the width puts the sprite's right edge on the position.
            sprite.setPosition(this.position.x - sprite.getWidth(), this.position.y);
            sprite.draw(batch);
        }
    }

    @Override
    public boolean isReleased() {
        return getOwner() == null || getOwner().isAlive();
    }

    @Override
    public void setOwner(CarEffectSource owner) {
        super.setOwner(owner);
        if (owner != null) {
            this.target = owner;
            this.position = this.target.getPosition();
            return;
        }
        this.target = null;
        this.position = null;
    }

    @Override
    public boolean update(float dt) {
        if (this.position.x < this.body.getCamera().getOffsetX()) {
            this.target.destroy();
        }
        return true;
    }
}
