/*
 * A Spine mesh attachment that carries extra display state. The visible and enabled flags default
 * to false, sizes stays null until it is set, and color starts as opaque orange.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.attachments.MeshAttachment;

public class StyledItem extends MeshAttachment {

    public boolean visible;

    public final Color color;

    public boolean enabled;

    public float[] sizes;

    public StyledItem(final String name) {
        super(name);
        this.color = new Color(1.0f, 0.5f, 0.0f, 1f);
    }

    public boolean getVisible() {
        return visible;
    }

    /**
     * Returns the same mutable Color instance, so callers change the item's color by editing it in
     * place.
     */
    public Color getColor() {
        return color;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public float[] getSizes() {
        return sizes;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSizes(float[] sizes) {
        this.sizes = sizes;
    }
}
