/*
 * Two-row table: the top cell is filled by setSign with the upcoming sign, replacing any sign set
 * before, and below it an IncomingSign shows the distance, which setDistance passes straight
 * through.
 */
package mobi.sr.game.ui.race.roadsigns.hintsigns;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class IncomingRoadSign extends Table {

	private IncomingSign additionalSign;
	
	private Cell signCell;
	
	public IncomingRoadSign() {
		additionalSign = new IncomingSign();
		
		signCell = add();
		
		row();
		add(additionalSign).row();
	}
	
	public void setSign(Sign sign) {
		signCell.setActor(sign);
	}
	
	public void setDistance(float distance) {
		additionalSign.setDistance(distance);
	}
}
