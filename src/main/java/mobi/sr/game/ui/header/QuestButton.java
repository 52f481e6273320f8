/*
 * Header button showing a quest icon stretched over the button, plus an attention badge held in
 * the top-right corner and hidden until showAttention turns it on.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

public class QuestButton extends HeaderButton {

    private Image attention;

    private QuestButton(TextureAtlas atlas, Button.ButtonStyle style) {
        super(style);
        Image image = new Image(atlas.findRegion("icon_quest_active"));
        addActor(image);
        // Added as a direct child, the icon is stretched to the button's full size by
        // setFillParent.
        image.setFillParent(true);
        this.attention = new Image(atlas.findRegion("attention"));
        addActor(attention);
        attention.setVisible(false);
        showCorner(false);
    }

    public static QuestButton newInstance(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_active"));
        style.down = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_active"));
        return new QuestButton(atlas, style);
    }

    @Override public void showAttention(boolean value) {
        attention.setVisible(value);
    }

    /**
     * Runs after the base layout so the badge position is set last; in scene2d's y-up coordinates
     * this puts the badge's top-right edge on the button's top-right corner.
     */
    @Override public void layout() {
        super.layout();
        attention.setPosition(getWidth() - attention.getWidth(), getHeight() - attention.getHeight());
    }
}
