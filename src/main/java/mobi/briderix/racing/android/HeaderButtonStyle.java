package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

/**
 * Background style of the header bar's buttons, from the common atlas (as HpHeaderButton and
 * LotsHeaderButton build theirs).
 */
public final class HeaderButtonStyle {

    /**
     * A pressable button also gets the pressed background; the others keep the plain one.
     */
    public static Button.ButtonStyle create(boolean pressable) {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("header_button_bg_up"));
        if (pressable) {
            style.down = new NinePatchDrawable(atlas.createPatch("header_button_bg_down"));
        }
        style.disabled = new NinePatchDrawable(atlas.createPatch("header_button_bg_up"));
        return style;
    }
}
