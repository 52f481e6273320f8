/*
 * Builds a one-cell table whose label fills it; the message text comes from the game's string
 * table by key.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Body of the unpack confirmation (CarSetupScreen): the unpack question, wrapped and centred.
 */
public class CarSetup extends Table {
    public final AdaptiveLabel messageLabel;

    public CarSetup() {
        messageLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_INVENTORY_MENU_CONFIRM_UNPACK_MSG"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 32f);
        // Wrapping breaks lines at the width the growing cell gives the label.
        messageLabel.setWrap(true);
        messageLabel.setAlignment(Align.center);
        add(messageLabel).grow();
    }
}
