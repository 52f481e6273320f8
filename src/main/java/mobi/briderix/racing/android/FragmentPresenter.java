/*
 * Abstract fragment base that passes a fragment and its tag on to its superclass.
 */
package mobi.briderix.racing.android;

import androidx.fragment.app.Fragment;

@SuppressWarnings("unused")
public abstract class FragmentPresenter extends FragmentException {

    public FragmentPresenter(Fragment fragment, String fragmentTag) {
        super(fragment, fragmentTag);
    }

    /**
     * When bit 0x2 of library is set, the tag becomes null; the last argument is ignored.
     */
    public FragmentPresenter(Fragment fragment, String fragmentTag, int library, EmptyHolderA2 string) {
        this(fragment, (library & 0x2) != 0 ? null : fragmentTag);
    }
}
