/*
 * Header button with a walkie-talkie icon centred in a full-size table over the left-panel button
 * art, plus a checked state drawn with the pressed region.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

public class WalkiTalkiButton extends HeaderButton {

    private WalkiTalkiButton(TextureAtlas atlas, Button.ButtonStyle style) {
        super(style);
        Image walkiTalkiIcon = new Image(atlas.findRegion("icon_chat_walkie_talkie"));
        // The table fills the button and centres the icon at its own size, rather than stretching
        // it as the quest and settings buttons do.
        Table table = new Table();
        table.add(walkiTalkiIcon).center();
        table.setFillParent(true);
        addActor(table);
        showCorner(false);
    }

    public static WalkiTalkiButton newInstance(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_active"));
        style.down = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_active"));
        // Checked uses the pressed region, so a toggled-on button looks held down.
        style.checked = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_down"));
        return new WalkiTalkiButton(atlas, style);
    }
}
