/*
 * Coroutine error listener that, on Android API levels from O up to but not including P, passes
 * each exception to the thread's uncaught-exception pre-handler, which it finds by reflection. The
 * lookup runs once, and its result, a Method or null, is cached in _preHandler.
 */
package mobi.briderix.racing.android;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtPreHandler extends AbstractContextElement implements ErrorListener {
    // Holds this object until the reflective lookup has run, then its result.
    private volatile Object _preHandler = this;

    public UncaughtPreHandler() {
        super(ErrorListener.DEFAULT);
    }

    @Override
    public void onError(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // Outside this range of API levels, the listener ignores the exception.
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Method method2 = this.getPreHandler();
            // Invoked as a static method with no arguments; a result that is not an
            // UncaughtExceptionHandler counts as no handler.
            Object object = method2 != null ? method2.invoke(null, new Object[0]) : null;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler)((object instanceof Thread.UncaughtExceptionHandler) ? object : null);
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    public final Method getPreHandler() {
        Object PreHandler = this._preHandler;
        // Any value other than this, null included, means the lookup has already run.
        if (PreHandler != this) {
            return (Method)PreHandler;
        }
        Method method = null;
        try {
            method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
            int modifiers = method.getModifiers();
            // Only a public static method is kept; any other method, or any failure during the
            // lookup, caches null.
            if (!(Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers))) {
                method = null;
            }
        }
        catch (Throwable t) {}
        // The field is volatile, so the cached result is visible to other threads; if two threads
        // both run the lookup, each stores the same result.
        this._preHandler = method;
        return method;
    }
}
