/*
 * Checks whether an app op is allowed for a caller and returns an AppOpsManager mode. On API 29
 * and above it checks the op for the Binder calling uid with the caller's package. If that check
 * gives 0 (MODE_ALLOWED), it checks again for the given uid under this context's op package. Below
 * API 29 it records a proxy op for the caller's package instead. LegacyApi and ModernApi are thin
 * static wrappers over the AppOpsManager and Context calls that each path uses.
 */
package mobi.briderix.racing.android;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public final class AppOps {

    public static int checkPermission(Context ctx, int uid, String op, String callingPkg) {
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager mgr = ModernApi.getAppOps(ctx);
            int result = ModernApi.checkOp(mgr, op, Binder.getCallingUid(), callingPkg);
            // The second result replaces the first, so the method returns allowed only when both
            // checks allow. A non-zero first result is returned without the second check.
            if (result == 0) { // also check the given uid
                result = ModernApi.checkOp(mgr, op, uid, ModernApi.getOpPackageName(ctx));
            }
            return result;
        } else {
            // On this path the uid argument is not used; noteProxyOpNoThrow records and checks the
            // op for callingPkg alone.
            return AppOps.checkOpCompat(ctx, op, callingPkg);
        }
    }

    public static String permissionToOp(String perm) {
        return LegacyApi.permissionToOp(perm);
    }

    public static int checkOpCompat(Context ctx, String op, String pkg) {
        AppOpsManager mgr = LegacyApi.getService(ctx, AppOpsManager.class);
        return LegacyApi.noteProxyOp(mgr, op, pkg);
    }

    public static class LegacyApi {

        public static <T extends Object> T getService(Context ctx, Class<T> svc) {
            return ctx.getSystemService(svc);
        }

        public static String permissionToOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }

        public static int noteProxyOp(AppOpsManager mgr, String op, String proxiedPackage) {
            return mgr.noteProxyOpNoThrow(op, proxiedPackage);
        }

    }

    public static class ModernApi {

        public static AppOpsManager getAppOps(Context ctx) {
            return ctx.getSystemService(AppOpsManager.class);
        }

        public static String getOpPackageName(Context ctx) {
            return ctx.getOpPackageName();
        }

        public static int checkOp(final AppOpsManager mgr, String op, int uid, String packageName) {
            // A null manager gives MODE_IGNORED instead of a NullPointerException, so a missing
            // system service counts as not allowed.
            return mgr == null ? AppOpsManager.MODE_IGNORED : mgr.checkOpNoThrow(op, uid, packageName);
        }

    }

}
