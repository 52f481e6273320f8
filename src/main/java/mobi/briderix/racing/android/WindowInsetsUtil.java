/*
 * Wraps the WindowInsets.Builder copy constructor, returning a builder seeded from existing
 * insets.
 */
package mobi.briderix.racing.android;

import android.view.WindowInsets;

public final class WindowInsetsUtil {

    public static WindowInsets.Builder copyToBuilder(final WindowInsets insets){
        return new WindowInsets.Builder(insets);
    }
}
