package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;

/**
 * GaugeWidget for skeletons with mesh attachments: the renderer draws meshes only into a
 * PolygonSpriteBatch, so a plain batch is swapped for the game's polygon batch while drawing.
 */
public class PolygonGaugeWidget extends GaugeWidget {

    public final PolygonSpriteBatch polygonBatch;

    public PolygonGaugeWidget(CarAtlasHolder.Bundle2 cfg) {
        super(cfg);
        this.polygonBatch = GameApp.getInstance().getBatch();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (batch instanceof PolygonSpriteBatch) {
            super.draw(batch, parentAlpha);
            return;
        }
        batch.end();
        polygonBatch.begin();
        polygonBatch.setProjectionMatrix(batch.getProjectionMatrix());
        polygonBatch.setTransformMatrix(batch.getTransformMatrix());
        polygonBatch.setColor(batch.getColor());
        super.draw(polygonBatch, parentAlpha);
        polygonBatch.end();
        batch.begin();
    }
}
