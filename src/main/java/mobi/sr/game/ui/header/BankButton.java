/*
 * Builds the header's bank button from atlas regions and turns its corner decoration off;
 * construction goes through the static factory.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ui.base.Button;

public class BankButton extends HeaderButton {

    private BankButton(Button.ButtonStyle style) {
        super(style);
        showCorner(false);
    }

    public static BankButton newInstance(TextureAtlas atlas) {
        // The active region is passed twice, as the first and third constructor arguments, with
        // the down region between them.
        Button.ButtonStyle style = new Button.ButtonStyle(new TextureRegionDrawable(
                atlas.findRegion("button_bank_active")), new TextureRegionDrawable(
                atlas.findRegion("button_bank_down")), new TextureRegionDrawable(
                atlas.findRegion("button_bank_active")));

        // Disabled drawable is set separately because the constructor does not take it.
        style.disabled = new TextureRegionDrawable(atlas.findRegion("button_bank_disabled"));

        return new BankButton(style);
    }
}
