/*
 * Card widget showing a plate's region title beside its number at a fixed 506 by 104 size.
 * setNumber picks both texts for a country and number and passes them through
 * transliterateUmlauts. It then wraps the title at 20 characters per line with wrapText and swaps
 * the value font for Japanese plates.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.StringBuilder;
import mobi.sr.game.ui.base.ScaleContainer;

public class GaiNumberCard extends Table {
	public static final Color dividerColor = Color.valueOf("416994");

	/**
	 * Last number given to setNumber; -1 stands for the all-numbers entry.
	 */
	public int number;
	public StringBuilder textBuffer;
	public AdaptiveLabel titleLabel;
	public AdaptiveLabel valueLabel;

	public GaiNumberCard() {
		textBuffer = new StringBuilder();

		TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Gai.pack");
		NinePatch bgPatch = atlas.createPatch("gai_item_bg");
		NinePatchDrawable background = new NinePatchDrawable(bgPatch);
		setBackground(background);

		DistanceFieldFont ubuntuFont = GameApp.getInstance().getUbuntuRegularFont();
		Color fontColor = Colors.colorD7EFFC;

		titleLabel = AdaptiveLabel.createEmpty(ubuntuFont, fontColor, 21);
		titleLabel.setAlignment(Align.center);

		valueLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getCarNumberDigitsFont(), fontColor, 45);
		valueLabel.setAlignment(Align.center);

		ScaleContainer titleWrapper = new ScaleContainer(titleLabel);

		add(titleWrapper).grow().center();
		add(new ImageWidget(new RoundedColorDrawable(dividerColor))).width(4).growY();
		add(valueLabel).width(151).growY();
	}

	@Override
	public float getWidth() {
		return 506;
	}

	/**
	 * Preferred sizes repeat the fixed width and height, so parent layouts give the card exactly
	 * 506 by 104.
	 */
	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getHeight() {
		return 104;
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	/**
	 * For Germany only, upper and lower case umlauts on A, O and U become the plain letters; other
	 * countries get the text back unchanged.
	 */
	public final String transliterateUmlauts(String plateText, CountryPlateRegistry.Country country) {
		switch (country) {
			case DE:
				plateText = plateText.replaceAll("\u00d6", "O");
				plateText = plateText.replaceAll("\u00f6", "o");
				plateText = plateText.replaceAll("\u00c4", "A");
				plateText = plateText.replaceAll("\u00e4", "a");
				plateText = plateText.replaceAll("\u00dc", "U");
				plateText = plateText.replaceAll("\u00fc", "u");
				break;

			default:
				break;
		}

		return plateText;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(CountryPlateRegistry.Country country, int number) throws mobi.briderix.common.exception.GameException {
		this.number = number;

		// -1 clears the value and shows the localized all-numbers title in place of a region.
		if (number == -1) {
			valueLabel.setText("");
			String title = GameApp.getInstance().getString("L_GAI_MENU_ALL_NUMBERS");
			wrapText(titleLabel, 20, title);
		} else {
			String regionText = GameApp.getInstance().getRegionText(country, number).toString();
			String plateText = CountryPlateRegistry.getLabel(country, number);

			wrapText(titleLabel, 20, transliterateUmlauts(regionText, country));
			valueLabel.setText(transliterateUmlauts(plateText, country));

			if (country == CountryPlateRegistry.Country.JP) {
				valueLabel.getStyle().font = GameApp.getInstance().getMeiryoFont();
			} else {
				valueLabel.getStyle().font = GameApp.getInstance().getCarNumberDigitsFont();
			}
			// The shared style was changed in place, so it is set again to make the label apply
			// the new font.
			valueLabel.setStyle(valueLabel.getStyle());
		}
	}

	/**
	 * Greedy wrap that joins words with single spaces until the next word would pass
	 * maxCharsPerLine, then starts a new line; the buffer is cleared first, so each call starts
	 * empty.
	 */
	public final void wrapText(AdaptiveLabel textActor, int maxCharsPerLine, String text) {
		textBuffer.setLength(0);

		String[] words = text.split(" ");
		final int wordsCount = words.length;
		int pos = 0;
		int letters = 0;

		while (pos < wordsCount) {
			String word = words[pos];

			// The first word of a line gets no leading space and no length check, so a word longer
			// than the limit still gets a line of its own.
			if (letters == 0) {
				textBuffer.append(word);
				letters += word.length();
				pos++;
				continue;
			}

			// A word that does not fit ends the line without advancing pos, so the next pass
			// places it through the letters == 0 branch. With limit 20, "Northern Coast District"
			// counts 8, then 14, then 23 > 20, giving "Northern Coast" and "District".
			if (letters + word.length() + 1 > maxCharsPerLine) {
				letters = 0;
				textBuffer.append("\n");
				continue;
			}

			textBuffer.append(" ");
			textBuffer.append(word);
			letters += word.length() + 1;
			pos++;
		}

		textActor.setText(textBuffer);
	}
}
