package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

/**
 * A sound button holding an icon followed by a text label, as the rows of the profile options
 * menu use it. Clicks go through the click listeners of ClickableButton.
 */
public class LabeledButton extends SoundButtonContainer {
    public final ImageWidget icon;
    public final AdaptiveLabel label;

    public LabeledButton(String text, Drawable image, LabeledButtonStyle style) {
        super(style);
        this.icon = new ImageWidget(image);
        this.label = AdaptiveLabel.createWithStyle(text, style.labelStyle);
        this.label.setAlignment(Align.left);

        Table content = new Table();
        content.add(this.icon).padLeft(35).padRight(35);
        content.add(this.label).grow();
        setContent(content).grow();
    }

    /**
     * The button backgrounds for the up, down and disabled states, and the style of the label.
     */
    public static class LabeledButtonStyle extends Button.ButtonStyle {
        public AdaptiveLabel.AdaptiveLabelStyle labelStyle;

        public LabeledButtonStyle(AdaptiveLabel.AdaptiveLabelStyle labelStyle, Drawable up, Drawable down,
                Drawable disabled) {
            super(up, down, null);
            this.labelStyle = labelStyle;
            this.disabled = disabled;
        }
    }
}
