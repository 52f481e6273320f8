/*
 * Round gear-select button whose style uses one race-atlas region for its locked, active and
 * normal states, so its look does not change with state. newInstance builds that 124 by 124 style,
 * with no line and empty text.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.buttons.RoundButtonStyle;
import mobi.sr.game.ui.base.buttons.SRRoundButton;

public class GearSelectButton extends SRRoundButton{

    /* Constructors */
    protected GearSelectButton(String text, RoundButtonStyle style) {
        super(text, style);
        // The constructor is protected and puts the button straight into NORMAL; other code gets
        // instances from newInstance.
        setState(RoundButtonState.NORMAL);
    }

    /**
     * Новый экземпляр класса
     */
    // ============================================
    public static GearSelectButton newInstance() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");

        RoundButtonStyle style  = new RoundButtonStyle();
        style.locked            = new TextureRegionDrawable(atlas.findRegion("gear_select_button_up"));
        style.active            = new TextureRegionDrawable(atlas.findRegion("gear_select_button_up"));
        style.normal            = new TextureRegionDrawable(atlas.findRegion("gear_select_button_up"));
        style.isLine            = false;
        style.width             = 124f;
        style.height            = 124f;

        return new GearSelectButton("", style);
    }
}
