/*
 * Draws one road marking from the race atlas, centred horizontally on x with its bottom edge at y.
 * The drawn height is the road height, and the width follows the region's aspect ratio, so a
 * region 64 pixels wide and 16 high drawn at road height 1 comes out 4 wide.
 */
package mobi.sr.game.ui.race.roadmarking;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.SRGame;

public class RoadMark {

	protected float x, y;
	protected float roadHeight = 1f;
	protected float aspect = 1f;
	
	protected TextureRegion mark;
	
	public RoadMark(String regionName) {
		mark = SRGame.getInstance().getAtlasByName("Race").findRegion(regionName);
		aspect = ((float) mark.getRegionWidth()) / ((float) mark.getRegionHeight());
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
	
	public float getWidth() {
		return aspect * roadHeight;
	}

	public void setRoadHeight(float roadHeight) {
		this.roadHeight = roadHeight;
	}
	
	public void draw(Batch batch, float delta) {
		// Subtracting half the width is what centres the mark on x, while y stays the bottom edge.
		batch.draw(mark, getX() - getWidth() * 0.5f, getY(), getWidth(), roadHeight);
	}
}
