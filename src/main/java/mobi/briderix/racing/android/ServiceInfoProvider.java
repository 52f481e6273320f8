/*
 * Android service that rejects binding; its static getServiceInfo2 reads this component's own
 * ServiceInfo, with metadata, from the package manager even when the component is disabled.
 */
package mobi.briderix.racing.android;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

public final class ServiceInfoProvider extends Service {

    public static ServiceInfo getServiceInfo2(Context ctx)
            throws PackageManager.NameNotFoundException {
        int flags;
        // From API 24 the flag comes from FlagsCompat as MATCH_DISABLED_COMPONENTS; older releases
        // use GET_DISABLED_COMPONENTS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            flags = FlagsCompat.getCompatFlags()
                    | PackageManager.GET_META_DATA;
        } else {
            flags = PackageManager.GET_DISABLED_COMPONENTS
                    | PackageManager.GET_META_DATA;
        }
        // Throws NameNotFoundException if the package manager has no entry for this component.
        return ctx.getPackageManager().getServiceInfo(new ComponentName(ctx, ServiceInfoProvider.class), flags);
    }

    /** Stub method */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }

    public static class FlagsCompat {
        public static int getCompatFlags() {
            return PackageManager.MATCH_DISABLED_COMPONENTS;
        }
    }
}
