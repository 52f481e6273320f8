/*
 * Coroutine context element told through onError of a throwable and the context it came from;
 * DEFAULT is the singleton key that identifies this element type.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.InvocationTargetException;

public interface ErrorListener extends CoroutineContext.Element {
    ErrorListener.Default DEFAULT = ErrorListener.Default.INSTANCE;

    final class Default implements CoroutineContext.Key<ErrorListener> {
        public static final Default INSTANCE = new Default();
    }

    void onError(CoroutineContext context, Throwable th) throws IllegalAccessException, InvocationTargetException;
}
