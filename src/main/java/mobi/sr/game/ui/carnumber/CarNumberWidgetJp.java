/*
 * Draws a Japanese-style plate in forest-green Meiryo text. A top label spans two columns; below
 * it, h sits beside bot. For non-transit numbers, carNumberChanged puts region plus the first
 * three series characters on top, the fourth series character in h, and the last five number
 * characters in bot. Transit numbers leave all three labels empty. layout places the table by
 * fixed fractions of the widget's size. An orange shine image is added hidden, behind the table.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.police.CarNumber;

public class CarNumberWidgetJp extends CarNumberWidgetBase {

	final float PAD_TOP = 6.0f;
	final float PAD_LEFT = 60;
	final float TOP_FONT_SiZE = 48;
	final float HIRAGANA_FONT_SIZE = 90;
	final float BOT_FONT_SIZE = 40;
	AdaptiveLabel top;
	AdaptiveLabel bot;
	AdaptiveLabel h;

	protected Table tableNumber;

	protected CarNumberWidgetJp() {
		super();
		TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
		top = AdaptiveLabel.newInstance(getStyle(null, TOP_FONT_SiZE, getFontColor()));
		bot = AdaptiveLabel.newInstance(getStyle(null, HIRAGANA_FONT_SIZE, getFontColor()));
		h = AdaptiveLabel.newInstance(getStyle(null, BOT_FONT_SIZE, getFontColor()));
		tableNumber = new Table();
		tableNumber.defaults().align(Align.center);
		tableNumber.padLeft(PAD_LEFT).padTop(PAD_TOP);
		tableNumber.add(top).align(Align.center).colspan(2);
		tableNumber.row();
		tableNumber.add(h);
		tableNumber.add(bot);
		addActor(tableNumber);

		// effect is not declared here, so it comes from the base class. toBack puts it first in
		// draw order, beneath the number table.
		effect = new Image();
		effect.setVisible(false);
		effect.setRegion(atlas.findRegion("car_number_effect_shine_orange"));
		addActor(effect);
		effect.toBack();
	}

	/**
	 * Builds a label style. A null font falls back to the game's Meiryo font, as every call in
	 * this class does.
	 */
	AdaptiveLabel.AdaptiveLabelStyle getStyle(DistanceFieldFont font, float fontSize, Color fontColor) {
		AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
		style.font = (font == null) ? SRGame.getInstance().getFontMeiryo() : font;
		style.fontSize = fontSize;
		style.fontColor = fontColor;
		return style;
	}

	private Color getFontColor() {
		return Color.FOREST;
	}

	public static CarNumberWidgetJp newInstance() {
		CarNumberWidgetJp result = new CarNumberWidgetJp();
		result.pack();
		return result;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	/**
	 * Runs on each layout pass, so the table tracks the widget's current size. Example: 400 by 100
	 * puts the table at (4.8, 4.4) with size 298.4 by 91.2.
	 */
	@Override
	public void layout() {
		super.layout();
		float width = getWidth();
		float height = getHeight();
		final float PAD_TOP_RATIO = 0.044f;
		final float PAD_LEFT_RATIO = 0.012f;
		final float TABLE_WIDTH_RATIO = 0.746f;
		final float TABLE_HEIGHT_RATIO = 0.912f;
		tableNumber.setBounds(PAD_LEFT_RATIO * width, PAD_TOP_RATIO * height, width * TABLE_WIDTH_RATIO, height * TABLE_HEIGHT_RATIO);
	}

	@Override
	protected void carNumberChanged() {
		CarNumber cn = getCarNumber();
		// Clearing first means both the null path and the transit path leave the labels blank.
		top.setEmptyText();
		h.setEmptyText();
		bot.setEmptyText();
		if (cn == null) {
			setTransit(false);
		} else {
			char[] seria = cn.getSeries().toCharArray();
			char[] number = cn.getNumber().toCharArray();
			char[] region = String.valueOf(cn.getRegion()).toCharArray();
			StringBuilder sb = new StringBuilder();
			if (cn.isTransit()) {
				if (seria.length > 1) {
					sb.append(seria[0]);
					sb.append(seria[1]);
					sb.setLength(0);
				}
				sb.append(number);
				sb.setLength(0);
				if (seria.length > 2) {
					sb.append(seria[2]);
					sb.setLength(0);
				}
			} else {
				// Needs a series of at least four characters and a number of at least five, or
				// substring and charAt throw. Example: region 30, series "ABCD", number "1234567"
				// give top "30ABC", h "D", bot "34567".
				top.setText(cn.getRegion() + cn.getSeries().substring(0, 3));
				h.setText(cn.getSeries().charAt(3) + "");
				bot.setText(cn.getNumber().substring(cn.getNumber().length() - 5, cn.getNumber().length()));
			}
			sb.append(region);
			setTransit(cn.isTransit());
		}
	}

	@Override
	protected String getBackgroundName() {
		return "car_number_jp_bg";
	}
}
