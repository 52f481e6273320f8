/*
 * The flag is computed once at class initialization. Platforms below API 31 lack FLAG_MUTABLE, and
 * there a 0 leaves any OR-ed flags unchanged.
 */
package mobi.briderix.racing.android;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Флаг {@link PendingIntent#FLAG_MUTABLE} начиная с API 31, иначе 0.
 */
public final class SdkFlags {

	public static final int MUTABLE_FLAG;
	static {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			MUTABLE_FLAG = PendingIntent.FLAG_MUTABLE;
		} else {
			MUTABLE_FLAG = 0;
		}
	}

}
