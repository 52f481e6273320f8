/*
 * Draws a paper box brick using one of the race atlas's paper_box regions, chosen at random per
 * renderer and kept for its life.
 */
package mobi.sr.game.objects.brick.renderer;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.entity.BrickEntity;

public class PaperBoxRenderer extends AbstractBrickRenderer {

	private TextureRegion region;
	
	public PaperBoxRenderer(BrickEntity entity) {
		super(entity);
		
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");
		int regCount = atlas.findRegions("paper_box").size;
		// Inclusive bounds: with two regions the index is 0 or 1, and at least one region must
		// exist.
		region = atlas.findRegions("paper_box").get(MathUtils.random(0, regCount-1));
	}

	@Override
	protected void drawRender(PolygonBatch batch) {
		if(isDisposed()) return;
		
		float width = getData().getWidth();
		float height = getData().getHeight();
		// Origin is half the size, so the angle turns the box about its centre.
		float x = getData().getX() - getData().getWidth() * 0.5f;
		float y = getData().getY() - getData().getHeight() * 0.5f;
		float originX = width * 0.5f;
		float originY = height * 0.5f;
		float angle = getData().getAngle();
		
		batch.draw(region, x, y, originX, originY, width, height, 1.0f, 1.0f, angle);
	}
	
}
