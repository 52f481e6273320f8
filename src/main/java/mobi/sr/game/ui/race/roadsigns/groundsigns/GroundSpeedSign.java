/*
 * Ground sign that shows a speed number over one of three backgrounds: a red restriction, a blue
 * minimum or a blue square recommendation. setRed picks both the background and the digit colour,
 * and setSpeed rounds the speed to an integer for the TextureNumber. draw then centres the digits
 * over the background it has just drawn.
 */
package mobi.sr.game.ui.race.roadsigns.groundsigns;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.SRGame;
import mobi.sr.game.roadrules.RoadSingsTypes;

public class GroundSpeedSign extends BaseGroundSign {
	
	public static final int RED = 1;
	public static final int BLUE = 2;
	public static final int BLUE_SQUARE = 3;
	
	private int red = RED;
	
	/**
	 * Declaring this field hides the inherited scale field, so getWidth and getHeight in this
	 * class read this one.
	 */
	private float scale;
	
	private TextureRegion backBlue;
	private TextureRegion recBlue;
	private TextureRegion backRed;
	
	private TextureNumber value;
	
	public GroundSpeedSign() {
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");
		backBlue = atlas.findRegion("min_speed_sign");
		recBlue = atlas.findRegion("sign_square_blue");
		backRed = atlas.findRegion("restrict_sign");
		
		setBackground(backRed);
		
		type = RoadSingsTypes.SIGN;
		
		value = new TextureNumber();
		value.setScale(0.0026041667f);
		
		setWidth(1);
		setHeight(1);
		// This call runs after value is created, because setScale also rescales the digits through
		// value.
		setScale(0.63f);
	}
	
	public void setScale(float scale) {
		this.scale = scale;
		// Keeps the digit scale in step with the sign, so at scale 0.63 the digits are drawn at
		// 0.63 × 0.0026041667 of their pixel size.
		value.setScale(scale * 0.0026041667f);
	}
	
	public void setRed(int red) {
		this.red = red;
		
		switch (this.red) {
		case RED:
			value.setColor(Color.BLACK);
			setBackground(backRed);
			break;
			
		case BLUE:
			value.setColor(Color.WHITE);
			setBackground(backBlue);
			break;
			
		case BLUE_SQUARE:
			value.setColor(Color.WHITE);
			setBackground(recBlue);
			break;
		}
	}
	
	public void setSpeed(float vale) {
		// Math.round turns a speed of 59.5 into 60.
		value.setValue(Math.round(vale));
	}
	
	public float getWidth() {
		return super.getWidth() * scale;
	}
	
	public float getHeight() {
		return super.getHeight() * scale;
	}

	@Override
	public void draw(Batch batch, float delta) {
		super.draw(batch, delta);
		
		// The digits are centred on the sign and drawn after the background, so they appear on
		// top.
		value.setX(getX() + (getWidth() - value.getWidth()) * 0.5f);
		value.setY(getY() + (getHeight() - value.getHeight()) * 0.5f);
		
		value.draw(batch);
	}
}
