/*
 * Android service with no work of its own: it keeps no state, and onBind returns null, so no
 * client can bind to it.
 */
package mobi.briderix.sr.android.loader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * Сервис загрузки ассета
 */
public class AssetsLoaderService extends Service {

    private static final String TAG = "AssetsLoaderService";

    public AssetsLoaderService() {
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }
}
