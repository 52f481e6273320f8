package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Carries several errors that happened together. The first one is the cause; all are kept in
 * order and added as suppressed.
 */
public final class CompositeException extends RuntimeException {
    public final List<Throwable> exceptions;

    public CompositeException(Throwable... exceptions) {
        this(java.util.Arrays.asList(exceptions));
    }

    public CompositeException(Iterable<? extends Throwable> errors) {
        super("Multiple exceptions");
        List<Throwable> list = new ArrayList<Throwable>();
        for (Throwable t : errors) {
            list.add(t != null ? t : new NullPointerException("Throwable was null!"));
        }
        if (list.isEmpty()) {
            throw new IllegalArgumentException("errors is empty");
        }
        this.exceptions = Collections.unmodifiableList(list);
        initCause(list.get(0));
        for (Throwable t : list) {
            addSuppressed(t);
        }
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }
}
