/*
 * Holds a label's display settings (visibility, background, size, padding, font, colour, alignment
 * and line count) with defaults; the default font is read from the GameApp singleton when each
 * instance is created.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class LabelStyle {
    public boolean visible = false;

    public Drawable background = null;

    public float width = 30;

    public float paddingTop = 0;

    public float paddingRight = 0;

    public BitmapFont font = GameApp.getInstance().getUbuntuRegularFont();

    public Color color = Colors.colorD7EFFC;

    public float height = 30;

    public Orientation alignment = Orientation.NONE;

    public int lineCount = 1;

    public float paddingBottom = 0;

    public float paddingLeft = 0;
}
