package mobi.briderix.racing.android;

import androidx.fragment.app.Fragment;

/** Reported when a fragment's target request code is requested. */
public final class TargetRequestCodeException extends FragmentWidget {

  public TargetRequestCodeException(Fragment fragment) {
    // The message names the fragment through its string form.
    super(fragment, "Attempting to get target request code from fragment " + fragment);
  }
}
