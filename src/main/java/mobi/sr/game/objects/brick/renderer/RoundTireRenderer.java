/*
 * Draws a round tire brick with one round_tires region from the race atlas, picked at random in
 * the constructor and rotated each frame by the brick's angle.
 */
package mobi.sr.game.objects.brick.renderer;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.entity.BrickEntity;

public class RoundTireRenderer extends AbstractBrickRenderer{

	private TextureRegion tireRegion;
	
	public RoundTireRenderer(BrickEntity entity) {
		super(entity);
		
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");
		int barrelCount = atlas.findRegions("round_tires").size;
		// With four regions the index is 0 to 3 inclusive; the atlas must hold at least one.
		tireRegion = atlas.findRegions("round_tires").get(MathUtils.random(0, barrelCount-1));
	}

	@Override
	protected void drawRender(PolygonBatch batch) {
		if(isDisposed()) return;
		
		float width = getData().getWidth();
		float height = getData().getHeight();
		// Centre minus half size, e.g. centre 5 and width 2 give a left edge of 4.
		float x = getData().getX() - getData().getWidth() * 0.5f;
		float y = getData().getY() - getData().getHeight() * 0.5f;
		float originX = width * 0.5f;
		float originY = height * 0.5f;
		float rotation = getData().getAngle();
		
		batch.draw(tireRegion, x, y, originX, originY, width, height, 1f, 1f, rotation);
	}

	

}
