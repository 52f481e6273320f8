/*
 * Draws a race-map entity as the wood_box region from the Race atlas, sized and placed by its
 * body.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Объект для рисования коробки.
 */

public class WoodBoxSprite extends BaseMapEntity {

    public TextureRegion woodBoxRegion;

    public WoodBoxSprite(WorldEntity woodBox) {
        super(woodBox);
        this.woodBoxRegion = GameApp.getInstance()
                                    .getAtlas("atlas/Race.pack")
                                    .findRegion("wood_box");
    }

    @Override
    public void drawContent(SRPolygonSpriteBatch batch) {
        // A disposed entity draws nothing.
        if (isDisposed()) {
            return;
        }

        final float width = getBody().getWidth();
        final float height = getBody().getHeight();
        // The body position is the box's center, so half the size is subtracted: a 2 by 1 body at
        // (10, 4) is drawn from (9, 3.5).
        final float x = getBody().getX() - width * 0.5f;
        final float y = getBody().getY() - height * 0.5f;

        // The origin is the middle of the region, so any scaling or turning that the batch applies
        // pivots around the box's center.
        final float originX = getBody().getWidth() * 0.5f;
        final float originY = getBody().getHeight() * 0.5f;

        batch.draw(woodBoxRegion,
                   x,
                   y,
                   originX,
                   originY,
                   width,
                   height,
                   1,
                   1,
                   getBody().getSpeed());
    }
}
