package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class BlueButton extends IconToggleButton {
	public BlueButton(TextureAtlas atlas, ButtonStyles.ClickableButtonStyle style, String text) {
		super(atlas, style, text);
	}
	
	/**
	 * A flat button with a uniform background that switches to a second colour while pressed.
	 */
	public static BlueButton createButton(TextureAtlas atlas, String text) {
		ButtonStyles.ClickableButtonStyle btnStyle = new ButtonStyles.ClickableButtonStyle();
		btnStyle.up = BackgroundFactory.createUniform(Color.valueOf("303C5F"), 5);
		btnStyle.down = BackgroundFactory.createUniform(Color.valueOf("4E7FAB"), 5);
		BlueButton btn = new BlueButton(atlas, btnStyle, text);
		return btn;
	}
}
