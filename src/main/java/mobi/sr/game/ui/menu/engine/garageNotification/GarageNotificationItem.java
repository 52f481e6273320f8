/*
 * Base class for notification buttons. show and hide only toggle actor visibility, and parent
 * holds the wrapping container, which the container assigns itself when it is constructed.
 */
package mobi.sr.game.ui.menu.engine.garageNotification;

import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.Button;

public abstract class GarageNotificationItem extends SRButton {

    protected GarageNotificationItemContainer parent;

    protected GarageNotificationItem(Button.ButtonStyle style) {
        super(style);
    }

    public void setParent(GarageNotificationItemContainer parent) {
        this.parent = parent;
    }

    public void show() {
        setVisible(true);
    }

    public void hide() {
        setVisible(false);
    }
}
