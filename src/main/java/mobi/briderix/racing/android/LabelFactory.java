/*
 * Builders for AdaptiveLabel that fill in defaults step by step: text alone gets size 32 and the
 * Ubuntu regular font, and the next step adds white.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;

public class LabelFactory {

    public static AdaptiveLabel createLabel(String text) {
        return createLabelWithSize(text, 32.0f);
    }

    public static AdaptiveLabel createLabelWithSize(String text, float size) {
        BitmapFont font = GameApp.getInstance().getUbuntuRegularFont();
        return createLabelWithFont(text, font, size);
    }

    public static AdaptiveLabel createLabelWithFont(String text, BitmapFont font, float fontSize) {
        return createColoredLabel(text, font, Color.WHITE, fontSize);
    }

    public static AdaptiveLabel createColoredLabel(String text, BitmapFont font, Color color, float size) {
        AdaptiveLabel label = AdaptiveLabel.createColored(text, font, color, size);
        // All the builders end here, so every label they make is top-aligned.
        label.setAlignment(Align.top);
        return label;
    }

}
