/*
 * Builds a NotificationChannel from an id, label and importance; that class requires Android API
 * 26 or later.
 */
package mobi.briderix.racing.android;

import android.app.NotificationChannel;

public final class NotificationChannels {
    public static NotificationChannel create(final String id, final CharSequence label, final int importance) {
        return new NotificationChannel(id, label, importance);
    }
}
