// Stand-in for android.support.v4.app.NotificationManagerCompat (Android support-compat library).
package android.support.v4.app;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        // The platform method needs API level 24; the library also answers on older releases.
        return manager.areNotificationsEnabled();
    }
}
