/*
 * Factory for platform services: below Android N_MR1 it returns an EmptyPanel, otherwise an
 * AppShortcutsInitializer for the context; the base dispose does nothing.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Build;

public class PlatformServices {

    public static PlatformServices create(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return new EmptyPanel();
        }

        return new AppShortcutsInitializer(context);
    }

    public PlatformServices(byte[] initKey) {
    }

    public void dispose() {
    }
}
