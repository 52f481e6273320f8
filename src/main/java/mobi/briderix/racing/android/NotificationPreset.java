/*
 * Pairs an icon name with a message key for a notification. Four factories build the presets:
 * received clan requests and invites share the clan icon, and sent requests and invites share the
 * check icon.
 */
package mobi.briderix.racing.android;

public class NotificationPreset
{
    public String iconName;
    public String messageKey;

    /**
     * Stores both strings as given, with no null check.
     */
    public NotificationPreset(String iconName, String messageKey)
    {
        this.iconName = iconName;
        this.messageKey = messageKey;
    }

    public String getIconName()
    {
        return iconName;
    }

    public String getMessageKey()
    {
        return messageKey;
    }

    /**
     * Each factory call returns a new instance, and its fields are public and can be changed.
     */
    public static NotificationPreset clanRequest()
    {
        return new NotificationPreset("notification_icon_clan",
                "NOTIFICATION_REQUEST_RECEIVE");
    }

    public static NotificationPreset clanInvite()
    {
        return new NotificationPreset("notification_icon_clan",
                "NOTIFICATION_INVITE_RECEIVE");
    }

    public static NotificationPreset sendRequest()
    {
        return new NotificationPreset("notification_icon_check",
                "NOTIFICATION_SEND_REQUEST");
    }

    public static NotificationPreset sendInvite()
    {
        return new NotificationPreset("notification_icon_check",
                "NOTIFICATION_SEND_INVITE");
    }
}
