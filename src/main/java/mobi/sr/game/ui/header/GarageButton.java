/*
 * A header button that shows a garage icon stretched over the left-panel button skin, with its
 * corner marker hidden. The disabled state reuses the active image, so disabling the button does
 * not change its look.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ui.base.Image;

/**
 * Кнопка гаража.
 */
public class GarageButton extends HeaderButton {

    protected GarageButton(TextureAtlas atlas, ButtonStyle style) {
        super(style);

        Image image = new Image(atlas.findRegion("icon_garage_active"));
        // Because the icon is not touchable, touches land on the button itself, which then reacts
        // to the press.
        image.setTouchable(Touchable.disabled);
        addActor(image);
        // Filling the parent keeps the icon sized to the button on every layout.
        image.setFillParent(true);
        
        showCorner(false);
    }

    /**
     * Создание экземпляра кнопки.
     * 
     * @param atlas
     * @return
     */
    public static GarageButton newInstance(TextureAtlas atlas) {
        ButtonStyle style = new ButtonStyle();
        
        style.up = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_active"));
        style.down = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("header_left_panel_button_active"));
        
        return new GarageButton(atlas, style);
    }
}
