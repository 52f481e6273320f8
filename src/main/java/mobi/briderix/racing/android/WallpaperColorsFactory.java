/*
 * Builds an Android WallpaperColors from primary, secondary and tertiary colors through its
 * constructor.
 */
package mobi.briderix.racing.android;

import android.app.WallpaperColors;
import android.graphics.Color;

public final class WallpaperColorsFactory {
    public static WallpaperColors create(Color p, Color s, Color t) {
        return new WallpaperColors(p, s, t);
    }
}
