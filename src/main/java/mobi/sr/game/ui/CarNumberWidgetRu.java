/*
 * Fills the number table of the shared plate with three labels, a smaller one on each side of a
 * larger middle one, and writes the CarNumber's series, number and region into them whenever the
 * base stores a new number. A shine image sits behind everything and is shown only through
 * setEffectVisible. newInstance packs the widget, so its size starts at the background texture's
 * preferred size.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Align;

import mobi.sr.logic.police.CarNumber;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Image;

/**
 * Российский номер
 *
 */
public class CarNumberWidgetRu extends CarNumberWidgetBaseRu {

	private AdaptiveLabel number1;
	private AdaptiveLabel number2;
	private AdaptiveLabel number3;

	private Image effect;

	protected CarNumberWidgetRu() {
		super();
		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

		// Стиль для надписей в номере
		AdaptiveLabelStyle numberStyle = new AdaptiveLabelStyle();
		numberStyle.font = fontTahoma;
		numberStyle.fontSize = 56;
		numberStyle.fontColor = Color.BLACK;

		AdaptiveLabelStyle bigNumberStyle = new AdaptiveLabelStyle();
		bigNumberStyle.font = fontTahoma;
		bigNumberStyle.fontSize = 82;
		bigNumberStyle.fontColor = Color.BLACK;

		AdaptiveLabelStyle regionStyle = new AdaptiveLabelStyle();
		regionStyle.font = fontTahoma;
		regionStyle.fontSize = 56;
		regionStyle.fontColor = Color.BLACK;

		AdaptiveLabelStyle countryStyle = new AdaptiveLabelStyle();
		countryStyle.font = fontTahoma;
		countryStyle.fontSize = 24;
		countryStyle.fontColor = Color.BLACK;

		number1 = AdaptiveLabel.newInstance(numberStyle);
		number2 = AdaptiveLabel.newInstance(bigNumberStyle);
		number3 = AdaptiveLabel.newInstance(numberStyle);

		// The side labels get 6 units of bottom padding and the middle label gets 6 on each side,
		// so the smaller texts sit slightly raised beside the larger middle one.
		tableNumber.add(number1).padBottom(6);
		tableNumber.add(number2).padLeft(6).padRight(6);
		tableNumber.add(number3).padBottom(6);

		effect = new Image();
		effect.setVisible(false);
		effect.setRegion(atlasCommon.findRegion("car_number_effect_shine_orange"));

		this.addActor(effect);
		// toBack places the effect first among the children, so it draws behind the background and
		// the labels.
		effect.toBack();
	}

	public static CarNumberWidgetRu newInstance() {
		final CarNumberWidgetRu actor = new CarNumberWidgetRu();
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

		// The effect keeps its size relative to the plate: with an effect 600 wide and a preferred
		// plate width of 500, scaleX is 1.2, so a plate laid out 250 wide gets a 300-wide effect,
		// centred and overhanging by 25 on each side.
		float scaleX = effect.getPrefWidth() / getPrefWidth();
		float scaleY = effect.getPrefHeight() / getPrefHeight();
		effect.setSize(actorWidth * scaleX, actorHeight * scaleY);
		effect.setPosition(actorWidth * 0.5f, actorHeight * 0.5f, Align.center);
	}

	private String getSeria(CarNumber carNumber) {
		String result = carNumber.getSeries();
		// Replaces each Latin Y in the series with the Cyrillic letter У before the series is
		// split across the labels.
		return result.replaceAll("Y", "У");
	}

	@Override
	protected void carNumberChanged() {
		CarNumber carNumber = getCarNumber();
		// A null number clears all four texts and returns to the usual background.
		if (carNumber == null) {
			number1.setEmptyText();
			number2.setEmptyText();
			number3.setEmptyText();
			region.setEmptyText();
			this.setTransit(false);
		} else {
			final char[] seria = getSeria(carNumber).toCharArray();
			final char[] number = carNumber.getNumber().toCharArray();
			final char[] region = String.valueOf(carNumber.getRegion()).toCharArray();
			final StringBuilder str = new StringBuilder();

			// When isTransit() is true, seria "ABC" with number "123" shows as "AB", "123", "C". Otherwise
			// it shows as "A", "123", "BC".
			if (carNumber.isTransit()) {
				if (seria.length > 1) {
					str.append(seria[0]);
					str.append(seria[1]);
					number1.setText(str);
					str.setLength(0);
				}
				str.append(number);
				number2.setText(str);
				str.setLength(0);

				if (seria.length > 2) {
					str.append(seria[2]);
					number3.setText(str);
					str.setLength(0);
				}
			} else {
				if (seria.length > 0) {
					str.append(seria[0]);
					number1.setText(str);
					str.setLength(0);
				}
				str.append(number);
				number2.setText(str);
				str.setLength(0);

				if (seria.length > 1) {
					// This append overload takes an offset and a count, so every series character
					// after the first goes to the third label.
					str.append(seria, 1, seria.length - 1);
					number3.setText(str);
					str.setLength(0);
				}
			}

			str.append(region);
			this.region.setText(str);
			// isTransit() also selects the transit background.
			this.setTransit(carNumber.isTransit());
		}
	}

	@Override
	public void setEffectVisible(boolean visible) {
		effect.setVisible(visible);
	}
}
