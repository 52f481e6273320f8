/*
 * Covers its area with a translucent ShadeImage that leaves a round hole at the centre, marked by
 * a circle image. The hole centre is half of the stored width and height, and the radius is half
 * the circle's width. layout takes the size from the actor itself, while update takes it from the
 * caller.
 */
package mobi.sr.game.ui.menu.garage.tuning.aero;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;

public class Shade extends WidgetGroup {
	
	private ShadeImage shade;
	private Image circle;
	
	/**
	 * Until layout or update runs, the hole centre is (960, 540).
	 */
	private float width = 1920f;
	private float height = 1080f;

	public Shade() {
		super();
		
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

		this.shade = new ShadeImage();
		this.shade.setFillParent(true);
		this.circle = new Image(atlas.findRegion("air_circle"));
		
		this.addActor(shade);
		this.addActor(circle);
	}
	
	public float getHoleCenterX() {
		return width * 0.5f;
	}

	public float getHoleCenterY() {
		return height * 0.5f;
	}	
	
	@Override
	public void layout() {
		super.layout();
		
		width = getWidth();
		height = getHeight();
		
		// Centres the circle on the hole: a width of 1920 and a 400-wide circle give x = 960 - 200
		// = 760.
		circle.setPosition(getHoleCenterX() - circle.getWidth() / 2f, getHoleCenterY() - circle.getHeight() / 2f);
		shade
		  .setHoleX(getHoleCenterX())
		  .setHoleY(getHoleCenterY())
		  .setRadius(circle.getWidth() / 2f);
	}
	
	public float getRadius() {
		return shade.getRadius();
	}

	public void setAngle(float angle) {
		shade.setAngle(angle);
	}	
	
	public void update(float width, float height) {
		this.width = width;
		this.height = height;
		
		circle.setPosition(getHoleCenterX() - circle.getWidth() / 2f, getHoleCenterY() - circle.getHeight() / 2f);
		shade
		  .setHoleX(getHoleCenterX())
		  .setHoleY(getHoleCenterY())
		  .setRadius(circle.getWidth() / 2f);
	}

}
