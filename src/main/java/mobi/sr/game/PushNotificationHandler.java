/*
 * Declares a push-notification contract: subscribing and unsubscribing to topics, showing a
 * notification with title, body and string payload, and four property-name constants that
 * implementers share.
 */
package mobi.sr.game;

import java.util.Map;

public interface PushNotificationHandler {

    String PROP_PUSH_ID = "pushId";
    String PROP_PUSH_TYPE = "pushType";
    String PROP_PUSH_GROUP_COUNT = "pushGroupCount";
    String PROP_PUSH_GROUP_INDEX = "pushGroupIndex";

    void subscribeToTopic(String topic);

    void unsubscribeFromTopic(String topic);

    void showPushNotification(String messageTitle,
                              String messageBody,
                              Map<String, String> payload);
}
