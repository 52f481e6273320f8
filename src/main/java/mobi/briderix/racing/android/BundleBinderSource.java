package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IBinder;

/**
 * A bundle and a binder handed over together; BundleWithBinder copies both.
 */
public class BundleBinderSource {

    public final Bundle bundle;

    public final IBinder binder;

    public BundleBinderSource(Bundle bundle, IBinder binder) {
        this.bundle = bundle;
        this.binder = binder;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
