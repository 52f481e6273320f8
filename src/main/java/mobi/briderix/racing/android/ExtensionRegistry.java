/*
 * Finds every ErrorListener registered with Java's ServiceLoader once, when the class first loads,
 * and keeps them as a list. reportUncaught hands an error to the current thread's
 * uncaught-exception handler.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.ServiceLoader;

public final class ExtensionRegistry {
    public static final Collection<ErrorListener> extensions;

    public static final Collection<ErrorListener> getExtensions() {
        return extensions;
    }

    public static final void reportUncaught(Throwable error) {
        Thread t = Thread.currentThread();
        t.getUncaughtExceptionHandler().uncaughtException(t, error);
    }

    static {
        Iterable it = ServiceLoader.load(ErrorListener.class, ErrorListener.class.getClassLoader());
        extensions = (Collection) kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(it.iterator()));
    }
}
