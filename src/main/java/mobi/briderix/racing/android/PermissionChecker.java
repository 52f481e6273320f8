/*
 * Checks a permission in two stages: first the Context's runtime permission check, then, if the
 * permission maps to an app op, that op's mode for a package. It returns PERMISSION_GRANTED,
 * PERMISSION_DENIED, or -2 when the runtime check passes but the app op is not MODE_ALLOWED. The
 * two-argument overload checks the calling process itself.
 */
package mobi.briderix.racing.android;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class PermissionChecker {

    public static int checkPermission(Context context, String permission, int pid, int uid, String packageName)
    {
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        String op = AppOps.permissionToOp(permission);
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        } else {
            // With no package given, the first package registered for the uid is used; a uid with
            // no packages is denied.
            if (packageName == null) {
                String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                if (packageNames == null || packageNames.length <= 0) {
                    return PackageManager.PERMISSION_DENIED;
                }
                packageName = packageNames[0];
            }
            int callingUid = Process.myUid();
            String callingPackageName = context.getPackageName();
            // The checkOpCompat path is taken whenever the uid or the package differs from the
            // current process; e.g. the same uid with another package still takes it.
            boolean useProxy = callingUid != uid || !ObjectUtils.areEqual(callingPackageName, packageName);
            int mode = useProxy ? AppOps.checkOpCompat(context, op, packageName)
                    : AppOps.checkPermission(context, uid, op, packageName);
            if (mode == AppOpsManager.MODE_ALLOWED) {
                return PackageManager.PERMISSION_GRANTED;
            } else {
                // denied by the app op
                return -2;
            }
        }
    }

    public static int checkPermission(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        final String packageName = context.getPackageName();
        return checkPermission(context, permission, pid, uid, packageName);
    }
}
