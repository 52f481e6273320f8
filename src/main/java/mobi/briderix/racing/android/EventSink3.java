package mobi.briderix.racing.android;

import java.util.Map;

/**
 * Push notification service: shows notifications and keeps the push topic subscriptions.
 */

public interface EventSink3 {

    /**
     * Subscribes to a push topic.
     *
     * @param topic topic name
     */
    public void subscribeToTopic(final String topic);

    /**
     * Shows a notification
     *
     * @param title      notification title
     * @param message    notification text
     * @param customInfo additional attributes
     */
    public void showNotification(final String title, final String message, final Map<String, String> customInfo);

    /**
     * Unsubscribes from a push topic.
     *
     * @param topic topic name
     */
    public void unsubscribeFromTopic(final String topic);
}
