/*
 * Four notification background kinds, each tied to the resource name of its background image.
 */
package mobi.briderix.racing.android;

public enum NotificationBackground {

    POSITIVE("notification_bg_positive"),
    NEUTRAL("notification_bg_neutral"),
    NEGATIVE("notification_bg_negative"),
    WARNING("notification_bg_warning");

    public final String resourceName;

    NotificationBackground(String resourceName) {
        this.resourceName = resourceName;
    }

    /**
     * Builds a new array on each call, in declaration order, so a caller can change it freely.
     */
    public static NotificationBackground[] allBackgrounds() {
        return new NotificationBackground[]{POSITIVE, NEUTRAL, NEGATIVE, WARNING};
    }

    public String getResourceName() {
        return resourceName;
    }

}
