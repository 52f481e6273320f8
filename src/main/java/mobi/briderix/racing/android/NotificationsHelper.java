/*
 * Reports whether the app may post notifications. On Android 7.0 (API 24) and later it asks
 * NotificationManager directly. On older systems it calls AppOpsManager.checkOpNoThrow by
 * reflection with the post-notification op, the app's uid and its package name, and returns true
 * only for MODE_ALLOWED. Any reflection failure also yields true. Instances are made per context
 * by from and hold that context's NotificationManager.
 */
package mobi.briderix.racing.android;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public final class NotificationsHelper {
    public static final Object sCacheLock = new Object();
    public static final Object sDataLock = new Object();
    public static Set<String> sChannelIds = new HashSet<>();
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationsHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationsHelper from(Context context) {
        return new NotificationsHelper(context);
    }

    public boolean areNotificationsEnabled() {
        // NotificationManager.areNotificationsEnabled exists from API 24, so it is reached only
        // through Api24 on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Api24.isEnabled(this.notificationManager);
        }

        AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo applicationInfo = this.context.getApplicationInfo();
        String pkg = this.context.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        try {
            // The reflective lookups stand in for calls the older SDK does not expose publicly:
            // checkOpNoThrow(int, int, String) and the static OP_POST_NOTIFICATION field.
            Class<?> appOpsManagerClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsManagerClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsManagerClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the argument to get is ignored.
            int value = ((Integer) opPostNotificationValue.get(Integer.class)).intValue();
            return ((Integer) checkOpNoThrowMethod.invoke(appOpsManager, Integer.valueOf(value), Integer.valueOf(uid), pkg)).intValue() == AppOpsManager.MODE_ALLOWED;
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
            return true;
        }
    }

    public static class Api24 {
        public static boolean isEnabled(NotificationManager notificationManager) {
            return notificationManager.areNotificationsEnabled();
        }
    }
}
