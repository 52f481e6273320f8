/*
 * Lets callers obtain an Android Notification.Builder from an implementing object.
 */
package mobi.briderix.racing.android;

import android.app.Notification;

public interface NotificationBuilderProvider {

    Notification.Builder getBuilder();
}
