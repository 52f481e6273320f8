package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class TruncatedLabel extends AdaptiveLabel {
    public int maxLength = 65536;

    public TruncatedLabel(CharSequence initialValue, AdaptiveLabel.AdaptiveLabelStyle style) {
        super(initialValue, style);
    }

    public static TruncatedLabel createWithBackground2(Drawable background, CharSequence txt, BitmapFont font, Color fontColor, float fontSize) {
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.background = background;
        style.font = font;
        style.fontColor = fontColor;
        style.fontSize = fontSize;
        return new TruncatedLabel(txt, style);
    }

    public static TruncatedLabel create(CharSequence txt, BitmapFont font, Color fontColor, float fontSize) {
        return createWithBackground2(null, txt, font, fontColor, fontSize);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void setText(CharSequence newText) {
        if (newText == null) {
            super.setText(newText);
            return;
        }
        // Texts longer than maxLength are cut to maxLength characters plus "...", so what is shown
        // can be 3 characters over the limit. For example, maxLength 5 turns "abcdefgh" into
        // "abcde...". A negative maxLength makes subSequence throw.
        if (newText.length() > maxLength) {
            newText = newText.subSequence(0, maxLength) + "...";
        }
        super.setText(newText);
    }
}
