/*
 * Returns the configuration's locales as a LocaleListCompat. It picks the platform list or the
 * single legacy locale depending on the running API level.
 */
package mobi.briderix.racing.android;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

public final class LocaleCompat {

    public static LocaleListCompat getLocale(final Configuration configuration) {
        // On API 24 (N) and later, the full locale list is wrapped. Older versions only have
        // configuration.locale, which becomes a one-item list.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? LocaleListCompat.wrap(LocaleListHelper.getLocales(configuration)) :
                LocaleListCompat.forLocales(configuration.locale);
    }

    public static class LocaleListHelper {

        /**
         * Configuration.getLocales exists only from API 24, so it is reached only through the
         * version check above.
         */
        public static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }
}
