/*
 * A QuantityButton that shows one white text label in its table; the label starts empty, and
 * setCaption replaces its text and returns the panel for chaining.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;

public class CaptionedPanel extends QuantityButton {
    public final AdaptiveLabel caption;

    public CaptionedPanel(Style style, SkinAccess skin) {
        super(style, skin);
        this.caption = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(), Color.WHITE, 50f);
        this.getTable().add(caption);
    }

    public CaptionedPanel setCaption(CharSequence value) {
        caption.setText(value);
        return this;
    }

    /**
     * Overrides QuantityButton.update with no work, so calling update leaves the panel unchanged.
     */
    @Override
    public void update() {
    }

    public static class Style extends Button.ButtonStyle {
        public Color textColor = Color.WHITE;
        public Color outlineColor = Colors.colorD7EFFC;
        public Color shadowColor = Colors.colorD7EFFC;
    }
}
