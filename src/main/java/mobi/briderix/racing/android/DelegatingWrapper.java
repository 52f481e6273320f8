/*
 * Wraps one DelegatingListener in a ListenerHolder2 and refuses null when it is built.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

/**
 * Holds a non-null {@link DelegatingListener}.
 */
public final class DelegatingWrapper extends ListenerHolder2 {
    public final DelegatingListener delegate;


    public DelegatingWrapper(DelegatingListener delegate) {
        // Throws NullPointerException on null, so delegate is never null afterwards.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

}
