/*
 * Common contract for car pieces that draw themselves onto a polygon batch.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;

public interface CarPart {

    void draw(PolygonBatch batch);
}
