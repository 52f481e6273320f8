/*
 * Builds a round button for the dyno screen whose icon comes from the Dyno atlas and whose title
 * is a localized string. Instances come only from newInstance, and setListener hands the listener
 * to the base button.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.buttons.RoundButtonStyle;
import mobi.sr.game.ui.base.buttons.SRRoundButton;

class TransmissionConfigButton extends SRRoundButton {

    interface ConfigTransmissionButtonListener extends RoundButtonListener {

    }

    private ConfigTransmissionButtonListener listener;

    /**
     * Private so callers go through newInstance, which supplies the style; every button starts in
     * the NORMAL state.
     */
    private TransmissionConfigButton(String title, RoundButtonStyle style) {
        super(title, style);

        setState(RoundButtonState.NORMAL);
    }

    public static TransmissionConfigButton newInstance() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Dyno.pack");

        RoundButtonStyle style = new RoundButtonStyle();
        style.isDown = true;
        // The same atlas region is used for the normal and active icon, so the picture does not
        // change between the two states.
        style.icon = new TextureRegionDrawable(
                atlas.findRegion("icon_transmission_config"));
        style.iconActive = new TextureRegionDrawable(
                atlas.findRegion("icon_transmission_config"));
        style.angle = 110;

        return new TransmissionConfigButton(
                SRGame.getInstance().getString("L_SHOW_TRANSMISSION_CONFIG"),
                style);
    }

    /**
     * The base class receives the listener too, so click handling there can reach it.
     */
    public void setListener(ConfigTransmissionButtonListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

}
