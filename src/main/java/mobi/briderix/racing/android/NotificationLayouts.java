/*
 * Maps a push notification type to the layout resource for its view. Three clan types share one
 * layout, and every type not listed gets the custom layout.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.R;

public class NotificationLayouts {

    public static int layoutFor(PushNotificationType type) {
        // Switching on a null enum throws a NullPointerException, so the type must not be null.
        switch (type) {
            case TOURNAMENT_STARTED:
                return R.layout.tournament_notification;

            case CLAN_NEWBIE:
            case CLAN_WAITING:
            case CLAN_TOURNAMENT_STARTED:
                return R.layout.clan_tournament_notification;

            case FULL_FUEL:
                return R.layout.fuel_notification;

            case RETURN_REQUEST:
                return R.layout.remember_notification;

            default:
                return R.layout.custom_notification;
        }
    }

}
