/*
 * Builds and draws one roadside post that carries a set of ground signs chosen from road sign
 * parameters. setRoadSignParams rebuilds the list, and act forwards the frame time to each sign.
 * On every frame, draw positions each sign relative to the post's x and y before drawing it, so
 * positions set on the signs elsewhere are overwritten. Signs are stacked downward when vertical,
 * or placed side by side for a traffic light and its crosswalk sign.
 */
package mobi.sr.game.ui.race.roadsigns.groundsigns;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.roadrules.RoadSignsParams;
import mobi.sr.game.ui.race.roadsigns.trafficlights.TrafficLight;

public class GroundRoadSign {

	private float x, y;
	
	private boolean vertical = true;
	
	private List<BaseGroundSign> signs = new ArrayList<BaseGroundSign>();
	
	private TextureRegion stand;
	
	public GroundRoadSign() {
		stand = SRGame.getInstance().getAtlasByName("Race").findRegion("sign_stand");
	}
	
	public List<BaseGroundSign> getSigns() {
		return signs;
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
	
	/**
	 * Earlier signs are cleared first, so repeated calls replace the signs rather than add to
	 * them. For an opening SIGN, each non-zero speed adds one speed sign, in the order maximum
	 * (red), minimum (blue), then recommended (blue square). If all three speeds are zero, the
	 * post is left empty.
	 */
	public void setRoadSignParams(RoadSignsParams params) {
		signs.clear();
		vertical = true;
		
		float minSpeed = params.getMinSpeed();
		float maxSpeed = params.getMaxSpeed();
		float recommendedSpeed = params.getRecommendedSpeed();

		switch (params.getType()) {
		case SIGN:
			if (params.isOpening()) {
				if (maxSpeed != 0) {
					GroundSpeedSign sign = new GroundSpeedSign();
					sign.setRed(GroundSpeedSign.RED);
					sign.setSpeed(maxSpeed);
					signs.add(sign);
				}
				if (minSpeed != 0) {
					GroundSpeedSign sign = new GroundSpeedSign();
					sign.setRed(GroundSpeedSign.BLUE);
					sign.setSpeed(minSpeed);
					signs.add(sign);
				}
				if (recommendedSpeed != 0) {
					GroundSpeedSign sign = new GroundSpeedSign();
					sign.setRed(GroundSpeedSign.BLUE_SQUARE);
					sign.setSpeed(recommendedSpeed);
					signs.add(sign);
				}
			} else if (!params.isOpening()) {
				CancelRestrictions sign = new CancelRestrictions();
				signs.add(sign);
			}
			break;
			
		case STOP:
			GroundStopSign sign = new GroundStopSign();
			signs.add(sign);
			break;
			
		case TRAFFIC_LIGHT:
			TrafficLight lights = new TrafficLight();
			signs.add(lights);
			
			GroundCrosswalkSign crosswalk = new GroundCrosswalkSign();
			signs.add(crosswalk);
			
			// The traffic light and the crosswalk sign are laid out in a row instead of a column.
			vertical = false;
			break;
		}
	}
	
	public void act(float delta) {
		for (int i = 0; i < signs.size(); i++) {
			signs.get(i).act(delta);
		}
	}
	
	public void draw(Batch batch, float delta) {
		// The post is 0.203125 wide and 1.5898438 high, drawn from its bottom-left corner at x, y.
		batch.draw(stand, getX(), getY(), 0.203125f, 1.5898438f);
		float height = 1.2f;
		float width = -0.25f;
		for (BaseGroundSign bgs : signs) {
			if (vertical) {
				// Each sign is centred on the post. The first sits 1.2 above y and each next one
				// 0.63 lower, giving heights of 1.2, 0.57 and -0.06 for three speed signs.
				bgs.setX(getX() + (0.203125f - bgs.getWidth()) * 0.5f);
				bgs.setY(getY() + height);
				bgs.draw(batch, delta);
				height -= 0.63f;
			} else {
				// The row starts 0.25 left of the centred position and steps 0.57 to the right per
				// sign, with every sign vertically centred at a height of 1.2.
				bgs.setX(getX() + (0.203125f - bgs.getWidth()) * 0.5f + width);
				bgs.setY(getY() + 1.2f - bgs.getHeight() * 0.5f);
				bgs.draw(batch, delta);
				width += 0.57f;
			}
		}
	}
}
