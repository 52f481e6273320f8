/*
 * Shows a system notification for an incoming push message unless the game is in the foreground,
 * and manages Firebase topic subscriptions. The constructor registers the notification channel
 * that each built notification names, so it must run before anything is posted on Android 8 and
 * later. showPushNotification picks a tap target: the store page when the payload has a "market"
 * key, otherwise the game launcher carrying the push metadata as extras. It then records
 * statistics and maps the payload's type to a notification id and a timeout. Any exception on that
 * path is swallowed, so no notification appears.
 */
package mobi.briderix.sr.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;

import mobi.briderix.common.util.StringUtils;
import mobi.briderix.racing.android.PushNotificationType;
import mobi.sr.game.PushNotificationHandler;
import mobi.sr.game.SRParams;
import mobi.sr.game.statistics.Statistics;

public class AndroidPushNotificationHandler implements PushNotificationHandler {

	/**
	 * Shared by the channel created in the constructor and by every notification builder, so both
	 * refer to the same channel.
	 */
	private static String CHANNEL_ID = "common";

	public static final String PARAM_TYPE = "type";

	private Context context = null;

	AndroidPushNotificationHandler(Context context) {
		this.context = context;

		NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Channels exist only from API 26, so older versions skip creating one.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String name = this.context.getResources().getString(R.string.app_name);
			int importance = NotificationManager.IMPORTANCE_DEFAULT;
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
			channel.enableLights(true);
			channel.enableVibration(true);
			channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			notificationManager.createNotificationChannel(channel);
		}
	}

	private String getPackageWithoutDebugSuffix() {
		return context.getPackageName();
	}

	/**
	 * Opens the Play Store app on this package's details page, or returns null when the store app
	 * has no launch intent, so the caller keeps its own intent.
	 */
	private Intent createIntentForRunPlayMarket() {
		PackageManager pm = this.context.getPackageManager();
		Intent launcIntent = pm.getLaunchIntentForPackage("com.android.vending");
		if (launcIntent != null) {
			String packageName = getPackageWithoutDebugSuffix();
			launcIntent.setComponent(new ComponentName("com.android.vending",
					"com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
			try {
				launcIntent.setData(Uri.parse("market://details?id=" + packageName));
			} catch (Exception anfe) {
				launcIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
			}
		}
		return launcIntent;
	}

	/**
	 * setClassName replaces the component given to the constructor, so the launcher activity is
	 * the target rather than AndroidApplication.
	 */
	private Intent createIntentForRunApplication() {
		Intent intent = new Intent(this.context, AndroidApplication.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClassName(this.context.getPackageName(), "mobi.briderix.sr.android.AndroidLauncher");
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	/**
	 * True only when the application singleton exists and reports itself in the foreground; with
	 * no instance, the notification is shown.
	 */
	private boolean checkIsLaunched() {
		AndroidApplication androidApplication = AndroidApplication.getInstance();
		return androidApplication != null ? androidApplication.isForeground() : false;
	}

	/**
	 * A fixed id per type makes a new push of one type replace the one already shown; every type
	 * other than the two named shares id 2.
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

	/**
	 * Auto-dismiss delay in milliseconds: 15 * 60 * 1000 = 900000 for tournament starts, and
	 * 3600000 for every other type.
	 */
	private int getTTL(PushNotificationType type) {
		switch (type) {
			case TOURNAMENT_STARTED:
				return 15 * 60 * 1000; // 15 min
			default:
				return 60 * 60 * 1000; // 60 min
		}
	}

	@Override
	public void showPushNotification(String title, String text, Map<String, String> data) {
		// The whole path is wrapped so that a malformed payload or a failing system call never
		// reaches the caller.
		try {
			//check application is launched for prevent show notifications
			if (checkIsLaunched()) {
				return;
			}
			Intent intent = new Intent(this.context, AndroidApplication.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			if (data.containsKey("market")) {
				Intent marketIntent = createIntentForRunPlayMarket();
				if (marketIntent != null) {
					intent = marketIntent;
				}
			} else {
				intent = createIntentForRunApplication();
				// The receipt of a typed push is counted here, before the allowed check below, so
				// it is recorded even when no notification follows.
				if (data.containsKey(PARAM_TYPE)) {
					String pushType = data.get("type");
					String pushGroupCount = data.get("groupCount");
					String pushGroupIndex = data.get("groupIndex");
					intent.putExtra("pushType", pushType);
					intent.putExtra("pushGroupCount", pushGroupCount);
					intent.putExtra("pushGroupIndex", pushGroupIndex);
					intent.putExtra("pushId", "" + System.currentTimeMillis());
					Statistics.receivePush(SRParams.PushNotificationLaunchInformation.newInstance(pushType, pushGroupCount, pushGroupIndex));
				}
			}

			// The payload must carry this key; if it is absent, get returns null, the call throws,
			// and the outer catch ends the method silently.
			if (data.get("_push_type_allowed").equals("false")) {
				return;
			}

			String strType = StringUtils.getString(data.get(PARAM_TYPE));
			// valueOf throws for a name that matches no constant, which also ends in the catch
			// with nothing shown.
			PushNotificationType pushType = PushNotificationType.valueOf(strType);

			// Potential props for different types of push notifications
			int notificationId = getNotificationId(pushType);
			long timeoutMillis = getTTL(pushType);

			// The notification id doubles as the request code, so FLAG_UPDATE_CURRENT overwrites
			// the extras of an earlier pending intent for the same type.
			PendingIntent pi = PendingIntent.getActivity(this.context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
			Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

			RemoteViews contentView = new RemoteViews(this.context.getPackageName(), R.layout.custom_notification);
			contentView.setTextViewText(R.id.title, title);
			contentView.setTextViewText(R.id.text, text);

			// The vibrate pattern alternates wait and buzz times in ms (wait 100, buzz 200, three
			// times), and the timeout removes the notification after getTTL's delay.
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, CHANNEL_ID)
					.setSmallIcon(R.mipmap.ic_notification)
					.setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.app_icon))
					.setCustomContentView(contentView)
					.setTimeoutAfter(timeoutMillis)
					.setContentTitle(title)
					.setContentText(text)
					.setAutoCancel(true)
					.setVisibility(Notification.VISIBILITY_PUBLIC)
					.setSound(soundUri)
					.setVibrate(new long[] { 100, 200, 100, 200, 100, 200 })
					.setContentIntent(pi);

			NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.notify(notificationId, notificationBuilder.build());

			NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this.context);
			// The show event is counted only when the user allows notifications for the app, and
			// only for typed payloads.
			if (notificationManagerCompat.areNotificationsEnabled() && data.containsKey(PARAM_TYPE)) {
				Statistics.showPush(SRParams.PushNotificationLaunchInformation.newInstance(data.get("type"), data.get("groupCount"), data.get("groupIndex")));
			}
		} catch (Exception e) {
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
	 * Puts the text on the system clipboard as plain text under a fixed label, replacing the
	 * current clip.
	 */
	void copyToClipboard(String text) {
		ClipboardManager clipboard = (ClipboardManager) this.context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("label", text);
		clipboard.setPrimaryClip(clip);
	}
}
