/*
 * Bus payload that NotificationCenter.onNotificationEvent switches on: a type plus untyped
 * parameters that the handler casts by position.
 */
package mobi.sr.game.ui.notify;

public class NotificationEvent {

    /**
     * The NONE default is always replaced by the constructor argument.
     */
    private NotificationEventType event = NotificationEventType.NONE;
    private Object[] params;

    public NotificationEvent(NotificationEventType event, Object... params) {
        this.event = event;
        this.params = params;
    }

    public NotificationEventType getEvent() {
        return event;
    }

    public Object[] getParams() {
        return params;
    }
}
