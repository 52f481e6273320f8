/*
 * Reads a Parcelable from a Bundle by key and returns it only when it is an instance of the given
 * class. On platform level 34 and later this uses the typed lookup; older levels fetch the value
 * untyped and check it.
 */
package mobi.briderix.racing.android;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public final class BundleParcelables {

    public static <T extends Parcelable> T getParcelable(
            Bundle bundle,
            String key,
            Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34.getParcelable(bundle, key, clazz);
        }
        Parcelable item = bundle.getParcelable(key);
        // A missing key or a value of another type gives null.
        return clazz.isInstance(item) ? (T) item : null;
    }

    // Uses the typed Bundle lookup on API 34 and later.
    public static class Api34 {
        public static <T extends Parcelable> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
            return bundle.getParcelable(key, clazz);
        }
    }
}
