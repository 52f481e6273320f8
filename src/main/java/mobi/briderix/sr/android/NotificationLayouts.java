/*
 * Maps a push type to the layout resource for its notification; the three clan types share one
 * layout and every other type falls back to the generic custom layout. A null type throws from the
 * switch.
 */
package mobi.briderix.sr.android;

import mobi.briderix.racing.android.PushNotificationType;

public class NotificationLayouts {
   public static int getLayoutRes(PushNotificationType pushType) {
      switch (pushType) {
         case TOURNAMENT_STARTED:
            return R.layout.tournament_notification;
         case FULL_FUEL:
            return R.layout.fuel_notification;
         case RETURN_REQUEST:
            return R.layout.remember_notification;
         case CLAN_NEWBIE:
         case CLAN_WAITING:
         case CLAN_TOURNAMENT_STARTED:
            return R.layout.clan_tournament_notification;
         default:
            return R.layout.custom_notification;
      }
   }
}
