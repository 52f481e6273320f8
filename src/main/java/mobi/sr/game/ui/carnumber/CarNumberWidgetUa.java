/*
 * Draws a plate with a symbol image on the left and three label groups filling the rest of the
 * width. layout() places the symbol and the number table by fixed fractions of the widget size.
 * carNumberChanged slices fixed-length pieces from the region, the number and the series. Transit
 * plates show only the region and number groups, while regular plates also show the series. A null
 * number clears all three groups and turns transit off.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.police.CarNumber;

public class CarNumberWidgetUa extends CarNumberWidgetBase {

	private Image flag;

	protected Table tableNumber;

	private AdaptiveLabel number1;
	private AdaptiveLabel number2;
	private AdaptiveLabel number3;

	protected CarNumberWidgetUa() {
		super();

		final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

		this.tableNumber = new Table();
		this.tableNumber.defaults().bottom();
		this.tableNumber.center().bottom();

		this.flag = new Image();
		// The symbol is added before the number table, so the table draws on top where their
		// bounds overlap.
		this.flag.setRegion(atlasCommon.findRegion("ua_number_white_symbol"));
		this.addActor(flag);
		this.addActor(tableNumber);

		final DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

		AdaptiveLabelStyle style1 = new AdaptiveLabelStyle();
		style1.font = font;
		style1.fontSize = 84;
		style1.fontColor = Color.BLACK;

		AdaptiveLabelStyle style2 = new AdaptiveLabelStyle();
		style2.font = font;
		style2.fontSize = 84;
		style2.fontColor = Color.BLACK;

		AdaptiveLabelStyle style3 = new AdaptiveLabelStyle();
		style3.font = font;
		style3.fontSize = 84;
		style3.fontColor = Color.BLACK;

		AdaptiveLabelStyle countryStyle = new AdaptiveLabelStyle();
		countryStyle.font = font;
		countryStyle.fontSize = 24;
		countryStyle.fontColor = Color.BLACK;

		this.number1 = AdaptiveLabel.newInstance(style1);
		this.number2 = AdaptiveLabel.newInstance(style2);
		// The first and third groups share style1; all three group styles use the same font, size
		// and colour.
		this.number3 = AdaptiveLabel.newInstance(style1);

		this.tableNumber.add(number1).padBottom(1f);
		this.tableNumber.add(number2).padLeft(12f).padRight(12f).padBottom(1f);
		this.tableNumber.add(number3).padBottom(1f);

	}

	public static CarNumberWidgetUa newInstance() {
		final CarNumberWidgetUa result = new CarNumberWidgetUa();
		result.pack();
		return result;
	}

	@Override
	public void layout() {
		super.layout();

		final float w = this.getWidth();
		final float h = this.getHeight();

		// At width 400 the symbol starts at x=4.8 and is 49.2 wide, and the number table starts at
		// x=49.2 and is 350.8 wide. Both keep 4.4% margins top and bottom.
		this.flag.setBounds(0.012f * w, 0.044f * h, 0.123f * w, 0.912f * h);
		this.tableNumber
				.setBounds(0.123f * w, 0.044f * h, 0.877f * w, 0.912f * h);
	}

	@Override
	protected void carNumberChanged() {
		final CarNumber number = this.getCarNumber();
		if (number == null) {
			this.number1.setEmptyText();
			this.number2.setEmptyText();
			this.number3.setEmptyText();
			this.setTransit(false);
		} else {
			// The region is turned into characters through String.valueOf, so any region value
			// yields its text form.
			final char[] seria = number.getSeries().toCharArray();
			final char[] num = number.getNumber().toCharArray();
			final char[] region = String.valueOf(number.getRegion()).toCharArray();
			StringBuilder s = new StringBuilder();
			if (number.isTransit()) {
				// A non-empty region must have at least two characters, and the first two form the
				// left group.
				if (region.length > 0) {
					s.append(region[0]);
					s.append(region[1]);
					this.number1.setText(s);
					s.setLength(0);
				}
				// A non-empty number must have at least four characters; only the first four are
				// shown, and an empty number clears the middle group.
				if (num.length > 0) {
					s.append(num[0]);
					s.append(num[1]);
					s.append(num[2]);
					s.append(num[3]);
					this.number2.setText(s);
					s.setLength(0);
				} else {
					this.number2.setEmptyText();
				}
				// Transit plates always leave the third group blank, whatever the series holds.
				this.number3.setEmptyText();
			} else {
				// Region "AA", number "1234" and series "BB" show as AA 1234 BB. A group whose
				// source is empty is cleared.
				if (region.length > 0) {
					s.append(region[0]);
					s.append(region[1]);
					this.number1.setText(s);
					s.setLength(0);
				}
				if (num.length > 0) {
					s.append(num[0]);
					s.append(num[1]);
					s.append(num[2]);
					s.append(num[3]);
					this.number2.setText(s);
					s.setLength(0);
				} else {
					this.number2.setEmptyText();
				}
				if (seria.length > 0) {
					s.append(seria[0]);
					s.append(seria[1]);
					this.number3.setText(s);
					s.setLength(0);
				} else {
					this.number3.setEmptyText();
				}
			}
			s.append(region);
			// Transit is set last, after all the group texts are updated.
			this.setTransit(number.isTransit());
		}
	}

	@Override
	protected String getBackgroundName() {
		return "ua_car_number_white_bg";
	}

}
