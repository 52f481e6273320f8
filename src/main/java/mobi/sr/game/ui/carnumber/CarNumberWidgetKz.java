/*
 * Draws a Kazakhstan-style plate with three cells in tableCommon: a country column with the flag
 * above "KZ", a number table with the number followed by the series, and the region label.
 * carNumberChanged fills or clears the three data labels. getWidth and getHeight are fixed at 433
 * by 91, and the preferred size follows them. So pack and any layout see the same size whatever
 * the label contents.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.police.CarNumber;

public class CarNumberWidgetKz extends CarNumberWidgetBase {

	private Table
		tableCountry,
		tableNumber,
		tableCommon;

	private Image flag;

	private AdaptiveLabel
		countryLabel,
		seriaLabel,
		numberLabel,
		regionLabel;

	protected CarNumberWidgetKz() {
		super();
		
		TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
		DistanceFieldFont font = SRGame.getInstance().getFontSimHei();
		AdaptiveLabel.AdaptiveLabelStyle style1 = new AdaptiveLabel.AdaptiveLabelStyle();
		style1.font = font;
		// Sizes: 87 for the number and region, 65 for the series, 36 for the "KZ" label.
		style1.fontSize = 87;
		style1.fontColor = Color.BLACK;


		AdaptiveLabel.AdaptiveLabelStyle style3 = new AdaptiveLabel.AdaptiveLabelStyle();
		style3.font = font;
		style3.fontSize = 36;
		style3.fontColor = Color.BLACK;

		AdaptiveLabel.AdaptiveLabelStyle style2 = new AdaptiveLabel.AdaptiveLabelStyle();
		style2.font = font;
		style2.fontSize = 65;
		style2.fontColor = Color.BLACK;

		tableCommon = new Table();
		tableCountry = new Table();
		tableNumber = new Table();

		tableNumber.defaults().bottom();
		tableNumber.center().bottom();;

		flag = new Image();
		flag.setRegion(atlas.findRegion("car_number_kz_symbol"));

		regionLabel = AdaptiveLabel.newInstance(style1);

		// Only tableNumber grows in both directions, so the country column and region label keep
		// their natural widths.
		tableCommon.add(tableCountry).growY();
		tableCommon.add(tableNumber).grow();
		tableCommon.add(regionLabel).right().padRight(0);
		tableCommon.setFillParent(true);
		tableCommon.pad(8);
		tableCommon.padRight(4);
		// The braces are plain blocks that group the setup of the country column and the number
		// table.
		addActor(tableCommon); {
			countryLabel = AdaptiveLabel.newInstance("KZ", style3);

			// expandY in both cells splits the column height, pinning the flag to the top and "KZ"
			// to the bottom.
			tableCountry.add(flag).expandY().top().padTop(4).row();
			tableCountry.add(countryLabel).expandY().bottom().padTop(4);
		}
		{
			numberLabel = AdaptiveLabel.newInstance(style1);
			seriaLabel = AdaptiveLabel.newInstance(style2);

			tableNumber.add(numberLabel).left().padBottom(4);
			tableNumber.add(seriaLabel).left().padBottom(8);
		}
	}

	public static CarNumberWidgetKz newInstance() {
		CarNumberWidgetKz result = new CarNumberWidgetKz();
		result.pack();
		return result;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	protected void carNumberChanged() {
		CarNumber cn = getCarNumber();
		if (cn == null) {
			numberLabel.setEmptyText();
			seriaLabel.setEmptyText();
			regionLabel.setEmptyText();
			setTransit(false);
		} else {
			numberLabel.setText(cn.getNumber());
			seriaLabel.setText(cn.getSeries());
			regionLabel.setText(cn.getRegion());
			setTransit(cn.isTransit());
		}
	}

	/**
	 * Preferred size comes from the overridden getWidth and getHeight. newInstance's pack
	 * therefore yields 433 by 91.
	 */
	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	/**
	 * Returns a constant, so the reported size stays 91 high even after setSize or setHeight.
	 */
	@Override
	public float getHeight() {
		return 91;
	}

	@Override
	public float getWidth() {
		return 433;
	}

	@Override
	protected String getBackgroundName() {
		return "car_number_bg";
	}

}
