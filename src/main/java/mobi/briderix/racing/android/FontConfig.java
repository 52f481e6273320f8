/*
 * Groups glyph padding, spacing and the smoothing and enabled flags for text rendering. The
 * constructor copies width, height, margin and padding from a PaperSize into the four ints, and
 * fetches two distance-field fonts from the GameApp singleton. setSmoothing returns this so calls
 * can be chained.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;

public class FontConfig {

    public int glyphPadX;
    public int glyphPadY;
    public int spacingX;
    public int spacingY;
    public boolean smoothing = true;
    public boolean enabled = true;

    public DistanceFieldFont distanceFont;

    public DistanceFieldFont outlineFont;

    public FontConfig(PaperSize sizeDef) {
        this.glyphPadX = sizeDef.width;
        this.glyphPadY = sizeDef.height;
        this.spacingX = sizeDef.margin;
        this.spacingY = sizeDef.padding;

        distanceFont = GameApp.getInstance().getNeuropolFont();
        outlineFont = GameApp.getInstance().getUbuntuMediumFont();
    }

    public FontConfig setSmoothing(boolean smoothing) {
        this.smoothing = smoothing;
        return this;
    }

}
