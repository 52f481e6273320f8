/*
 * Stacks the chat notification above a scroll pane and gives the pane whatever height the
 * notification leaves free.
 */
package mobi.sr.game.ui.menu.lobby;

import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRScrollPane;

public class RaceRequestChatNotificationContainer extends Container {

    private RaceRequestChatNotification notification;
    private SRScrollPane pane;

    public RaceRequestChatNotificationContainer(SRScrollPane pane,
            RaceRequestChatNotification notification) {
        this.notification = notification;
        this.pane = pane;
        addActor(notification);
        addActor(pane);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void layout() {
        // Notification height follows its vertical scale; the pane fills the space below it
        notification.setSize(getWidth(), notification.getPrefHeight() * notification.getScaleY());
        notification.setPosition(0f, getHeight() - notification.getHeight());

        pane.setSize(getWidth(), getHeight() - notification.getHeight());

        super.layout();
    }
}
