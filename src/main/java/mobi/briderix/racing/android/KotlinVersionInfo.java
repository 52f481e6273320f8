/*
 * Holds one shared instance and reports a fixed Kotlin version, building a new KotlinVersion
 * object on each call.
 */
package mobi.briderix.racing.android;

import kotlin.KotlinVersion;

public final class KotlinVersionInfo {

    public static final KotlinVersionInfo instance = new KotlinVersionInfo();

    public static final KotlinVersion getVersion() {
        return new KotlinVersion(2, 0, 21);
    }
}
