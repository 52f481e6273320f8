/*
 * Event kinds for NotificationEvent; only ON_SHUTDOWN_EVENT has a handler case.
 */
package mobi.sr.game.ui.notify;

public enum NotificationEventType {

    NONE, ON_SHUTDOWN_EVENT
}
