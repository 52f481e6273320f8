/*
 * Draws a watermelon brick whole until its data reports it broken, then as four pieces. The pieces
 * are picked at random from the watermelon_piece regions once per renderer, and are drawn at the
 * brick size divided by the pixel ratio between the whole region and the first piece, keeping
 * their atlas proportion to the melon.
 */
package mobi.sr.game.objects.brick.renderer;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.render.ShadowRender;
import mobi.sr.game.ui.entity.BrickEntity;
import mobi.sr.game.ui.viewer.base.WorldViewer;

public class WatermelonRenderer extends AbstractBrickRenderer {

	private TextureRegion brickRegion = SRGame.getInstance().getAtlasByName("Race").findRegion("watermelon");
	private TextureRegion[] brickBrokenRegion;
	private float nW;
	private float nH;

	protected ShadowRender shadow;
	protected WorldViewer viewer;
	
	protected boolean isBroken = false;
	
	public WatermelonRenderer(BrickEntity entity) {
		super(entity);
		
		int piececount = SRGame.getInstance().getAtlasByName("Race").findRegions("watermelon_piece").size;

		brickBrokenRegion = new TextureRegion[4];
		for (int i = 0; i < brickBrokenRegion.length; i++) {
			// Each slot picks independently, so the same piece can appear more than once.
			brickBrokenRegion[i] = SRGame.getInstance().getAtlasByName("Race").findRegions("watermelon_piece").get(MathUtils.random(0, piececount-1));
		}
	
		// Ratio of pixel sizes. For example, 64 and 30 give 2.13, so a 1-wide
		// brick draws pieces about 0.47 wide.
		nW = (float) brickRegion.getRegionWidth() / brickBrokenRegion[0].getRegionWidth();
		nH = (float) brickRegion.getRegionHeight() / brickBrokenRegion[0].getRegionHeight();
	}

	@Override
	protected void drawRender(PolygonBatch batch) {
		if(isDisposed()) return;
		
		float width = getData().getWidth();
		float height = getData().getHeight();
		float x = getData().getX() - width * 0.5f;
		float y = getData().getY() - height * 0.5f;
		float originX = getData().getWidth() * 0.5f;
		float originY = getData().getHeight() * 0.5f;
		float angle = getData().getAngle();
		// The broken state is read from the data on every draw, replacing any value set through
		// setBroken.
		isBroken = getData().isBroken();
		
		if(!isBroken){
			batch.draw(brickRegion, x, y, originX, originY, width, height, 1.0f, 1.0f, angle);
		} else{
			for (int i = 0; i < brickBrokenRegion.length; i++) {	
				// Pieces are shifted by -0.3, -0.1, 0.1 and 0.3 from the left edge and turned an
				// extra 0, 27.5, 55 and 82.5 degrees, all around the whole brick's origin.
				batch.draw(brickBrokenRegion[i], x - 0.3f + 0.2f*i, y, originX , originY, width/nW, height/nH, 1.0f, 1.0f, angle+i*27.5f);
			}	
		}
		
	}
	
	public void setBroken(boolean bol){
		isBroken = bol;
	}
	
}
