/*
 * Plain holder of normal, hover and pressed drawables plus spacing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class IconStyle {
    public Drawable normal;
    public Drawable over;
    public Drawable down;
    public float spacingX;
    public float spacingY;
}
