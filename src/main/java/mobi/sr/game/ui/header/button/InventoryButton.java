/*
 * Header button with a centred white caption supplied by the caller, styled with the chat-button
 * regions from the common atlas, with its own region for each of the four states and a fixed 240
 * width.
 */
package mobi.sr.game.ui.header.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.header.HeaderButton;

public class InventoryButton extends HeaderButton {

    private AdaptiveLabel label;

    /**
     * text is shown exactly as given, with no string lookup or case change, at size 26.
     */
    protected InventoryButton(Button.ButtonStyle style, String text) {
        super(style);
        showCorner(false);
        this.label = AdaptiveLabel.newInstance(text, SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 26);
        add(label).expand().center();
    }

    public static InventoryButton newInstance(String text) {
        TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(commonAtlas.findRegion("header_chat_button_active"));
        style.down = new TextureRegionDrawable(commonAtlas.findRegion("header_chat_button_down"));
        style.disabled = new TextureRegionDrawable(commonAtlas.findRegion("header_chat_button_disabled"));
        // Unlike the left-panel buttons, every state here has its own region, including checked.
        style.checked = new TextureRegionDrawable(commonAtlas.findRegion("header_chat_button_checked"));
        return new InventoryButton(style, text);
    }

    @Override public float getPrefWidth() {
        return getWidth();
    }

    /**
     * Only width is fixed; height and preferred height are left to the base class and normal
     * layout.
     */
    @Override public float getWidth() {
        return 240f;
    }
}
