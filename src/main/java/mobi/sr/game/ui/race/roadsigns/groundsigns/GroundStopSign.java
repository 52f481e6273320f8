/*
 * Ground sign with the stop picture, set up as a unit square whose reported width and height are
 * multiplied by the inherited scale, which is set to 0.63 here.
 */
package mobi.sr.game.ui.race.roadsigns.groundsigns;

import mobi.sr.game.SRGame;

public class GroundStopSign extends BaseGroundSign {

	public GroundStopSign() {
		setBackground(SRGame.getInstance().getAtlasByName("Race").findRegion("stop_sign"));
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
