/*
 * Builds scene2d button styles from a texture atlas by a region-naming convention.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ButtonStyles2 {

    /**
     * Uses the regions prefix_up, prefix_down and prefix_disabled, so the prefix "play" needs
     * play_up, play_down and play_disabled. The checked and over states are left unset.
     */
    public static Button.ButtonStyle createButtonStyle(String prefix, TextureAtlas uiAtlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(uiAtlas.findRegion(prefix+"_up"));
        style.down = new TextureRegionDrawable(uiAtlas.findRegion(prefix+"_down"));
        style.disabled = new TextureRegionDrawable(uiAtlas.findRegion(prefix + "_disabled"));
        return style;
    }
}
