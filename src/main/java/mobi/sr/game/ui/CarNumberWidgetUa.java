/*
 * Draws a plate with a symbol image on its left and a table of three equal-size labels for region,
 * number and series, built directly on the base rather than on the shared two-table layout. The
 * constructor sets the usual and transit backgrounds, adds the symbol and then the table, and puts
 * a hidden shine image behind all of them. Each time the base stores a number, carNumberChanged
 * copies fixed-length slices of the region, number and series into the labels and chooses the
 * background through setTransit.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.logic.police.CarNumber;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Image;

/**
 * Украинский номер
 *
 */
public class CarNumberWidgetUa extends CarNumberWidgetBase {

	protected Table tableNumber;
	private Image flag;
	private AdaptiveLabel number1;
	private AdaptiveLabel number2;
	private AdaptiveLabel number3;

	private Image effect;

	protected CarNumberWidgetUa() {
		super();
		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

		drawableUsual = new TextureRegionDrawable(atlasCommon.findRegion("ua_car_number_white_bg"));
		drawableTransit = new TextureRegionDrawable(atlasCommon.findRegion("ua_car_number_red_bg"));

		background = new Image();
		background.setDrawable(drawableUsual);
		background.setFillParent(true);
		this.addActor(background);

		// defaults().bottom() aligns each cell's label to its bottom, and center().bottom() places
		// the whole row at the bottom centre of the table's bounds.
		tableNumber = new Table();
		tableNumber.defaults().bottom();
		tableNumber.center().bottom();

		flag = new Image();
		flag.setRegion(atlasCommon.findRegion("ua_number_white_symbol"));

		this.addActor(flag);
		this.addActor(tableNumber);

		DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

		// Стиль для надписей в номере
		AdaptiveLabelStyle numberStyle = new AdaptiveLabelStyle();
		numberStyle.font = fontTahoma;
		numberStyle.fontSize = 84;
		numberStyle.fontColor = Color.BLACK;

		AdaptiveLabelStyle secondNumberStyle = new AdaptiveLabelStyle();
		secondNumberStyle.font = fontTahoma;
		secondNumberStyle.fontSize = 84;
		secondNumberStyle.fontColor = Color.BLACK;

		AdaptiveLabelStyle thirdStyle = new AdaptiveLabelStyle();
		thirdStyle.font = fontTahoma;
		thirdStyle.fontSize = 84;
		thirdStyle.fontColor = Color.BLACK;

		AdaptiveLabelStyle countryStyle = new AdaptiveLabelStyle();
		countryStyle.font = fontTahoma;
		countryStyle.fontSize = 24;
		countryStyle.fontColor = Color.BLACK;

		number1 = AdaptiveLabel.newInstance(numberStyle);
		number2 = AdaptiveLabel.newInstance(secondNumberStyle);
		number3 = AdaptiveLabel.newInstance(numberStyle);

		tableNumber.add(number1).padBottom(1);
		// The middle label is padded 12 on each side to separate it from the region and series
		// texts; all three labels get 1 unit of bottom padding.
		tableNumber.add(number2).padLeft(12).padRight(12).padBottom(1);
		tableNumber.add(number3).padBottom(1);

		effect = new Image();
		effect.setVisible(false);
		effect.setRegion(atlasCommon.findRegion("car_number_effect_shine_orange"));

		this.addActor(effect);
		effect.toBack();
	}

	public static CarNumberWidgetUa newInstance() {
		final CarNumberWidgetUa actor = new CarNumberWidgetUa();
		actor.pack();
		return actor;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	public void layout() {
		super.layout();
		float actorWidth = this.getWidth();
		float actorHeight = this.getHeight();
		// The symbol takes 12.3% of the width from a 1.2% left margin; for a 1000 by 200 widget it
		// spans x 12 to 135 and the table spans x 123 to 1000, both from y 8.8 with height 182.4.
		final float percentWidth = 0.123f;

		flag.setBounds(0.012f * actorWidth, 0.044f * actorHeight, percentWidth * actorWidth, 0.912f * actorHeight);
		tableNumber.setBounds(percentWidth * actorWidth, 0.044f * actorHeight,
				(1 - percentWidth) * actorWidth, 0.912f * actorHeight);

		// As in the other plate, the effect is scaled by its own preferred size over the plate's
		// and then centred, so it extends past the plate's edges when that ratio is above 1.
		float scaleX = effect.getPrefWidth() / getPrefWidth();
		float scaleY = effect.getPrefHeight() / getPrefHeight();
		effect.setSize(actorWidth * scaleX, actorHeight * scaleY);
		effect.setPosition(actorWidth * 0.5f, actorHeight * 0.5f, Align.center);
	}

	@Override
	protected void carNumberChanged() {
		CarNumber carNumber = getCarNumber();
		// A null number clears the three labels and returns to the usual background.
		if (carNumber == null) {
			number1.setEmptyText();
			number2.setEmptyText();
			number3.setEmptyText();
			this.setTransit(false);
		} else {
			final char[] seria = carNumber.getSeries().toCharArray();
			final char[] number = carNumber.getNumber().toCharArray();
			// The region is converted with String.valueOf, and only its first two characters reach
			// number1.
			final char[] region = String.valueOf(carNumber.getRegion()).toCharArray();
			final StringBuilder str = new StringBuilder();

			// Region "AA", number "1234" and seria "BB" show as "AA", "1234", "BB". When isTransit() is
			// true the third label is left empty and the transit background is used.
			if (carNumber.isTransit()) {
				if (region.length > 0) {
					str.append(region[0]);
					str.append(region[1]);
					number1.setText(str);
					str.setLength(0);
				}
				// Only the first four characters of the number are shown; an empty number clears
				// the middle label instead of keeping older text.
				if (number.length > 0) {
					str.append(number[0]);
					str.append(number[1]);
					str.append(number[2]);
					str.append(number[3]);
					number2.setText(str);
					str.setLength(0);
				} else {
					number2.setEmptyText();
				}
				number3.setEmptyText();
			} else {
				if (region.length > 0) {
					str.append(region[0]);
					str.append(region[1]);
					number1.setText(str);
					str.setLength(0);
				}
				if (number.length > 0) {
					str.append(number[0]);
					str.append(number[1]);
					str.append(number[2]);
					str.append(number[3]);
					number2.setText(str);
					str.setLength(0);
				} else {
					number2.setEmptyText();
				}
				// The first two series characters fill the third label; an empty series clears it.
				if (seria.length > 0) {
					str.append(seria[0]);
					str.append(seria[1]);
					number3.setText(str);
					str.setLength(0);
				} else {
					number3.setEmptyText();
				}
			}

			str.append(region);
			this.setTransit(carNumber.isTransit());
		}
	}

	@Override
	public void setEffectVisible(boolean visible) {
		effect.setVisible(visible);
	}
}
