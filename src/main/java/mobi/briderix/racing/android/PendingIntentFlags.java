package mobi.briderix.racing.android;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Evaluated once at class load from the running device's SDK level.
 */
public final class PendingIntentFlags {
	// PendingIntent.FLAG_MUTABLE on API 31 and later, no flag before
	public static final int mutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
