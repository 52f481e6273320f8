/*
 * Declares one method that creates a fragment for a given container view.
 */
package mobi.briderix.racing.android;

import android.view.ViewGroup;

public interface FragmentFactory {
  public androidx.fragment.app.r createFragment(ViewGroup container);
}
