/*
 * Callback contract for drawing with a polygon sprite batch.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;

public interface PolygonBatchRenderer {
    void draw(SRPolygonSpriteBatch batch);
}
