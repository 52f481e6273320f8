package mobi.briderix.racing.android;

import androidx.fragment.app.Fragment;

/**
 * Signals an attempt to get the retain instance setting of a fragment.
 */
public final class FragmentRetainException extends FragmentPresenter {
    /**
     * Construct an exception with the appropriate message.
     *
     * @param fragment The fragment from which the retain instance requested.
     */
    public FragmentRetainException(final Fragment fragment) {
        // The message includes the fragment's toString, so the offending fragment can be
        // identified.
        super(fragment, "Attempting to get retain instance for fragment " + fragment);
    }
}
