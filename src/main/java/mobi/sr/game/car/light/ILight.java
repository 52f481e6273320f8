/*
 * Joins Disposable with IRender and IUpdatable, and adds a draw call on a polygon batch and a
 * debug draw call on a shape renderer.
 */
package mobi.sr.game.car.light;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.car.base.IRender;
import mobi.sr.game.car.base.IUpdatable;

public interface ILight extends Disposable, IRender, IUpdatable {
    void draw(PolygonBatch batch);
    void drawDebug(ShapeRenderer shape);
}
