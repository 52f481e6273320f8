/*
 * Single-method callback taking a view and its window insets, returning insets.
 */
package mobi.briderix.racing.android;

import android.view.View;
import android.view.WindowInsets;

public interface WindowInsetsListener {
  public WindowInsets onApplyWindowInsets(View v, WindowInsets insets);
}
