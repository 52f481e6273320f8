/*
 * Mutable text style holding font, color, alignment, spacing, padding, shadow offset and
 * background. Alignment starts as Orientation.NONE, the numbers start at zero and the references
 * start null.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class TextStyleData {
    public BitmapFont font;
    public Color fontColor;
    public Orientation alignment;
    public float spacing;
    public float padding;
    public float shadowOffset;
    public Drawable background;
    public TextStyleData() {
        this.alignment=Orientation.NONE;
        this.shadowOffset=0f;
    }
}
