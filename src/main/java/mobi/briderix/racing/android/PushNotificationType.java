/*
 * Kinds of push notification; all() returns every constant in declaration order.
 */
package mobi.briderix.racing.android;

public enum PushNotificationType {
    SIMPLE,
    TOURNAMENT_STARTED,
    CLAN_TOURNAMENT_STARTED,
    FULL_FUEL,
    HOLIDAY_GIFT,
    CLAN_WAITING,
    CLAN_NEWBIE,
    TOP_AWARD,
    RETURN_REQUEST,
    CUSTOM;

    /**
     * Builds a new array on each call, so a caller can change the returned array without affecting
     * other callers.
     */
    public static PushNotificationType[] all() {
        return new PushNotificationType[]{SIMPLE,
                TOURNAMENT_STARTED,
                CLAN_TOURNAMENT_STARTED,
                FULL_FUEL,
                HOLIDAY_GIFT,
                CLAN_WAITING,
                CLAN_NEWBIE,
                TOP_AWARD,
                RETURN_REQUEST,
                CUSTOM};
    }

}
