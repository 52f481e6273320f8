package mobi.briderix.racing.android;

import android.view.View;

public interface WindowInsetsListener {
  /**
   * Implementations get the view and its insets and return the WindowInsetsData to use from then
   * on.
   */
  public WindowInsetsData onApplyWindowInsets(View v, WindowInsetsData insets);
}
