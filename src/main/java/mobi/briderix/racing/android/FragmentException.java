/*
 * An abstract unchecked exception that records the Fragment involved; the one-argument constructor
 * leaves the message null.
 */
package mobi.briderix.racing.android;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment fragment) {
        this(fragment, null);
    }

    public FragmentException(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return fragment;
    }
}
