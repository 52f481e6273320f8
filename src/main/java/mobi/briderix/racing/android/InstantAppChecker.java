/*
 * Reports whether the app runs as an instant app and caches the answer in static fields, keyed by
 * application context. The method is synchronized, so cache reads and writes do not interleave.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.pm.PackageManager;

public class InstantAppChecker {
    public static Context appContext;
    public static Boolean cachedInstantApp;

    public synchronized static boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The cache is used only when the same application context instance comes back. A
        // different instance recomputes the answer.
        if (appContext != null && cachedInstantApp != null && appContext == applicationContext) {
            return cachedInstantApp;
        }
        cachedInstantApp = null;
        if (SdkVersionUtils.isAtLeastO()) {
            PackageManager packageManager = applicationContext.getPackageManager();
            cachedInstantApp = packageManager.isInstantApp();
        } else {
            try {
                // When the version check fails, the answer depends on whether the context's class
                // loader can load this runtime class.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        appContext = applicationContext;
        return cachedInstantApp;
    }
}
