/*
 * Named label holding a fixed yellow text color plus opacity and x/y offsets, which are set
 * through plain setters.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

/**
 * Label that knows its colors
 */
public class ColoredLabel extends NamedObject {

    /**
     * The reference is final, but getTextColor hands out this same Color instance, so callers can
     * still change its components.
     */
    public final Color textColor = new Color(0.9451F, 0.9451F, 0.0F, 1.0F);
    public float opacity;
    public float offsetX;
    public float offsetY;

    public ColoredLabel(String id) {
        super(id);
    }

    public Color getTextColor() {
        return textColor;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
}
