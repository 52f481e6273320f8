/*
 * Ground sign showing the cancel-all-restrictions picture, set up as a unit square whose reported
 * width and height are multiplied by the inherited scale, which is set to 0.63 here.
 */
package mobi.sr.game.ui.race.roadsigns.groundsigns;

import mobi.sr.game.SRGame;

public class CancelRestrictions extends BaseGroundSign {

	public CancelRestrictions() {
		setBackground(SRGame.getInstance().getAtlasByName("Race").findRegion("all_restrictions_gone"));
		setWidth(1);
		setHeight(1);
		setScale(0.63f);
	}
	
	public float getWidth() {
		return super.getWidth() * scale;
	}
	
	public float getHeight() {
		return super.getHeight() * scale;
	}
}
