/*
 * Provides static pass-throughs that read and write an IBinder under a string key in a Bundle by
 * calling the Bundle's own methods.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IBinder;

@Deprecated
public final class BundleCompat2 {

    @Deprecated
    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    @Deprecated
    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }

}
