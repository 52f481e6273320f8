/*
 * Render contract: a normal draw through a polygon batch, plus a separate debug draw through a
 * shape renderer.
 */
package mobi.sr.game.car.base;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public interface IRender {

    void draw(PolygonBatch batch);

    void drawDebug(ShapeRenderer shapeRenderer);

}
