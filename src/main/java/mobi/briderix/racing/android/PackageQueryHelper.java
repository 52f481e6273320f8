/*
 * Wraps a Context to answer permission and package-metadata queries through the Android
 * PackageManager. Each method makes one direct pass-through call with no caching.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public class PackageQueryHelper
{
    public final Context context;

    public PackageQueryHelper(Context context)
    {
        this.context = context;
    }

    public int checkSelfPermission(String permission)
    {
        // This also counts permissions held by the current IPC caller. The result is
        // PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return context.checkCallingOrSelfPermission(permission);
    }

    @ResultIgnorabilityUnspecified
    public int checkPackagePermission(String permission, String packageName)
    {
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    @ResultIgnorabilityUnspecified
    public ApplicationInfo getAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException
    {
        // Throws NameNotFoundException when no package with this name is installed.
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException
    {
        // Looks up the ApplicationInfo with flags 0 and then asks for its display label. A missing
        // package throws before any label is read.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    @ResultIgnorabilityUnspecified
    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException
    {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

}
