/*
 * Firebase messaging service that handles incoming push messages and answers the CommandHandler2
 * queries. Each query is forwarded to a static PushHandler method, with this service passed as
 * context. Messages with a data payload go to PushHandler.handlePush with a NotificationHelper
 * sink. Messages without data show the notification's title and body after the game engine
 * translates them. Nothing is done when no GameActivity instance exists, and any exception raised
 * while handling is reported to AnalyticsReporter instead of being thrown.
 */
package mobi.briderix.sr.android.platform.v2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import mobi.briderix.racing.android.AnalyticsReporter;
import mobi.briderix.racing.android.CommandHandler2;
import mobi.briderix.racing.android.EventSink3;
import mobi.briderix.racing.android.GameActivity;
import mobi.briderix.racing.android.NotificationHelper;
import mobi.briderix.racing.android.PushHandler;
import mobi.briderix.racing.android.PushNotificationType;

public class AndroidMessagingService extends FirebaseMessagingService implements CommandHandler2 {

    @Override
    public long getUserId(GameActivity gameActivity) {
        return PushHandler.getUserId(this, gameActivity);
    }

    @Override
    public String getTitle(PushNotificationType notificationType, GameActivity gameActivity, String from, Map<String, String> data) {
        return PushHandler.getTitle(this, notificationType, gameActivity, from, data);
    }

    @Override
    public String getLanguage(GameActivity gameActivity) {
        return PushHandler.getLanguage2(this, gameActivity);
    }

    @Override
    public boolean isRefuelDue(GameActivity gameActivity) {
        return PushHandler.consumeRefuel(this, gameActivity);
    }

    @Override
    public boolean isPushEnabled(PushNotificationType notificationType, GameActivity gameActivity) {
        return PushHandler.isPushEnabled(this, notificationType, gameActivity);
    }

    @Override
    public String getMessage(PushNotificationType notificationType, GameActivity gameActivity, String from, Map<String, String> data) {
        return PushHandler.getMessage(this, notificationType, gameActivity, from, data);
    }

    @Override
    public boolean isReturnRequestDue(GameActivity gameActivity) {
        return PushHandler.consumeReturnRequest(this, gameActivity);
    }

    @Override
    public boolean isAllowedForType(PushNotificationType notificationType, GameActivity gameActivity) {
        return PushHandler.isAllowedForType(this, notificationType, gameActivity);
    }

    @Override
    public boolean isVersionAccepted(String appId) {
        return PushHandler.matchesAppId(this, appId);
    }

    public void handleDataMessage(EventSink3 sink, Map<String, String> message) {
        PushHandler.handlePush(this, sink, message);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        GameActivity game = GameActivity.getInstance();
        NotificationHelper sink = new NotificationHelper(this);
        // Without a running game activity the message is not handled at all, not even shown.
        if (game != null) {
            try {
                Map<String, String> notificationInfo = remoteMessage.getData();
                // A non-empty data map takes priority, and the notification title and body are
                // then not read.
                if (notificationInfo.size() > 0) {
                    handleDataMessage(sink, notificationInfo);
                } else {
                    String title = remoteMessage.getNotification().getTitle();
                    String body = remoteMessage.getNotification().getBody();
                    title = game.getEngine().translate(title);
                    body = game.getEngine().translate(body);
                    // The data map passed here is the message's own empty one.
                    sink.showNotification(title, body, notificationInfo);
                }
            } catch (Exception e) {
                // The catch covers every exception, so a failure in either branch is only reported
                // and does not leave onMessageReceived.
                AnalyticsReporter.reportException(e);
            }
        }
    }
}
