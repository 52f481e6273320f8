/*
 * Abstract host that supplies views by id and reports whether it is enabled; the deprecated helper
 * passes tag as the fragment class name and the bundle as its arguments to Fragment.instantiate.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class ViewHost {

  public abstract View createView(int id);
  public abstract boolean isEnabled();

  @Deprecated
  public Fragment createFragment(final Context context, final String tag, final Bundle savedInstanceState) {
    return Fragment.instantiate(context, tag, savedInstanceState);
  }

}
