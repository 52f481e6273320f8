/*
 * A LifecycleHost that also exposes its AndroidX OnBackPressedDispatcher.
 */
package mobi.briderix.racing.android;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedHost extends LifecycleHost {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
