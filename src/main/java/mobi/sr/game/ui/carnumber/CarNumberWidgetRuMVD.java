/*
 * Draws a white-text plate with a series and a number on the left, and a region above "RUS" in a
 * 100-wide right column. A root table fills the widget and holds both parts. The widget reports a
 * fixed 433 by 88 size from its getters. Any number, and null too, sets transit off, so only the
 * label texts change between plates.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.logic.police.CarNumber;

public class CarNumberWidgetRuMVD extends CarNumberWidgetBase {

	protected Table root;
	protected Table tableNumber;

	private AdaptiveLabel number1;
	private AdaptiveLabel number2;
	private AdaptiveLabel countryLabel;

	protected Table tableRegion;
	protected AdaptiveLabel region;

	protected CarNumberWidgetRuMVD() {
		super();

		final DistanceFieldFont fontRuCarFont = SRGame.getInstance()
				.getFontRuCarFont();

		this.root = new Table();
		this.root.setFillParent(true);
		this.addActor(root);

		AdaptiveLabelStyle letterStyle = new AdaptiveLabelStyle();
		letterStyle.font = fontRuCarFont;
		letterStyle.fontSize = 42f;
		letterStyle.fontColor = Color.WHITE;

		AdaptiveLabelStyle numberStyle = new AdaptiveLabelStyle();
		numberStyle.font = fontRuCarFont;
		numberStyle.fontSize = 42f;
		numberStyle.fontColor = Color.WHITE;

		AdaptiveLabelStyle regionStyle = new AdaptiveLabelStyle();
		regionStyle.font = fontRuCarFont;
		regionStyle.fontSize = 30f;
		regionStyle.fontColor = Color.WHITE;

		AdaptiveLabelStyle countryStyle = new AdaptiveLabelStyle();
		countryStyle.font = SRGame.getInstance().getFontTahoma();
		countryStyle.fontSize = 24f;
		countryStyle.fontColor = Color.WHITE;

		this.number1 = AdaptiveLabel.newInstance(letterStyle);
		this.number2 = AdaptiveLabel.newInstance(numberStyle);

		this.tableNumber = new Table();
		this.tableNumber.defaults().center();

		this.countryLabel = AdaptiveLabel.newInstance("RUS", countryStyle);

		this.tableRegion = new Table();
		this.region = AdaptiveLabel.newInstance(regionStyle);
		this.tableRegion.add(region).left().padLeft(1f).padTop(6f).expandY()
				.row();
		this.tableRegion.add(countryLabel).center();

		this.tableNumber.add(number1).padRight(30f);
		this.tableNumber.add(number2);

		// grow() gives the number part all the width the fixed-width region column leaves free.
		this.root.add(tableNumber).center().grow().padTop(7f);
		this.root.add(tableRegion).center().width(100).padRight(10f);

		// invalidate() requests a fresh layout, since newInstance does not call pack().
		this.invalidate();
	}

	public static CarNumberWidgetRuMVD newInstance() {
		// No pack() here; the getWidth and getHeight overrides supply the size.
		return new CarNumberWidgetRuMVD();
	}

	@Override
	protected void carNumberChanged() {
		final CarNumber number = this.getCarNumber();
		if (number == null) {
			this.number1.setEmptyText();
			this.number2.setEmptyText();
			this.region.setEmptyText();
			this.setTransit(false);
		} else {
			this.number1.setText(number.getSeries());
			this.number2.setText(number.getNumber());
			this.region.setText(number.getRegion());
			// Both branches force transit off, so this plate style never shows as transit.
			this.setTransit(false);
		}
	}

	@Override
	protected String getBackgroundName() {
		return "car_number_ru_mvd";
	}

	@Override
	public float getHeight() {
		return 88;
	}

	@Override
	public float getWidth() {
		return 433;
	}

}
