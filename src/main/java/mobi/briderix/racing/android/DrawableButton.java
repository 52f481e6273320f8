/*
 * Keyed item showing the given drawable as a centred 64 px image; the empty layoutContent, called
 * after setup, lets subclasses add layout.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class DrawableButton extends KeyedItem {

    public DrawableButton(Drawable drawable, String title, Button.ButtonStyle style) {
        super(title, style);

        setContent(new ImageWidget(drawable)).size(64f).expand().center();
        layoutContent();
    }

    public void layoutContent() {
    }
}
