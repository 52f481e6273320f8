/*
 * Supplies a Closeable whose close does nothing; get ignores both of its arguments and always
 * returns the single shared NO_OP instance.
 */
package mobi.briderix.racing.android;

import java.io.Closeable;

/**
 * A reusable no-op {@link Closeable}.
 */
public final class EmptyCloseable implements Closeable {
    public static final EmptyCloseable NO_OP = new EmptyCloseable(false, null);

    public EmptyCloseable(boolean suppressed, CloseableOwner owner) {
    }

    public static EmptyCloseable get(@SuppressWarnings("unused") boolean suppressed, @SuppressWarnings("unused") CloseableSource source) {
        return NO_OP;
    }

    @Override
    public final void close() {
    }

}
