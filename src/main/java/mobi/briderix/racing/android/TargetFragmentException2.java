/*
 * Builds a fragment-bound error whose message names the fragment that was asked for its target
 * fragment.
 */
package mobi.briderix.racing.android;

import androidx.fragment.app.Fragment;

public final class TargetFragmentException2 extends FragmentWidget {
    public TargetFragmentException2(Fragment fragment) {
        super(fragment, "Attempting to get target fragment from fragment " + fragment);
    }
}
