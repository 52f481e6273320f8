/*
 * Groups the drawables, button styles, label style, minimum size and padding for one widget, as
 * plain public fields.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class WidgetStyle {
    public Drawable backgroundDrawable;
    public Drawable knobDrawable;
    public Button.ButtonStyle normalStyle;
    public Button.ButtonStyle hoverStyle;
    /**
     * Both minimum sizes start at 0, and so do the padding fields as Java float defaults.
     */
    public float minWidth = 0;
    public float minHeight = 0;
    public float paddingLeft;
    public float paddingRight;
    public float paddingTop;
    public float paddingBottom;
    public AdaptiveLabel.AdaptiveLabelStyle labelStyle;
}
