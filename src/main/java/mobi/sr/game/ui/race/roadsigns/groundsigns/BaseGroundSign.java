package mobi.sr.game.ui.race.roadsigns.groundsigns;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.roadrules.RoadSingsTypes;

/**
 * A sign drawn on a sign post in world units: its background region at its position and size.
 * Subclasses that scale report the scaled size from getWidth and getHeight.
 */
public class BaseGroundSign {

	protected RoadSingsTypes type = RoadSingsTypes.SIGN;
	protected float scale = 1;

	private float x, y;
	private float width, height;
	private TextureRegion background;

	public RoadSingsTypes getType() {
		return type;
	}

	public void setBackground(TextureRegion background) {
		this.background = background;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void act(float delta) {
	}

	public void draw(Batch batch, float parentAlpha) {
		if (background != null) {
			batch.draw(background, getX(), getY(), getWidth(), getHeight());
		}
	}
}
