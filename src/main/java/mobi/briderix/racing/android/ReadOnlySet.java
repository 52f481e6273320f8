/*
 * Holds a non-null set behind an unmodifiable view; a null set fails in the constructor with
 * NullPointerException.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.Set;
import com.google.common.base.Preconditions;

public final class ReadOnlySet {

    public final Set values;

    public ReadOnlySet(Set values) {
        Preconditions.checkNotNull(values);
        // The view blocks changes through values, but changes made to the passed set still show
        // through it.
        this.values = Collections.unmodifiableSet(values);
    }
}
