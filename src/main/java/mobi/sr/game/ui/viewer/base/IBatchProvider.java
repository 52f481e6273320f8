/*
 * Supplies layered renderers with polygon, shape and decal batches, plus calls that apply a
 * transform for an IScaled object and restore it.
 */
package mobi.sr.game.ui.viewer.base;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import mobi.sr.game.car.render.DecalBatch;

public interface IBatchProvider {
	PolygonBatch getPolygonBatch();
	ShapeRenderer getShapeRenderer();
	DecalBatch getDecalBatch();
	
	void transformMatrix(IScaled scaled);
	void restoreMatrix();
}
