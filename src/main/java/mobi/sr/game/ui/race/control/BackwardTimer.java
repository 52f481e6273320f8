/*
 * A fixed-size countdown box showing a localized "time" label and the remaining seconds to one
 * decimal. The caller drives it through `setTime`. The listener fires when the time first drops
 * from above zero to zero or below.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class BackwardTimer extends Table {

	private float maxTime = 0;
	private float time = 0;

	private BackwardTimerListener listener;

	private AdaptiveLabel timeLabel;
	private AdaptiveLabel timeValueLabel;

	public BackwardTimer() {
		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		Image image = new Image(atlasCommon.findRegion("cargo_counter_bg"));
		image.setFillParent(true);
		addActor(image);
		timeLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_TIME"), SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("dcf9e7"), 36.0f);
		timeLabel.setAlignment(Align.center);
		timeValueLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(), Color.valueOf("dcf9e7"), 60.0f);
		timeValueLabel.setAlignment(Align.center);
		add(timeLabel).width(150.0f).expandY().center();
		add(timeValueLabel).width(136.0f).expandY().center();
	}

	/**
	 * Sets both the maximum and the current time. It neither refreshes the label nor fires the
	 * listener.
	 */
	public void initTime(float time) {
		this.maxTime = time;
		this.time = time;
	}

	public float getMaxTime() {
		return maxTime;
	}

	public void setTime(float time) {
		// The listener fires only on the crossing: from 0.3, `setTime(-0.1)` fires and stores 0,
		// and a later `setTime(-0.2)` does not fire again. It is called before the new value is
		// stored, so `getTime()` inside the callback still returns the old positive time.
		if (this.time > 0 && time <= 0 && listener != null) {
			listener.timeExpired();
		}
		this.time = time;
		if (this.time <= 0) {
			this.time = 0;
		}
		// `String.format` uses the default locale, so the decimal separator may be a comma.
		timeValueLabel.setText(String.format("%.1f", this.time));
	}

	public float getTime() {
		return time;
	}

	public BackwardTimer setListener(BackwardTimerListener listener) {
		this.listener = listener;
		return this;
	}

	public static interface BackwardTimerListener {
		public void timeExpired();
	}

	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	/**
	 * Height and width are fixed at 87 and 286 whatever size is set, and the preferred size
	 * follows them. The two label columns, 150 and 136, add up to the full width.
	 */
	@Override
	public float getHeight() {
		return 87.0f;
	}

	@Override
	public float getWidth() {
		return 286.0f;
	}

}
