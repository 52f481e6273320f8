/*
 * Builds a FilterTab-based button whose up and down states are uniform RoundedColorDrawable fills
 * in two different colors, made by createUniform with 5; the static factory builds that style and
 * hands it to the constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class BlueButton extends FilterTab {
	public BlueButton(TextureAtlas atlas, ClickableButton.ClickableButtonStyle style, String text) {
		super(style, text);
	}
	
	public static BlueButton createButton(TextureAtlas atlas, String text) {
		ClickableButton.ClickableButtonStyle btnStyle = new ClickableButton.ClickableButtonStyle();
		btnStyle.up = RoundedColorDrawable.createUniform(Color.valueOf("303C5F"), 5);
		btnStyle.down = RoundedColorDrawable.createUniform(Color.valueOf("4E7FAB"), 5);
		return new BlueButton(atlas, btnStyle, text);
	}
}
