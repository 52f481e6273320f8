/*
 * Hint traffic light drawn at a fixed 100 by 100, made of a background image with red, yellow and
 * green lamp images laid over it. updateState turns a TrafficLightState into which lamps are shown
 * and which blink. Each Light's own act then flips its visibility every 0.5 seconds while it is
 * blinking. layout positions the lamps as fractions of the sign's size.
 */
package mobi.sr.game.ui.race.roadsigns.hintsigns;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.SRGame;
import mobi.sr.game.roadrules.trafficlight.TrafficLightState;
import mobi.sr.game.ui.base.Image;

public class HintTrafficLight extends Sign {

	private TrafficLightState state;
	private Image bg;
	private Light redLight;
	private Light yellowLight;
	private Light greenLight;
	
	public HintTrafficLight() {
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");

		bg = new Image(atlas.findRegion("traffic_light"));
		bg.setFillParent(true);
		addActor(bg);

		atlas = SRGame.getInstance().getAtlasByName("Race");
		redLight = new Light(atlas.findRegion("red_light"));
		yellowLight = new Light(atlas.findRegion("yellow_light"));
		greenLight = new Light(atlas.findRegion("green_light"));

		addActor(redLight);
		addActor(yellowLight);
		addActor(greenLight);
	}

	@Override
	public void layout() {
		super.layout();

		float x, y, w, h;

		// At 100 by 100, each lamp is about 44.5 square at x 28.1, with green at y -0.8, yellow at
		// 27.3 and red at 55.5.
		x = getWidth() * 0.28125f;
		w = getWidth() * 0.4453125f;
		h = getHeight() * 0.4453125f;
		y = getHeight() * -0.0078125f;

		float yellowY = getHeight() * 0.2734375f;
		float redY = getHeight() * 0.5546875f;

		greenLight.setBounds(x, y, w, h);
		yellowLight.setBounds(x, yellowY, w, h);
		redLight.setBounds(x, redY, w, h);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	/**
	 * In the static states, blinking is turned off on every lamp and each lamp's visibility is set
	 * directly.
	 */
	public void updateState(TrafficLightState state) {
		this.state = state;
		
		switch (state) {
		case RED_STATIC:
			redLight.blinkMode(false);
			yellowLight.blinkMode(false);
			greenLight.blinkMode(false);
			
			redLight.setVisible(true);
			yellowLight.setVisible(false);
			greenLight.setVisible(false);
			break;
			
		case YELLOW_STATIC:
			redLight.blinkMode(false);
			yellowLight.blinkMode(false);
			greenLight.blinkMode(false);
			
			redLight.setVisible(false);
			yellowLight.setVisible(true);
			greenLight.setVisible(false);
			break;
			
		case GREEN_STATIC:
			redLight.blinkMode(false);
			yellowLight.blinkMode(false);
			greenLight.blinkMode(false);
			
			redLight.setVisible(false);
			yellowLight.setVisible(false);
			greenLight.setVisible(true);
			break;
			
		case RED_YELLOW_STATIC:
			redLight.blinkMode(false);
			yellowLight.blinkMode(false);
			greenLight.blinkMode(false);
			
			redLight.setVisible(true);
			yellowLight.setVisible(true);
			greenLight.setVisible(false);
			break;
			
		// The blinking lamp's visibility is left to its own act, so it starts from whatever state
		// it was already in, while the other two lamps are hidden.
		case YELLOW_BLINK:
			redLight.blinkMode(false);
			yellowLight.blinkMode(true);
			greenLight.blinkMode(false);
			
			redLight.setVisible(false);
			greenLight.setVisible(false);
			break;
		
		case GREEN_BLINK:
			redLight.blinkMode(false);
			yellowLight.blinkMode(false);
			greenLight.blinkMode(true);
			
			redLight.setVisible(false);
			yellowLight.setVisible(false);
			break;
		}
	}
	
	public float getPrefWidth() {
		return getWidth();
	}
	
	public float getPrefHeight() {
		return getHeight();
	}

	@Override
	public float getHeight() {
		return 100;
	}

	@Override
	public float getWidth() {
		return 100;
	}

	/**
	 * Lamp image that can flash by itself by flipping its own visibility.
	 */
	private static class Light extends Image {
	
		private boolean blinkMode = false;
		
		private float blinkTime = 0;
		
		private float defaultTime = 0.5f;
		
		private TextureRegion region;
		
		public Light(TextureRegion region) {
			super(region);
			this.region = region;
		}
		
		public TextureRegion getRegion() {
			return region;
		}
		
		@Override
		public void act(float delta) {
			// While blinking, the countdown flips visibility each time it reaches zero and then
			// restarts at 0.5 seconds, so the lamp is on for 0.5 seconds and off for 0.5 seconds.
			if (blinkMode) {
				blinkTime -= delta;
				if (blinkTime <= 0) {
					setVisible(!isVisible());
					blinkTime = defaultTime;
				}
			}
		}
		
		/**
		 * The countdown is reset only when the mode actually changes, so repeated calls with the
		 * same mode keep the blink rhythm.
		 */
		public void blinkMode(boolean blinkMode) {
			if (this.blinkMode != blinkMode) {
				this.blinkMode = blinkMode;
				blinkTime = defaultTime;
			}
		}
	}
}
