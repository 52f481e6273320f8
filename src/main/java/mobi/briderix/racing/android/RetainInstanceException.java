package mobi.briderix.racing.android;

import androidx.fragment.app.Fragment;

/**
 * Retain instance exception.
 */
public final class RetainInstanceException extends FragmentPresenter
{
  /**
   * Create error for given fragment.
   * @param fragment The fragment.
   */
  public RetainInstanceException(final Fragment fragment)
  {
    // The message embeds the fragment's string form so the fragment involved can be identified.
    super(fragment, "Attempting to set retain instance for fragment " + fragment);
  }
}
