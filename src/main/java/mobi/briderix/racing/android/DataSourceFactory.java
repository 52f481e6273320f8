/*
 * Chooses a FontFetcher loader by Android version: devices below API 24 get PreNougatLoader, and
 * API 24 or later get NougatLoader.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class DataSourceFactory {

    public static FontFetcher.Loader create(Context context, Uri uri) {
        return Build.VERSION.SDK_INT < 24
                ? new FontFetcher.PreNougatLoader(context, uri)
                : new FontFetcher.NougatLoader(context, uri);
    }
}
