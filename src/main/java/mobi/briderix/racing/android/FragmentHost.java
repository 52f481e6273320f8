/*
 * Holds an Activity and lets callers test whether it is a FragmentActivity before casting it.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

/** Wraps an Activity, which may be a FragmentActivity. */
public class FragmentHost {

  public final Object host;

  public FragmentHost(ContextWrapper wrapper) {
    // Always throws, so host is set only through the Activity constructor.
    throw new UnsupportedOperationException();
  }

  public FragmentHost(Activity activity) {
    Preconditions.checkNotNull(activity, "Activity must not be null");
    this.host = activity;
  }

  public final Activity getActivity() {
    return (Activity) host;
  }

  /**
   * Throws ClassCastException unless isFragment returns true.
   */
  public final FragmentActivity getFragment() {
    return (FragmentActivity) host;
  }

  public final boolean isFragment() {
    return host instanceof FragmentActivity;
  }

  /**
   * True for every constructed instance, since the only constructor that completes stores an
   * Activity.
   */
  public final boolean isActivity() {
    return host instanceof Activity;
  }
}
