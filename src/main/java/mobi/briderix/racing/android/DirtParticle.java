/*
 * Draws a dirt effect as two layers of one atlas sprite, centred on the owning effect source. Each
 * layer is sized from the source's damping value and fades as its radius nears its range. The
 * sprites are static and created lazily by the first constructor, so every particle shares them.
 * resetSprites clears them so the next constructor loads them again from the effects atlas.
 * setOwner must run before update, because update reads emitter without a null check.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class DirtParticle extends PooledEntity {
    public CarEffectSource emitter;
    public static Sprite spriteFront;
    public static Sprite spriteBack;

    public DirtParticle() {
        if (spriteFront == null) {
            spriteFront = GameApp.getInstance().getEffectsAtlas().createSprite("dirt");
        }
        if (spriteBack == null) {
            spriteBack = GameApp.getInstance().getEffectsAtlas().createSprite("dirt");
        }
    }

    public static void resetSprites() {
        spriteFront = null;
        spriteBack = null;
    }

    @Override
    public boolean isReleased() {
        // True when there is no owner or when the owner reports itself alive; draw3 draws nothing
        // in either case.
        return getOwner() == null || getOwner().isAlive();
    }

    @Override
    public void setOwner(CarEffectSource owner) {
        super.setOwner(owner);
        if (owner != null)
            emitter = owner;
        else
            emitter = null;
    }

    @Override
    public boolean update(float delta) {
        // The result is the emitter's not-alive state; it reads emitter directly, so an owner must
        // already be set.
        return !emitter.isAlive();
    }

    @Override
    public void draw3(SRPolygonSpriteBatch batch) {
        if (isReleased()) {
            return;
        }

        final Vector2 center = emitter.getPosition();
        float alpha;

        // Alpha falls linearly from 1 at radius 0 to 0 at the range: radius 30 of range 120 gives
        // 0.75, and any radius past the range clamps to 0.
        alpha = MathUtils.clamp(1 - emitter.getRadius() / emitter.getRange(), 0, 1);

        // Damping acts as a half-size: the sprite is 2 × damping square with its origin at the
        // centre, so the position set below puts that centre on the emitter.
        spriteFront.setOrigin(emitter.getDamping(), emitter.getDamping());
        spriteFront.setSize(emitter.getDamping() * 2, emitter.getDamping() * 2);
        spriteFront.setPosition(center.x - spriteFront.getOriginX(), center.y - spriteFront.getOriginY());
        // rotate adds to the current angle, and the sprite is shared and never reset, so the
        // rotation builds up from draw to draw.
        spriteFront.rotate(emitter.getRotation());
        spriteFront.setPackedColor(ScreenUtils.alphaToBits(alpha));

        spriteFront.draw(batch);

        spriteBack.setOrigin(emitter.getDamping(), emitter.getDamping());
        spriteBack.setSize(emitter.getDamping() * 2, emitter.getDamping() * 2);
        spriteBack.setPosition(center.x - spriteBack.getOriginX(), center.y - spriteBack.getOriginY());
        // The back layer turns at a tenth of the rate, so the two layers drift apart as they spin.
        spriteBack.rotate(emitter.getRotation() * 0.1f);
        spriteBack.setPackedColor(ScreenUtils.alphaToBits(alpha));

        spriteBack.draw(batch);
    }
}
