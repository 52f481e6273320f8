/*
 * Header button showing a settings icon stretched over the left-panel button art, with no corner
 * shown.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

public class SettingsButton extends HeaderButton {

    private SettingsButton(TextureAtlas atlas, Button.ButtonStyle style) {
        super(style);
        Image image = new Image(atlas.findRegion("icon_settings_active"));
        addActor(image);
        image.setFillParent(true);
        showCorner(false);
    }

    /**
     * Uses the same three left-panel regions as the quest button; disabled reuses the active
     * region, so only pressing changes the look.
     */
    public static SettingsButton newInstance(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_active"));
        style.down = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_active"));
        return new SettingsButton(atlas, style);
    }
}
