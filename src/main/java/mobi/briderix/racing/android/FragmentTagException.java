/*
 * Reports an attempt to add a fragment declared by a <fragment> tag to a container, and keeps that
 * container on the exception.
 */
package mobi.briderix.racing.android;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentTagException extends FragmentException {
   public final ViewGroup container;

   public FragmentTagException(Fragment fragment, ViewGroup container) {
      super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
      this.container = container;
   }
}
