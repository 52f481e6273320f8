/*
 * Gives access to the shape renderer, sprite batch and polygon batch used for drawing, plus calls
 * that apply a camera-focus render transform or the current transform.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public interface RenderContext {

    ShapeRenderer getShapeRenderer();

    SRPolygonSpriteBatch getSpriteBatch();

    PolygonBatch getPolygonBatch();

    void applyRenderTransform(CameraFocus focus);

    void applyTransform();
}
