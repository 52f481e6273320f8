/*
 * Abstract fragment-bound base. Its second constructor passes the caller string through, or null
 * when flag bit 2 is set.
 */
package mobi.briderix.racing.android;

import androidx.fragment.app.Fragment;

public abstract class FragmentWidget extends FragmentException {
    public FragmentWidget(Fragment f, String caller) {
        super(f, caller);
    }

    public FragmentWidget(Fragment f, String caller, int flags, EmptyHolderA2 reader) {
        this(f, (flags & 2) != 0 ? null : caller);
    }
}
