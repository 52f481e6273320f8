/*
 * Holds the text, icon name and background style of a notification and posts itself on the
 * EventBus passed in. Defaults are the info icon and the NEUTRAL style. Only the text has a
 * setter, and it returns this for chaining.
 */
package mobi.briderix.racing.android;

public class NotificationItem extends BaseComponent {
    public String text;
    public NotificationBackground style;

    public String iconName;

    public NotificationItem(EventBus eventBus) {
        super(eventBus);

        this.iconName = "notification_icon_info";
        this.style = NotificationBackground.NEUTRAL;
    }

    public NotificationBackground getStyle() {
        return style;
    }

    public String getIconName() {
        return iconName;
    }

    public String getText() {
        return text;
    }

    public NotificationItem setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Posts this notification on the bus it was made for.
     */
    public void show() {
        context.post(this);
    }
}
