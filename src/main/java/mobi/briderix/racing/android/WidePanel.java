/*
 * Titled icon row with a fixed width of 400, padding its icon cell by 30 on the left and 25 on the
 * right.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class WidePanel extends TitledIconRow {

    public WidePanel(TextureAtlas atlas, Button.ButtonStyle style, String title, String icon) {
        super(atlas, style, title, icon);
        setWidth(400);
        getIconCell().padLeft(30).padRight(25);
    }
}
