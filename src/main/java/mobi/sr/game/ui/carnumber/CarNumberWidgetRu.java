/*
 * Lays out a plate with a wide number area on the left and a narrow column on the right, holding
 * the region code above a "RUS" label and flag. The number area shows the first series character,
 * then the number, then the remaining series characters. layout() places both tables by fixed
 * fractions of the widget size. carNumberChanged first clears every text, then sets transit. When
 * the plate is not transit it fills the groups and shows the country; when it is, the country is
 * hidden and the groups stay blank.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.police.CarNumber;

public class CarNumberWidgetRu extends CarNumberWidgetBase {

	/**
	 * The tables and the region label are protected, so subclasses can reach and restyle them.
	 */
	protected Table tableNumber;

	private AdaptiveLabel number1;
	private AdaptiveLabel number2;
	private AdaptiveLabel number3;

	private Image flag;
	private AdaptiveLabel countryLabel;
	protected Table tableCountry;

	protected Table tableRegion;
	protected AdaptiveLabel region;

	protected CarNumberWidgetRu() {
		super();

		final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

		final DistanceFieldFont fontRuCarFont = SRGame.getInstance()
				.getFontRuCarFont();
		AdaptiveLabelStyle letterStyle = new AdaptiveLabelStyle();
		letterStyle.font = fontRuCarFont;
		letterStyle.fontSize = 42f;
		letterStyle.fontColor = Color.BLACK;

		AdaptiveLabelStyle numberStyle = new AdaptiveLabelStyle();
		numberStyle.font = fontRuCarFont;
		numberStyle.fontSize = 42f;
		numberStyle.fontColor = Color.BLACK;

		AdaptiveLabelStyle regionStyle = new AdaptiveLabelStyle();
		regionStyle.font = fontRuCarFont;
		regionStyle.fontSize = 30f;
		regionStyle.fontColor = Color.BLACK;

		AdaptiveLabelStyle countryStyle = new AdaptiveLabelStyle();
		countryStyle.font = SRGame.getInstance().getFontTahoma();
		countryStyle.fontSize = 24f;
		countryStyle.fontColor = Color.BLACK;

		this.number1 = AdaptiveLabel.newInstance(letterStyle);
		this.number2 = AdaptiveLabel.newInstance(numberStyle);
		this.number3 = AdaptiveLabel.newInstance(letterStyle);
		this.tableNumber = new Table();
		this.tableNumber.defaults().bottom();
		// Cells default to bottom alignment, so the series and number glyphs share a baseline.
		this.tableNumber.center().bottom();

		this.tableCountry = new Table();

		this.flag = new Image();
		this.flag.setRegion(atlasCommon.findRegion("flag_ru"));
		this.countryLabel = AdaptiveLabel.newInstance("RUS", countryStyle);
		this.tableCountry.add(countryLabel).padBottom(6f);
		this.tableCountry.add(flag).padBottom(6f).padLeft(3f);

		this.tableRegion = new Table();
		this.region = AdaptiveLabel.newInstance(regionStyle);
		// expandY lets the region row take the spare height, which pushes the country row to the
		// bottom of the column.
		this.tableRegion.add(region).left().padLeft(1f).padTop(6f).expandY()
				.row();
		this.tableRegion.add(tableCountry).center();

		this.addActor(this.tableNumber);
		this.addActor(this.tableRegion);

		this.tableNumber.add(number1).padBottom(6f);
		this.tableNumber.add(number2).padBottom(6f).padLeft(12f).padRight(12f);
		this.tableNumber.add(number3).padBottom(6f);

		// effect is not declared here. It is set to an orange shine image, starts hidden, and
		// toBack() draws it behind the tables and background children.
		this.effect = new Image();
		this.effect.setVisible(false);
		this.effect.setRegion(atlasCommon
				.findRegion("car_number_effect_shine_orange"));
		this.addActor(effect);
		this.effect.toBack();

	}

	public static CarNumberWidgetRu newInstance() {
		final CarNumberWidgetRu result = new CarNumberWidgetRu();
		result.pack();
		return result;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	public void layout() {
		super.layout();

		final float w = this.getWidth();
		final float h = this.getHeight();

		// The tables get fixed fractions of the widget size; at width 500 the number table starts
		// at x=6 and is 373 wide, and the region table starts at x=382 and is 112 wide. Both keep
		// 4.4% margins top and bottom.
		this.tableNumber
				.setBounds(0.012f * w, 0.044f * h, 0.746f * w, 0.912f * h);
		this.tableRegion.setBounds(0.764f * w, 0.044f * h, 0.224f * w,
				0.912f * h);

	}

	@Override
	protected void carNumberChanged() {
		final CarNumber number = this.getCarNumber();
		// Clearing first means a shorter series, a transit plate or a null number never leaves old
		// text behind.
		this.number1.setEmptyText();
		this.number2.setEmptyText();
		this.number3.setEmptyText();
		this.region.setEmptyText();
		if (number == null) {
			this.setTransit(false);
			return;
		}
		this.setTransit(number.isTransit());
		// isTransit() reads back the value just set, so only non-transit plates get their groups
		// filled.
		if (!isTransit()) {
			final char[] seria = number.getSeries().toCharArray();
			final char[] num = number.getNumber().toCharArray();
			final char[] reg = String.valueOf(number.getRegion()).toCharArray();
			StringBuilder s = new StringBuilder();
			if (seria.length > 0) {
				s.append(seria[0]);
				this.number1.setText(s);
				s.setLength(0);
			}
			s.append(num);
			this.number2.setText(s);
			s.setLength(0);
			if (seria.length > 1) {
				// append(char[], offset, len) with offset 1 and length len-1 copies every
				// character after the first; for example series "ABC" gives "A" on the left and
				// "BC" on the right of the number.
				s.append(seria, 1, seria.length - 1);
				this.number3.setText(s);
				s.setLength(0);
			}
			s.append(reg);
			this.region.setText(s);
			this.flag.setVisible(true);
			this.countryLabel.setVisible(true);
		} else {
			// Transit plates hide the country label and flag, leaving the region column empty.
			this.flag.setVisible(false);
			this.countryLabel.setVisible(false);
		}
	}

	@Override
	protected String getBackgroundName() {
		return "car_number_bg";
	}

}
