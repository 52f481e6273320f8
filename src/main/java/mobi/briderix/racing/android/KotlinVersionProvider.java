/*
 * Returns the Kotlin runtime version string, or null when the Kotlin classes cannot be loaded.
 */
package mobi.briderix.racing.android;

import kotlin.KotlinVersion;

public final class KotlinVersionProvider {

	public static String getKotlinVersion() {
		try {
			return KotlinVersion.CURRENT.toString ();
		}
		catch (NoClassDefFoundError e) {
			return null;
		}
	}
}
