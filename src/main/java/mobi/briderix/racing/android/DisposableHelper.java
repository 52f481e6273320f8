package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for a Resource held in an AtomicReference. DISPOSED marks a field whose holder was
 * disposed: anything set after that is disposed at once.
 */
public enum DisposableHelper implements Resource {
    DISPOSED;

    public static boolean isDisposed(Resource d) {
        return d == DISPOSED;
    }

    /** Stores d only when the field is empty; otherwise d is disposed and the misuse reported. */
    public static boolean setOnce(AtomicReference<Resource> field, Resource d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /** Swaps in d without disposing the old value; d is disposed if the field is already DISPOSED. */
    public static boolean replace(AtomicReference<Resource> field, Resource d) {
        for (;;) {
            Resource current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /** Marks the field DISPOSED and disposes the value it held; true only for the first call. */
    public static boolean dispose(AtomicReference<Resource> field) {
        Resource current = field.get();
        Resource d = DISPOSED;
        if (current != d) {
            current = field.getAndSet(d);
            if (current != d) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** True when current is still empty and next is not null. */
    public static boolean validate(Resource current, Resource next) {
        if (next == null) {
            ErrorReporter3.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            reportDisposableSet();
            return false;
        }
        return true;
    }

    public static void reportDisposableSet() {
        ErrorReporter3.onError(new IllegalStateException("Disposable already set!"));
    }

    @Override
    public void dispose() {
        // DISPOSED holds nothing.
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
