/*
 * A fixed-size box showing a localized cargo label next to a "current/max" count. Every setter
 * redraws both labels at once.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class CargoCounter extends Table {

	private AdaptiveLabel valueLabel;
	private AdaptiveLabel cargoLabel;
	private String cargoString;
	private int currentValue;
	private int maxValue;

	public CargoCounter() {
		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		Image image = new Image(atlasCommon.findRegion("cargo_counter_bg"));
		image.setFillParent(true);
		addActor(image);
		valueLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(), Color.valueOf("dcf9e5"), 70.0f);
		valueLabel.setAlignment(Align.center);
		cargoLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(), Color.valueOf("dcf9e5"), 40.0f);
		cargoLabel.setAlignment(Align.center);
		add(cargoLabel).width(150.0f).expandY().center();
		add(valueLabel).width(136.0f).expandY().center();
		setCargoString(SRGame.getInstance().getString("L_CARGO"));
		update();
	}

	public void update() {
		cargoLabel.setText(cargoString);
		// Current 3 and max 10 give "3/10". Values are not clamped, so 12 and 10 show as "12/10".
		valueLabel.setText(String.format("%d/%d", currentValue, maxValue));
	}

	/**
	 * Each setter returns this so that calls can be chained.
	 */
	public CargoCounter setCargoString(String cargoString) {
		this.cargoString = cargoString;
		update();
		return this;
	}

	public CargoCounter setCurrentValue(int currentValue) {
		this.currentValue = currentValue;
		update();
		return this;
	}

	public CargoCounter setMaxValue(int maxValue) {
		this.maxValue = maxValue;
		update();
		return this;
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
	 * The size is fixed at 287 by 86… specifically a height of 87 and a width of 286, matching the
	 * 150 and 136 label columns laid side by side.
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
