/*
 * Shows two counters side by side, wins on the left and tries on the right, split by a thin
 * vertical line and drawn over a dark fill and a background image from the "Race" atlas. Each
 * counter is a CounterWidget: a caption framed by two bracket images (a LabelWidget) above a large
 * number label. A WidgetColor tints both parts and picks the bracket texture suffix.
 * setWinTryCounter pushes new values into the two counters, and layout places the background image
 * after the table has laid out its cells.
 */
package mobi.sr.game.ui.menu.tournament;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

/**
 * Виджет победы/кол-ва попыток
 */
public class WinTriesWidget extends Table {

	/**
	 * Background image kept outside any cell, so table layout never sizes it; layout sizes and
	 * centers it by hand on every pass.
	 */
	private Image bg;
	private CounterWidget wins;
	private CounterWidget tries;
	private Image line;

	public WinTriesWidget() {
		TextureAtlas atlasRace = SRGame.getInstance().getAtlasByName("Race");
		bg = new Image(atlasRace.findRegion("clan_tour_best_time_bg"));

		wins = CounterWidget.newInstanceWhite();
		tries = CounterWidget.newInstanceYellow();

		// Divider between the two counters, fixed at 2 wide and stretched to the row height.
		line = new Image(new RoundedColorDrawable(Color.valueOf("bdd6ec")));

		Table table = new Table();
		table.pad(30);
		table.add(wins).growX();
		table.add(line).growY().width(2);
		table.add(tries).growX();

		// Children draw in insertion order: this full-size dark fill, then bg, then the counters
		// table added through add, so the counters end up on top.
		Image image = new Image(new RoundedColorDrawable(Color.valueOf("222632")));
		image.setFillParent(true);
		addActor(image);
		addActor(bg);
		add(table).grow();
	}

	/**
	 * Both values go through SRUtils.formatNumber with no range check, so zero or negative counts
	 * are shown as given.
	 */
	public void setWinTryCounter(int winCount, int tryCount) {
		wins.setCounter(winCount);
		tries.setCounter(tryCount);
	}

	@Override
	public void layout() {
		super.layout();
		float w = getWidth();
		float h = getHeight();

		float normalWidth = h * 4.423963F; // Вычисленное отношение размера бакграунда.
		// Height is kept and width follows the fixed ratio, e.g. h = 100 gives a width of about
		// 442.4.
		bg.setSize(normalWidth, h);
		// Centered horizontally: with w = 600 and h = 100, x = (600 - 442.4) / 2 = 78.8; if the
		// widget is narrower than the image, x goes negative and the image overflows equally on
		// both sides.
		bg.setPosition((w - normalWidth) * .5F, 0);
	}

	/**
	 * One counter column: caption on top, number below, both in the colour of its WidgetColor.
	 */
	private static class CounterWidget extends Table {

		private WidgetColor widgetColor;
		private AdaptiveLabel label;
		private LabelWidget counterLabel;

		/**
		 * Caption text comes from a localized string key, upper-cased; the number label stays
		 * empty until setCounter is called.
		 */
		public static CounterWidget newInstanceYellow() {
			return new CounterWidget(SRGame.getInstance().getString("L_TOURNAMENT_GET_TRYES_MENU_TRYES_REMAIN").toUpperCase(), WidgetColor.YELLOW);
		}

		public static CounterWidget newInstanceWhite() {
			return new CounterWidget(SRGame.getInstance().getString("L_TOURNAMENT_GET_TRYES_MENU_WINS").toUpperCase(), WidgetColor.WHITE);
		}

		private CounterWidget(String text, WidgetColor widgetColor) {
			this.widgetColor = widgetColor;

			Table table = new Table();
			label = AdaptiveLabel.newInstance(SRGame.getInstance().getFontMicraBold(), widgetColor.getColor(), 55);
			counterLabel = new LabelWidget(text, widgetColor);
			// The caption row sits above the number row, and the whole block is centered in
			// whatever space the counter cell gets.
			table.add(counterLabel).pad(10).row();
			table.add(label).pad(10).expandX().center();

			add(table).expand().center();
		}

		/**
		 * Returns this so calls can be chained.
		 */
		public CounterWidget setCounter(int count) {
			label.setText(SRUtils.formatNumber(count));
			return this;
		}
	}

	/**
	 * Caption box with a fixed size of 560x148, a translucent backing, centered text and a bracket
	 * image at each side.
	 */
	private static class LabelWidget extends Table {

		private Image bracketLeft;
		private Image bracketRight;
		private AdaptiveLabel label;

		private LabelWidget(String text, WidgetColor color) {
			TextureAtlas atlasRace = SRGame.getInstance().getAtlasByName("Race");

			pad(30);

			// Switches the batch to additive blending just for this image, then restores normal
			// blending so actors drawn afterwards are unaffected.
			bracketLeft = new Image(atlasRace.findRegion("bracket_left_" + color.getColorPostfix())) {
				@Override
				public void draw(Batch batch, float parentAlpha) {
					GameUtils.setAdditiveBlend(batch);
					super.draw(batch, parentAlpha);
					GameUtils.setNormalBlend(batch);
				}
			};

			bracketRight = new Image(atlasRace.findRegion("bracket_right_" + color.getColorPostfix())) {
				@Override
				public void draw(Batch batch, float parentAlpha) {
					GameUtils.setAdditiveBlend(batch);
					super.draw(batch, parentAlpha);
					GameUtils.setNormalBlend(batch);
				}
			};

			label = AdaptiveLabel.newInstance(text, SRGame.getInstance().getFontTahoma(), color.getColor(), 45);
			label.setFillParent(true);
			label.setAlignment(Align.center);
			// Backing panel drawn under the caption at 30% alpha; it is added to the container
			// before the label so the text stays on top.
			Image image = new Image(new RoundedColorDrawable(Color.valueOf("1f2534")));
			image.setFillParent(true);
			image.setAlpha(0.3F);
			Container container = new Container();
			container.addActor(image);
			container.addActor(label);
			add(container).grow().center();

			// Brackets are plain actors added after the cell content, so they draw above the
			// caption and are positioned by layout instead of by cells.
			addActor(bracketLeft);
			addActor(bracketRight);
		}

		@Override
		public void layout() {
			super.layout();
			float w = getWidth();
			float h = getHeight();

			bracketLeft.setPosition(0, 0);
			// Left bracket sits at the left edge and right bracket is flush with the right edge,
			// offset by its own width (560 - bracket width).
			bracketRight.setPosition(w - bracketRight.getWidth(), 0);
		}

		/**
		 * Preferred size mirrors the fixed 560x148, so a parent cell allots exactly that space.
		 */
		@Override
		public float getPrefWidth() {
			return getWidth();
		}

		@Override
		public float getPrefHeight() {
			return getHeight();
		}

		@Override
		public float getHeight() {
			return 148;
		}

		@Override
		public float getWidth() {
			return 560;
		}
	}

	/**
	 * Pairs a colour hex string with the suffix used to pick bracket textures
	 * ("bracket_left_white", "bracket_right_yellow" and so on).
	 */
	private enum WidgetColor {
		WHITE("edf6fd", "white"), YELLOW("fcff68", "yellow");

		private String colorHex;
		private String colorPostfix;

		WidgetColor(String colorHex, String colorPostfix) {
			this.colorHex = colorHex;
			this.colorPostfix = colorPostfix;
		}

		public String getColorHex() {
			return colorHex;
		}

		/**
		 * Parses the hex string into a new Color on every call.
		 */
		public Color getColor() {
			return Color.valueOf(getColorHex());
		}

		public String getColorPostfix() {
			return colorPostfix;
		}
	}
}
