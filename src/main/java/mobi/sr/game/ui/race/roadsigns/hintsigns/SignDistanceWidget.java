/*
 * Horizontal progress bar built from the Race atlas that fills as a sign gets closer; newInstance
 * sets it up, and setValue turns a distance into a fill percentage.
 */
package mobi.sr.game.ui.race.roadsigns.hintsigns;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.utils.ProgressBar;

public class SignDistanceWidget extends ProgressBar {

	protected SignDistanceWidget(ProgressBarStyle style) {
		super(style);
	}

	public static SignDistanceWidget newInstance() {
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");

		ProgressBarStyle style = new ProgressBarStyle();

		style.bg = new TextureRegionDrawable(new TextureRegion(atlas.findRegion("sign_progressbar_bg")));
		style.filler = new TextureRegionDrawable(new TextureRegion(atlas.findRegion("sign_progressbar_filler")));
		style.fore = new TextureRegionDrawable(new TextureRegion(atlas.findRegion("sign_progressbar_bg")));

		style.fillType = FillType.CUT;

		SignDistanceWidget bar = new SignDistanceWidget(style);
		bar.setVertical(false);

		// 150 matches the range within which IncomingSignsContainer shows signs.
		bar.setValue(0, 150.0f);
		bar.pack();

		return bar;
	}

	public void setValue(float value) {
		// With a max of 150, a distance of 150 gives 0, 75 gives 0.5, and 0 gives a full bar.
		this.setPercent(1.0f - value / this.getMaxValue());
	}

	@Override
	public void layout() {
		super.layout();
	}

	/**
	 * SignContainer passes the same flag that puts the bar to the right of the sign, so in that
	 * case the fill runs the other way.
	 */
	public void setFlipped(boolean value) {
		if (value) {
			this.getStyle().fillDirection = FillDirection.HIGH_TO_LOW;
		} else {
			this.getStyle().fillDirection = FillDirection.LOW_TO_HIGH;
		}
	}


}
