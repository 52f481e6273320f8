/*
 * Injection provider whose get always returns the shared immutable empty set from Collections.
 */
package mobi.briderix.racing.android;

import java.util.Collections;

public final class EmptySetProvider implements javax.inject.Provider {

    @Override
    public final Object get() {
        return Collections.EMPTY_SET;
    }
}
