/*
 * Builds and posts system notifications for incoming pushes while the game is not in the
 * foreground, and forwards topic subscription calls to Firebase Messaging. showPushNotification
 * picks a tap target, which is the Play Store page when the data has a "market" key and a store
 * app exists, otherwise AndroidLauncher carrying the push fields as extras. It then derives a
 * notification id and a timeout from the push type and posts a custom-layout notification on the
 * "common" channel. The extras it writes, including a timestamp pushId, are what
 * AndroidLauncher.handlePushExtras reads on launch. Any exception inside showPushNotification is
 * swallowed, so a malformed push shows nothing.
 */
package mobi.briderix.sr.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessaging;

import mobi.briderix.common.util.StringUtils;

import mobi.sr.game.SRParams;
import mobi.sr.game.PushNotificationHandler;
import mobi.sr.game.statistics.Statistics;
import mobi.briderix.racing.android.PushNotificationType;

import java.util.Map;

public class PushNotifier implements PushNotificationHandler {
   private static String channelId = "common";
   private Context context;

   PushNotifier(Context context) {
      this.context = context;
      NotificationManager manager =
            (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
      // Channels exist only from API 26; older versions post without one. The id is the same one
      // QuietPushListener uses.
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

   private boolean isAppInForeground() {
      AndroidApplication app = AndroidApplication.getInstance();
      return app != null && app.isForeground();
   }

   private Intent buildLaunchIntent() {
      final Intent intent = new Intent(context, AndroidApplication.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.setClassName(context.getPackageName(), "mobi.briderix.sr.android.AndroidLauncher");
      intent.setAction(Intent.ACTION_MAIN);
      intent.addCategory(Intent.CATEGORY_LAUNCHER);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      return intent;
   }

   private Intent buildMarketIntent() {
      Intent intent;
      final Intent marketIntent =
            context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
      if (marketIntent != null) {
         final String appPackage = getAppPackage();
         marketIntent.setComponent(new ComponentName(
               "com.android.vending",
               "com.google.android.finsky.activities.LaunchUrlHandlerActivity"
         ));
         // If setting the market URI throws, the https store page for the same package is used
         // instead.
         try {
            marketIntent.setData(Uri.parse("market://details?id=" + appPackage));
            intent = marketIntent;
         } catch (Exception e) {
            marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage));
            intent = marketIntent;
         }
      } else {
         intent = null;
      }

      return intent;
   }

   private String getAppPackage() {
      return context.getPackageName();
   }

   /**
    * Tournament and custom pushes get their own ids; all other types share id 2, so a newer one
    * replaces any notification of those types still on screen.
    */
   private int getNotificationId(PushNotificationType type) {
      switch (type) {
         case TOURNAMENT_STARTED:
            return 0;
         case CUSTOM:
            return 1;
         default:
            return 2;
      }
   }

   public void showPushNotification(String title, String text, Map<String, String> data) {
      try {
         // While the game is in the foreground, nothing is posted or counted.
         if (isAppInForeground()) {
            return;
         }

         Intent intent = new Intent(context, AndroidApplication.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         if (data.containsKey("market")) {
            Intent marketIntent = buildMarketIntent();
            if (marketIntent != null) {
               intent = marketIntent;
            }
         } else {
            intent = buildLaunchIntent();

            if (data.containsKey("type")) {
               String type = data.get("type");
               String groupCount = data.get("groupCount");
               String groupIndex = data.get("groupIndex");
               intent.putExtra("pushType", type);
               intent.putExtra("pushGroupCount", groupCount);
               intent.putExtra("pushGroupIndex", groupIndex);
               // The current time in milliseconds serves as the id, so AndroidLauncher handles
               // each posted push once even when the same type repeats.
               intent.putExtra("pushId", "" + System.currentTimeMillis());
               // Receipt is counted before the allowed check below, so disabled pushes are still
               // recorded.
               Statistics.receivePush(SRParams.PushNotificationLaunchInformation.newInstance(type, groupCount, groupIndex));
            }
         }

         // A missing "_push_type_allowed" key makes get return null and equals throw; the catch at
         // the end then drops the push.
         boolean disabled = data.get("_push_type_allowed").equals("false");
         if (disabled) {
            return;
         }

         // An unknown type name makes valueOf throw, which is swallowed as well, so only names of
         // PushNotificationType constants are shown.
         PushNotificationType type = PushNotificationType.valueOf(StringUtils.getString(data.get("type")));

         int notificationId = getNotificationId(type);
         long timeout = getTimeoutMillis(type);

         PendingIntent launchIntent =
               PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
         Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

         RemoteViews remoteView = new RemoteViews(context.getPackageName(),
               NotificationLayouts.getLayoutRes(type));
         remoteView.setTextViewText(R.id.title, title);
         remoteView.setTextViewText(R.id.text, text);

         NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
         builder.setSmallIcon(R.mipmap.ic_notification);
         builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon));
         builder.setCustomContentView(remoteView);
         builder.setTimeoutAfter(timeout);
         builder.setContentTitle(title);
         builder.setContentText(text);
         builder.setAutoCancel(true);
         builder.setVisibility(Notification.VISIBILITY_PUBLIC);
         builder.setSound(soundUri);
         // Waits 100 ms, then gives three 200 ms pulses separated by 100 ms pauses.
         builder.setVibrate(new long[]{100, 200, 100, 200, 100, 200});
         builder.setContentIntent(launchIntent);

         Notification notification = builder.build();
         NotificationManager notificationManager =
               (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
         notificationManager.notify(notificationId, notification);

         // The show event is counted only when notifications are enabled for the app and the data
         // carries a type.
         if (NotificationManagerCompat.from(context).areNotificationsEnabled() && data.containsKey("type")) {
            Statistics.showPush(SRParams.PushNotificationLaunchInformation.newInstance(
                  data.get("type"),
                  data.get("groupCount"),
                  data.get("groupIndex")
            ));
         }
      } catch (Exception e) {
      }
   }

   /**
    * Tournament pushes expire after 15*60*1000 = 900000 ms (15 minutes); all other types expire
    * after 3600000 ms (one hour).
    */
   private int getTimeoutMillis(PushNotificationType type) {
      switch (type) {
         case TOURNAMENT_STARTED:
            return 15 * 60 * 1000;
         default:
            return 60 * 60 * 1000;
      }
   }

   @Override
   public void unsubscribeFromTopic(String topic) {
      FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
   }

   @Override
   public void subscribeToTopic(String topic) {
      FirebaseMessaging.getInstance().subscribeToTopic(topic);
   }
}
