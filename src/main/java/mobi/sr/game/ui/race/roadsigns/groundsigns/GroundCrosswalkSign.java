/*
 * Ground sign with the crosswalk picture, sized directly to 0.63 by 0.63 with no scale factor
 * applied.
 */
package mobi.sr.game.ui.race.roadsigns.groundsigns;

import mobi.sr.game.SRGame;

public class GroundCrosswalkSign extends BaseGroundSign {

	public GroundCrosswalkSign() {
		setBackground(SRGame.getInstance().getAtlasByName("Race").findRegion("crosswalk_sign"));
		setWidth(0.63f);
		setHeight(0.63f);
	}
}
