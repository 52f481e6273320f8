/*
 * Map entity drawn as one round tire image chosen at random, sized and positioned from its body.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class TireDecal extends BaseMapEntity {

    public TextureRegion tireRegion;

    public TireDecal(WorldEntity entity) {
        super(entity);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");

        int tires = atlas.findRegions("round_tires").size;

        // MathUtils.random with ints includes both ends, so three regions give index 0, 1 or 2;
        // the pick is fixed for this decal's life.
        tireRegion = atlas.findRegions("round_tires").get(MathUtils.random(0, tires - 1));
    }

    @Override
    public void drawContent(SRPolygonSpriteBatch batch) {
        if (isDisposed()) {
            return;
        }

        final float width = getBody().getWidth();
        final float height = getBody().getHeight();
        // The body position is treated as the centre, so half the size is subtracted to get the
        // lower-left corner.
        final float x = getBody().getX() - getBody().getWidth() * 0.5f;
        final float y = getBody().getY() - getBody().getHeight() * 0.5f;

        // The origin is the middle of the image, so the rotation, taken from the body's getSpeed
        // value, turns it about its centre.
        batch.draw(tireRegion,
                x,
                y,
                width * 0.5f,
                height * 0.5f,
                width,
                height,
                1.0f,
                1.0f,
                getBody().getSpeed());
    }
}
