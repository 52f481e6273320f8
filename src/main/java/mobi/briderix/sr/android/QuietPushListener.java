/*
 * Implements the push handler interface without doing any notification or topic work. Constructing
 * it still registers the "common" channel on API 26 and later, with the same settings as
 * PushNotifier, so the channel exists whichever handler is chosen.
 */
package mobi.briderix.sr.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.util.Map;

import mobi.sr.game.PushNotificationHandler;

public class QuietPushListener implements PushNotificationHandler {
   private static String channelId = "common";
   private Context context;

   QuietPushListener(Context context) {
      this.context = context;
      NotificationManager manager =
            (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
      // NotificationChannel only exists from API 26, so older versions skip channel setup.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         String name = this.context.getResources().getString(R.string.app_name);
         NotificationChannel channel =
               new NotificationChannel(
                     channelId,
                     name,
                     NotificationManager.IMPORTANCE_DEFAULT
               );
         channel.enableLights(true);
         channel.enableVibration(true);
         channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
         manager.createNotificationChannel(channel);
      }
   }

   /**
    * Topic calls and pushes are deliberately left empty, so no notifications are posted.
    */
   @Override
   public void subscribeToTopic(String topic) {
   }

   @Override
   public void unsubscribeFromTopic(String topic) {

   }

   /**
    * Incoming pushes are dropped whatever their title, text or data, so AndroidLauncher never
    * receives push extras through this handler.
    */
   @Override
   public void showPushNotification(String title, String text, Map<String, String> data) {
   }
}
