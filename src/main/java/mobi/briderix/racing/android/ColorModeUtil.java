/*
 * Writes the given color mode straight into the Configuration's colorMode field, in place.
 */
package mobi.briderix.racing.android;

import android.content.res.Configuration;

public final class ColorModeUtil {

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

}
