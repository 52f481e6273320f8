/*
 * Panel with a background image stretched behind a centred black label that shows a distance as a
 * whole number.
 */
package mobi.sr.game.ui.race.roadsigns.hintsigns;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class IncomingSign extends Table {

	private int distance = 0;
	
	private AdaptiveLabel distanceLabel;
	
	public IncomingSign() {
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");
		
		Image bg = new Image(atlas.findRegion("incoming_sign_bg"));
		bg.setFillParent(true);
		addActor(bg);
		
		distanceLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(), Color.BLACK, 48);
		add(distanceLabel).expand().center();
	}
	
	public void setDistance(float distance) {
		// The distance is rounded first, and the label text is changed only when the rounded value
		// changes. For example, 99.6 and then 100.4 both give 100, so the second call returns
		// early. Because the stored distance starts at 0, a first value that rounds to 0 leaves
		// the label as it was.
		int dist = Math.round(distance);
		
		if (dist == this.distance) {
			return;
		}
		
		this.distance = dist;
		
		distanceLabel.setText(dist + "");
	}
	
	public int getDistance() {
		return distance;
	}
}
