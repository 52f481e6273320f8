/*
 * Builds a round button in the garage engine menu with an icon from the Garage atlas and a
 * localized title. The only way to get one is newInstance, and setListener passes the listener on
 * to the base button.
 */
package mobi.sr.game.ui.menu.engine;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.buttons.RoundButtonStyle;
import mobi.sr.game.ui.base.buttons.SRRoundButton;

public class DynoButton extends SRRoundButton {

    public interface DynoButtonListener extends RoundButtonListener {

    }

    private DynoButtonListener listener;

    /**
     * Private so the style is always built by newInstance; the button begins in the NORMAL state.
     */
    private DynoButton(String title, RoundButtonStyle style) {
        super(title, style);
        setState(RoundButtonState.NORMAL);
    }

    public static DynoButton newInstance() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");

        RoundButtonStyle style = new RoundButtonStyle();
        // Icon and active icon share one region, so activation does not swap the picture.
        style.icon = new TextureRegionDrawable(
                atlas.findRegion("icon_engine_menu_dyno"));
        style.iconActive = new TextureRegionDrawable(
                atlas.findRegion("icon_engine_menu_dyno"));
        style.isLine = false;

        return new DynoButton(SRGame.getInstance().getString("L_SHOW_DYNO_STAND"), style);
    }

    /**
     * The listener goes to the base class as well as being kept here.
     */
    public void setListener(DynoButtonListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

}
