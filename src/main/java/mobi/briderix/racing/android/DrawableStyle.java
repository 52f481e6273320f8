/*
 * Mutable holder of three backgrounds and four margins; unset drawables are null and unset margins
 * are zero.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class DrawableStyle {
	public Drawable background;
	public Drawable pressedBackground;
	public Drawable disabledBackground;
	public float marginLeft;
    public float marginRight;
    public float marginTop;
    public float marginBottom;
}
