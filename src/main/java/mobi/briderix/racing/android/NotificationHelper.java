/*
 * Shows game push notifications built from a message's title, text and data map, and forwards
 * topic subscriptions to Firebase Messaging. The constructor registers one shared channel on
 * Android O and later, which every notification uses. showNotification decides whether to show
 * anything at all, picks the tap target, maps the push type to a fixed id and timeout, and posts a
 * custom-layout notification.
 */
package mobi.briderix.racing.android;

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
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRParams;
import mobi.briderix.sr.android.AndroidApplication;
import mobi.briderix.sr.android.R;
import android.support.v4.app.NotificationCompat;

/**
 * Shows push notifications and manages topic subscriptions
 */
public class NotificationHelper implements EventSink3 {

    public Context context;

    /**
     * Used both to create the channel and by every builder; on Android O and later a changed value
     * would not match the channel registered in the constructor.
     */
    public static String CHANNEL_ID = "common";

    public NotificationHelper(Context context) {
        this.context = context;

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Android Oreo notification channels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = context.getResources().getString(R.string.app_name);
            ChannelSetup.prepare();
            NotificationChannel notificationChannel = NotificationChannels.create(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);

            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }


    @Override
    public void showNotification(String title, String message, Map<String, String> customInfo) {
        try {
            // Does not show notifications when game is running
            if (isInForeground() && !SRConfig.DEBUG) {
                return;
            }

            Intent launchIntent = new Intent(context, AndroidApplication.class);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // A market entry takes priority over push-type extras. If the store app is missing,
            // the plain launch intent built above is kept.
            if (customInfo.containsKey("market")) {
                Intent marketIntent = createMarketIntent();
                if (marketIntent != null) {
                    launchIntent = marketIntent;
                }
            } else {
                launchIntent = createLaunchIntent();

                if (customInfo.containsKey("type")) {
                    String type = customInfo.get("type");

                    String groupCount = customInfo.get("groupCount");
                    String groupIndex = customInfo.get("groupIndex");

                    launchIntent.putExtra("pushType", type);
                    launchIntent.putExtra("pushGroupCount", groupCount);
                    launchIntent.putExtra("pushGroupIndex", groupIndex);
                    // The current time in milliseconds, as a string, gives each tap a distinct
                    // push id.
                    launchIntent.putExtra("pushId", System.currentTimeMillis() + "");

                    // Receipt is reported as soon as a typed push arrives, before the allowed-type
                    // and type-name checks.
                    AnalyticsReporter.reportPushReceive(SRParams.PushNotificationLaunchInformation.newInstance(type, groupCount, groupIndex));
                }
            }

            String enabled = customInfo.get("_push_type_allowed");

            // Does not show notification when this push type is not allowed
            if (enabled.equals("false")) {
                return;
            }

            String typeName = StringUtils.emptyIfNullOrEmpty(customInfo.get("type"));

            PushNotificationType type;

            try {

                // valueOf needs the exact constant name; an empty or unknown type throws, and the
                // push is dropped without a notification.
                type = PushNotificationType.valueOf(typeName);
            } catch (Exception e) {

                return;
            }

            // Pushes of the same type share an id, so a new one replaces the previous one on
            // screen. The id is also the PendingIntent request code.
            int id = getNotificationId(type);
            long timeout = getNotificationTimeout(type);

            Intent intent = launchIntent;

            // FLAG_UPDATE_CURRENT puts this intent's extras into an existing matching pending
            // intent, and FLAG_ONE_SHOT lets it fire only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), NotificationLayouts.layoutFor(type));

            // Setting message
            remoteViews.setTextViewText(R.id.title, title);
            remoteViews.setTextViewText(R.id.text, message);

            // Priority 1 means high priority. The vibration pattern alternates 100 ms pauses with
            // 200 ms buzzes three times. Auto-cancel removes the notification when it is tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon))
                    .setContent(remoteViews)
                    .setTimeoutAfter(timeout)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setPriority(1)
                    .setSound(soundUri)
                    .setVibrate(new long[]{100, 200, 100, 200, 100, 200})
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.notify(id, builder.build());

            // The show event is reported only when the user has notifications enabled for the app.
            if (NotificationsHelper.from(context).areNotificationsEnabled()) {
                if (customInfo.containsKey("type")) {
                    AnalyticsReporter.reportPushShow(SRParams.PushNotificationLaunchInformation.newInstance(customInfo.get("type"), customInfo.get("groupCount"), customInfo.get("groupIndex")));
                }
            }

        } catch (Exception e) {
            // Outside debug builds, any failure is swallowed. In debug builds, an Error
            // notification carrying the exception message is posted with id 0, the same id that
            // tournament pushes use.
            if (SRConfig.DEBUG) {

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.app_icon)
                        .setContentTitle(title)
                        .setContentText(message);

                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                builder.setContentText(e.getMessage());
                builder.setContentTitle("Error");
                notificationManager.notify(0, builder.build());
            }
        }
    }

    @Override
    public void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    @Override
    public void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }

    /**
     * False when no game activity instance exists; otherwise it follows that activity's ready
     * state.
     */
    public final boolean isInForeground() {
        GameActivity activity = GameActivity.getInstance();
        if (activity != null) {
            return activity.isReady();
        }

        return false;
    }

    public final Intent createLaunchIntent() {
        Intent intent = new Intent(context, AndroidApplication.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The explicit class name overrides the component set in the constructor, so a tap opens
        // the launcher activity as a new task.
        intent.setClassName(context.getPackageName(), "mobi.briderix.sr.android.AndroidLauncher");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public final Intent createMarketIntent() {
        // Null when the store app is not installed, in which case the caller keeps its default
        // intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.android.vending");

        if (intent != null) {
            String packageName = getStorePackageName();
            intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
            try {
                // If parsing the market scheme throws, the web details page for the same package
                // is used instead.
                Uri marketUri = Uri.parse("market://details?id=" + packageName);
                intent.setData(marketUri);
            } catch (Exception e) {
                Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                intent.setData(marketUri);
            }
        }

        return intent;
    }


    public final int getNotificationId(PushNotificationType type) {
        // TOURNAMENT_STARTED gets 0, CUSTOM gets 1, and every other type shares 2.
        switch (type) {
            case TOURNAMENT_STARTED:
                return 0;
            case CUSTOM:
                return 1;
            default:
                return 2;
        }
    }

    public final String getStorePackageName() {
        String packageName = context.getPackageName();

        if (SRConfig.DEBUG) {
            // In debug builds, every ".debug" segment is removed, so a.b.debug becomes a.b and the
            // release package's store page opens.
            packageName = packageName.replaceAll("\\.debug", "");
        }

        return packageName;
    }

    public final int getNotificationTimeout(PushNotificationType type) {
        // Tournament pushes expire after 900000 ms. CUSTOM and all other types get 3600000 ms.
        switch (type) {
            case TOURNAMENT_STARTED: {
                return 15 * 60 * 1000;  // 15 minutes
            }
            case CUSTOM:
            default:{
                return 60 * 60 * 1000;  // 1 hour
            }
        }
    }
}
