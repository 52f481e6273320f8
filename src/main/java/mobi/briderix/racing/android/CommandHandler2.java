/*
 * Answers, per activity, whether a push notification type is allowed or enabled and whether refuel
 * or return reminders are due. It also supplies the user ID, language, version acceptance, and
 * title and message text built from a message plus placeholders.
 */
package mobi.briderix.racing.android;

import java.util.Map;

public interface CommandHandler2 {
    boolean isAllowedForType(PushNotificationType notificationType, GameActivity activity);

    long getUserId(GameActivity activity);

    String getLanguage(GameActivity activity);

    boolean isRefuelDue(GameActivity activity);

    boolean isVersionAccepted(String appId);

    boolean isPushEnabled(PushNotificationType notificationType, GameActivity activity);

    boolean isReturnRequestDue(GameActivity activity);

    String getTitle(PushNotificationType notificationType, GameActivity activity, String message,
                  Map<String, String> placeholders);

    String getMessage(PushNotificationType notificationType, GameActivity activity, String message,
                      Map<String, String> placeholders);
}
