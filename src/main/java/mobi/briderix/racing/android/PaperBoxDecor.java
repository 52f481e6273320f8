/*
 * Draws a paper box decoration over a map entity's body, using one randomly chosen paper_box
 * region from the race atlas.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class PaperBoxDecor extends BaseMapEntity {

    public TextureRegion boxRegion;

    public PaperBoxDecor(WorldEntity target) {
        super(target);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        int variantsCount = atlas.findRegions("paper_box").size;
        // The int form of MathUtils.random includes both ends, so any index from 0 to count-1 can
        // be picked.
        boxRegion = atlas.findRegions("paper_box").get(MathUtils.random(0, variantsCount - 1));
    }

    @Override
    public void drawContent(SRPolygonSpriteBatch batch) {
        if (isDisposed()) return;

        float width = getBody().getWidth();
        float height = getBody().getHeight();

        // The body position is its centre, so half the size is subtracted to get the corner the
        // batch expects; the origin at half size makes the rotation, the body's getSpeed value,
        // turn about that centre.
        float x = getBody().getX() - getBody().getWidth() * 0.5f;
        float y = getBody().getY() - getBody().getHeight() * 0.5f;

        batch.draw(boxRegion, x, y,
                width * 0.5f, height * 0.5f,
                width, height,
                1, 1,
                getBody().getSpeed());
    }
}
