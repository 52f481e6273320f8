/*
 * A style holder for a blink action: three state drawables, a scale of 0.5 and sine easing. The
 * factory sets only the normal image, taken as a tinted drawable from the UI atlas through the
 * skin.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class BlinkStyle {
    public Drawable image, pressedImage, disabledImage;

    public float scale = 0.5f;

    public Interpolation interpolation = Interpolation.sine;

    public static BlinkStyle createBlinkStyle(SkinAccess skin) {
        BlinkStyle result = new BlinkStyle();
        result.image = skin.getTintedDrawable("atlas/UIElements.pack", "blink_action_img");
        result.pressedImage = null;
        result.disabledImage = null;

        return result;
    }
}
