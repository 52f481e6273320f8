/*
 * Draws a six-character plate as three two-character groups split by two dot images, with a
 * two-digit year and month stacked in a small column after the third group. The constructor builds
 * the layout once. carNumberChanged only rewrites the label texts and the transit flag from the
 * CarNumber that the base class returns. A null number clears every label and turns transit off.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.Calendar;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.police.CarNumber;

public class CarNumberWidgetPt extends CarNumberWidgetBase {

	private Table tableNumber;
	/**
	 * One drawable is shared by both dot images, so the same atlas region is drawn at each
	 * separator.
	 */
	private Drawable drawableDot;
	private Image imageDot1;
	private Image imageDot2;

	private AdaptiveLabel part1;
	private AdaptiveLabel part2;
	private AdaptiveLabel part3;

	private Table tableRegistrationDate;
	private AdaptiveLabel year;
	private AdaptiveLabel month;

	protected CarNumberWidgetPt() {
		super();

		final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

		this.drawableDot = new TextureRegionDrawable(atlasCommon
				.findRegion("car_number_pt_dot"));

		this.imageDot1 = new Image();
		this.imageDot1.setDrawable(drawableDot);

		this.imageDot2 = new Image();
		this.imageDot2.setDrawable(drawableDot);

		this.tableNumber = new Table();
		this.tableNumber.defaults().bottom();
		// The number table fills the whole widget, and the 40-unit left pad keeps the first group
		// clear of the left edge of the background.
		this.tableNumber.setFillParent(true);
		this.tableNumber.padLeft(40f);
		this.addActor(tableNumber);

		final DistanceFieldFont font = SRGame.getInstance().getFontSimHei();

		AdaptiveLabelStyle s1 = new AdaptiveLabelStyle();
		s1.font = font;
		s1.fontSize = 84;
		s1.fontColor = Color.BLACK;

		AdaptiveLabelStyle s2 = new AdaptiveLabelStyle();
		s2.font = font;
		s2.fontSize = 30;
		s2.fontColor = Color.BLACK;

		this.part1 = AdaptiveLabel.newInstance(s1);
		this.part2 = AdaptiveLabel.newInstance(s1);
		this.part3 = AdaptiveLabel.newInstance(s1);
		this.year = AdaptiveLabel.newInstance(s2);
		this.month = AdaptiveLabel.newInstance(s2);

		this.tableRegistrationDate = new Table();
		this.tableRegistrationDate.defaults().bottom();
		// Year and month sit in one column, year on top, each padded up from the bottom by 10.
		this.tableRegistrationDate.add(year).padBottom(10f).row();
		this.tableRegistrationDate.add(month).padBottom(10f);

		this.tableNumber.add(part1).center().padLeft(5f);
		this.tableNumber.add(imageDot1).center().padLeft(10f).padRight(10f);
		this.imageDot1.setAlign(Align.center);

		this.tableNumber.add(part2).center();
		this.tableNumber.add(imageDot2).center().padLeft(10f).padRight(10f);
		this.imageDot2.setAlign(Align.center);

		this.tableNumber.add(part3).center().padRight(5f);
		// The date column follows the third group in the same row, aligned left within its cell.
		this.tableNumber.add(this.tableRegistrationDate).left();

	}

	public static CarNumberWidgetPt newInstance() {
		final CarNumberWidgetPt result = new CarNumberWidgetPt();
		// pack() sizes the widget to its children's preferred size, which the layout relies on.
		result.pack();
		return result;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	protected void carNumberChanged() {
		final CarNumber number = this.getCarNumber();

		// With no number, all five labels are emptied so no text from a previous plate remains.
		if (number == null) {
			this.part1.setEmptyText();
			this.part2.setEmptyText();
			this.part3.setEmptyText();
			this.year.setEmptyText();
			this.month.setEmptyText();
			this.setTransit(false);
		} else {
			final String text = number.getNumber();
			// The number text must have at least six characters or substring throws; for example
			// "AB12CD" shows as "AB", "12" and "CD".
			this.part1.setText(text.substring(0, 2));
			this.part2.setText(text.substring(2, 4));
			this.part3.setText(text.substring(4, 6));

			// Two-digit registration year and month; a negative time means "now"
			final Calendar c = Calendar.getInstance();
			long t = number.getRegistrationTime();
			if (t < 0) {
				t = System.currentTimeMillis();
			}
			c.setTimeInMillis(t);
			// YEAR % 100 keeps the last two digits and %02d zero-pads them, so a year ending in 05
			// shows as "05"; Calendar.MONTH is zero-based, so January (0) becomes "01".
			final String y = String.format("%02d", c.get(Calendar.YEAR) % 100);
			final String m = String.format("%02d", c.get(Calendar.MONTH) + 1);
			this.year.setText(y);
			this.month.setText(m);

			this.setTransit(number.isTransit());
		}
	}

	@Override
	protected String getBackgroundName() {
		return "car_number_pt_bg";
	}

}
