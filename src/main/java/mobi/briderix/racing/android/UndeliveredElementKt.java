/*
 * Builds and runs handlers for elements that could not be delivered. handlerFor returns a
 * one-argument function that, whatever Throwable it is given, runs the error callback on the
 * captured element and passes any failure to CoroutineExceptions with the captured context.
 * invokeHandlerSafely runs the callback and turns a throw into a WrappedRuntimeException, or adds
 * it as suppressed to one passed in.
 */
package mobi.briderix.racing.android;

import kotlin.ExceptionsKt;

public final class UndeliveredElementKt {
    public static final <E> UnaryFunction<Throwable, UnitValue> handlerFor(final UnaryFunction<? super E, UnitValue> errorCallback, final E e, final CoroutineContext coroutineContext) {
        final class Handler extends Lambda implements UnaryFunction {
            public Handler() {
                // The arity 1 passed to the Lambda base matches the single Throwable argument
                // taken by invoke.
                super(1);
            }

            public final void handleFailure(Throwable th) {
                UndeliveredElementKt.callHandler(errorCallback, e, coroutineContext);
            }

            @Override
            public Object invoke(Object o) {
                handleFailure((Throwable) o);
                return UnitValue.INSTANCE;
            }
        }
        return new Handler();
    }

    public static final <E> void callHandler(UnaryFunction<? super E, UnitValue> errorCallback, E e, CoroutineContext coroutineContext) {
        // Passing null means any failure produces a fresh wrapper. Only a non-null result is
        // reported to the coroutine context.
        WrappedRuntimeException invokeHandlerSafely = invokeHandlerSafely(errorCallback, e, null);
        if (invokeHandlerSafely != null) {
            CoroutineExceptions.handleCoroutineException(coroutineContext, invokeHandlerSafely);
        }
    }

    /**
     * If the callback does not throw, the passed wrapper is returned unchanged, or null if none
     * was given. If it throws and a wrapper with a different cause exists, the Throwable is added
     * to that wrapper as suppressed. Otherwise a new wrapper names the element through
     * String.valueOf, so a null element reads as "null".
     */
    public static final <E> WrappedRuntimeException invokeHandlerSafely(UnaryFunction<? super E, UnitValue> errorCallback, E e, WrappedRuntimeException wrappedRuntimeException) {
        try {
            errorCallback.invoke(e);
            return wrappedRuntimeException;
        } catch (Throwable th) {
            if (wrappedRuntimeException != null && wrappedRuntimeException.getCause() != th) {
                ExceptionsKt.addSuppressed(wrappedRuntimeException, th);
                return wrappedRuntimeException;
            }
            return new WrappedRuntimeException("Exception in undelivered element handler for ".concat(String.valueOf(e)), th);
        }
    }

    /**
     * Default-argument entry: when bit 2 of i is set, the wrapper argument is replaced by null.
     * Example: i = 2 passes null, and i = 0 passes the given wrapper.
     */
    public static WrappedRuntimeException invokeHandlerSafelyDefault(UnaryFunction errorCallback, Object obj, WrappedRuntimeException wrappedRuntimeException, int i, Object obj2) {
        return invokeHandlerSafely(errorCallback, obj, (i & 2) != 0 ? null : wrappedRuntimeException);
    }
}
