/*
 * Draws a crate brick as the single wood_box region, rotated about its centre by the brick's
 * angle.
 */
package mobi.sr.game.objects.brick.renderer;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.entity.BrickEntity;

public class CrateRenderer extends AbstractBrickRenderer {

	/**
	 * Looked up once per renderer when the field initialises, which runs after the super
	 * constructor finishes.
	 */
	private TextureRegion brickRegion = SRGame.getInstance().getAtlasByName("Race").findRegion("wood_box");

	public CrateRenderer(BrickEntity entity) {
		super(entity);
	}

	@Override
	protected void drawRender(PolygonBatch batch) {
		if (isDisposed()) return;

		float width = getData().getWidth();
		float height = getData().getHeight();
		// Centre minus half the size gives the lower-left corner batch.draw expects.
		float x = getData().getX() - width * 0.5f;
		float y = getData().getY() - height * 0.5f;
		float originX = getData().getWidth() * 0.5f;
		float originY = getData().getHeight() * 0.5f;
		float angle = getData().getAngle();

		batch.draw(brickRegion, x, y, originX, originY, width, height, 1.0f, 1.0f, angle);
	}

}
