/*
 * Pairs a world object with the renderer that draws it. Update and both draw calls forward
 * straight to the renderer, which handles the back and front passes separately.
 */
package mobi.sr.game.ui.viewer.base;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;

import mobi.sr.game.objects.GroundObjectRendererBase;
import mobi.sr.game.objects.IObject;

public class GroundObjectEntity {
	private IObject object;
	private GroundObjectRendererBase renderer;

	/**
	 * Neither argument is checked, so a null renderer fails on the first update or draw.
	 */
	public GroundObjectEntity(IObject object,
			GroundObjectRendererBase renderer) {
		this.object = object;
		this.renderer = renderer;
	}

	public void update(float delta) {
		renderer.update(delta);
	}

	public void drawBack(PolygonBatch batch) {
		renderer.drawBack(batch);
	}

	public void drawFront(PolygonBatch batch) {
		renderer.drawFront(batch);
	}

	public GroundObjectRendererBase getRenderer() {
		return renderer;
	}

	public IObject getObject() {
		return object;
	}
}
