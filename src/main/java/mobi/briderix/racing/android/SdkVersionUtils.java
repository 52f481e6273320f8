package mobi.briderix.racing.android;

import android.os.Build;

public final class SdkVersionUtils {

    /**
     * True on Android O (API 26) and later.
     */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
