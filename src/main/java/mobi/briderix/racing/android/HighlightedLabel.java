/*
 * Label with a fixed opaque highlight color (red 0.38, green 0.94, blue 0), created per instance.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

public class HighlightedLabel extends SkinnedAttachment {
    public final Color highlightColor;

    public HighlightedLabel(String text) {
        super(text);
        highlightColor = new Color(0.38f, 0.94f, 0.0f, 1.0f);
    }

    public Color getHighlightColor() {
        return highlightColor;
    }
}
