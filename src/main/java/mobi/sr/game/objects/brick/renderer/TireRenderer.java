/*
 * Draws a flat tire brick from a random tires region of the race atlas, chosen once when the
 * renderer is built.
 */
package mobi.sr.game.objects.brick.renderer;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.entity.BrickEntity;

public class TireRenderer extends AbstractBrickRenderer {
	
	private TextureRegion tireRegion;
	
	public TireRenderer(BrickEntity entity) {
		super(entity);
		
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");
		int barrelCount = atlas.findRegions("tires").size;
		// Needs at least one tires region; the random pick includes both ends of 0 to count-1.
		tireRegion = atlas.findRegions("tires").get(MathUtils.random(0, barrelCount-1));
	}

	@Override
	protected void drawRender(PolygonBatch batch) {
		if(isDisposed()) return;
		
		float width = getData().getWidth();
		float height = getData().getHeight();
		float x = getData().getX() - getData().getWidth() * 0.5f;
		float y = getData().getY() - getData().getHeight() * 0.5f;
		float originX = width * 0.5f;
		// Origin at half width and height makes the angle rotate the tire around the centre read
		// from the data.
		float originY = height * 0.5f;
		float rotation = getData().getAngle();
		
		batch.draw(tireRegion, x, y, originX, originY, width, height, 1f, 1f, rotation);
	}

}
