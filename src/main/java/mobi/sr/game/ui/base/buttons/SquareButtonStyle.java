/*
 * Adds background, pressed and disabled drawables and a top label padding to the text button
 * style.
 */
package mobi.sr.game.ui.base.buttons;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import mobi.sr.game.ui.base.SRTextButton;

public class SquareButtonStyle extends SRTextButton.TextButtonStyle {

    public Drawable image;
    public Drawable clicked;
    public Drawable disabled;

    public float paddingTop = 0f;
}
