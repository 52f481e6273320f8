/*
 * Map entity that draws one randomly chosen tire image over its physics body; the image is picked
 * once, at construction.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class TireSprite extends BaseMapEntity {
    public TextureRegion tireRegion;

    public TireSprite(WorldEntity body) {
        super(body);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        int numRegions = atlas.findRegions("tires").size;
        int num = MathUtils.random(0, numRegions - 1);
        tireRegion = atlas.findRegions("tires").get(num);
    }

    @Override
    public void drawContent(SRPolygonSpriteBatch batch) {
        if (isDisposed()) {
            return;
        }

        final float w = getBody().getWidth();
        final float h = getBody().getHeight();

        final float left = getBody().getX() - getBody().getWidth() * 0.5f;
        // The body position is its center, so subtracting half the size gives the bottom-left
        // corner: a 2×2 body at (10, 4) draws from (9, 3).
        final float bottom = getBody().getY() - getBody().getHeight() * 0.5f;

        // With the origin at the center, the rotation from getSpeed() turns the image about the
        // body's center.
        batch.draw(tireRegion, left, bottom, w * 0.5f, h * 0.5f, w, h, 1, 1, getBody().getSpeed());
    }
}
