/*
 * Error raised when setting a target fragment; it carries the target and the request code, and its
 * message names both fragments and the code. The parameter checks run after the superclass
 * constructor, as Java requires, so the message is built even for null arguments.
 */
package mobi.briderix.racing.android;

import androidx.fragment.app.Fragment;

public final class TargetFragmentException extends FragmentWidget {
    public final Fragment targetFragment;
    public final int requestCode;

    public TargetFragmentException(Fragment fragment, Fragment targetFragment, int requestCode) {
        super(fragment, "Attempting to set target fragment " + targetFragment + " with request code " + requestCode + " for fragment " + fragment);
        Checks2.checkNotNullParameter(fragment, "fragment");
        Checks2.checkNotNullParameter(targetFragment, "targetFragment");
        this.targetFragment = targetFragment;
        this.requestCode = requestCode;
    }
}
