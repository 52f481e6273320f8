package mobi.briderix.racing.android;

import java.util.Map;

/**
 * Contract for a push-notification handler. It has gating checks plus two ways to turn a message
 * and its placeholder map into text.
 */
public interface CommandHandler2 {
    boolean canShow(PushNotificationType notificationType, GameActivity activity);

    long getCooldown(GameActivity activity);

    String getTag(GameActivity activity);

    boolean isActive(GameActivity activity);

    boolean isSupported(String country);

    boolean isEnabled(PushNotificationType notificationType, GameActivity activity);

    boolean isReady(GameActivity activity);

    String format(PushNotificationType notificationType, GameActivity activity, String message,
                  Map<String, String> placeholders);

    String getMessage(PushNotificationType notificationType, GameActivity activity, String message,
                      Map<String, String> placeholders);
}
