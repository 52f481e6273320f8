/*
 * Builds the header's back button from three atlas regions for its up, down and disabled looks,
 * with the corner decoration turned off.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ui.base.Button;

public class BackButton extends HeaderButton {

    private BackButton(Button.ButtonStyle style) {
        super(style);
        showCorner(false);
    }

    /**
     * The constructor is private, so instances come only through this factory, which prepares the
     * style first.
     */
    public static BackButton newInstance(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();

        style.up = new TextureRegionDrawable(atlas.findRegion("button_back_active"));
        style.down = new TextureRegionDrawable(atlas.findRegion("button_back_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("button_back_disabled"));

        return new BackButton(style);
    }
}
