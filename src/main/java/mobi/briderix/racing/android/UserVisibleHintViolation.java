/*
 * An exception recording an attempt to set a fragment's user visible hint. It keeps the requested
 * value and names both the value and the fragment in its message.
 */
package mobi.briderix.racing.android;

import androidx.fragment.app.Fragment;

public final class UserVisibleHintViolation extends FragmentException {
    public final boolean userVisibleHint;

    public UserVisibleHintViolation(Fragment fragment, boolean userVisibleHint) {
        super(fragment, "Attempting to set user visible hint to " + userVisibleHint + " for fragment " + fragment);
        this.userVisibleHint = userVisibleHint;
    }
}
