/*
 * Draws a barrel brick with one texture picked at random from the race atlas's barrel regions when
 * the renderer is built, so each barrel keeps that look.
 */
package mobi.sr.game.objects.brick.renderer;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.entity.BrickEntity;

public class BarrelRenderer extends AbstractBrickRenderer {
	
	private TextureRegion region;
	
	public BarrelRenderer(BrickEntity entity) {
		super(entity);
		
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");
		
		int barrelCount = atlas.findRegions("barrel").size;
		// Requires at least one barrel region; the random bounds are inclusive, so with three
		// regions the index is 0, 1 or 2.
		region = atlas.findRegions("barrel").get(MathUtils.random(0, barrelCount-1));
	}

	@Override
	protected void drawRender(PolygonBatch batch) {
		if(isDisposed()) return;
		
		float width = getData().getWidth();
		float height = getData().getHeight();
		// The data holds the centre, while batch.draw takes the lower-left corner.
		float x = getData().getX() - getData().getWidth() * 0.5f;
		float y = getData().getY() - getData().getHeight() * 0.5f;
		float originX = width * 0.5f;
		float originY = height * 0.5f;
		float rotation = getData().getAngle();
		
		batch.draw(region, x, y, originX, originY, width, height, 1f, 1f, rotation);
	}

}
