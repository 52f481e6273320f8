/*
 * Builds a header chat button whose icon image fills the whole button over the left-panel
 * background, with the corner decoration hidden. Instances come only from the static factory,
 * which prepares up, down and disabled drawables from the given atlas.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

public class ChatButton extends HeaderButton {

    private ChatButton(TextureAtlas atlas, Button.ButtonStyle style) {
        super(style);
        Image image = new Image(atlas.findRegion("icon_chat_active"));
        addActor(image);
        // Filling the parent makes the icon resize with the button, so it needs no layout cell.
        image.setFillParent(true);
        showCorner(false);
    }

    public static ChatButton newInstance(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();

        style.up = new TextureRegionDrawable(
                atlas.findRegion("header_left_panel_button_active"));
        style.down = new TextureRegionDrawable(
                atlas.findRegion("header_left_panel_button_down"));
        // The disabled look reuses the active region instead of a separate disabled image.
        style.disabled = new TextureRegionDrawable(
                atlas.findRegion("header_left_panel_button_active"));

        return new ChatButton(atlas, style);
    }
}
