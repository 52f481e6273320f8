/*
 * Draws one ground-dig particle as a square sprite that follows the size, rotation and position of
 * its physics particle. Every 0.1 seconds it swaps to a random frame from a shared list of
 * "front_ground_dirt" sprites.
 */
package mobi.sr.game.car.render.effects;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;

@Deprecated
public class WheelDigEffect extends EffectRenderBase {

    /**
     * Loaded by the first instance and shared by all; clearSprite nulls it, so the next instance
     * reloads it from the atlas.
     */
    private static Array<Sprite> SPRITES;

    private Sprite frame;

    private float size;
    private float rotation;

    private float changeTime;
    private static final float FRAME_DURATION = 0.1f;
    private Vector2 position;

    public WheelDigEffect() {
        if (SPRITES == null) {
            SPRITES = SRGame.getInstance().getAtlasEffects().createSprites("front_ground_dirt");
        }
        // MathUtils.random(int, int) includes both ends, so any sprite in the list can be chosen.
        frame = SPRITES.get(MathUtils.random(0, SPRITES.size - 1));

        position = new Vector2();
    }

    @Override
    public boolean update(float delta) {
        if (isOver()) {
            return false;
        }

        changeTime += delta;

        // The frame changes once more than 0.1 s has built up; the counter restarts at zero and
        // does not carry the excess.
        if (changeTime > FRAME_DURATION) {
            frame = SPRITES.get(MathUtils.random(0, SPRITES.size - 1));
            changeTime = 0;
        }

        // A particle whose X plus 10 is outside the camera span is marked over, yet update still
        // returns true for this frame.
        float x = getPhysics().getPosition().x + 10;
        if (x < viewer.getWorldCamera().getWorldX()
                || x > viewer.getWorldCamera().getWorldRight()) {
            getPhysics().setOver();
        }

        size = getPhysics().getSize();
        rotation = getPhysics().getRotation() * MathUtils.radiansToDegrees;

        // Moving by half the size puts the sprite's centre on the physics position, and the
        // half-size origin in draw rotates it about that centre.
        position.set(getPhysics().getPosition().x - size * 0.5f,
                getPhysics().getPosition().y - size * 0.5f);

        return true;
    }

    public static void clearSprite() {
        SPRITES = null;
    }

    @Override
    public void draw(PolygonBatch batch) {

        frame.setOrigin(size * 0.5f, size * .5f);
        frame.setSize(size, size);
        frame.setRotation(rotation);
        frame.setPosition(position.x, position.y);
        frame.draw(batch);
    }
}
