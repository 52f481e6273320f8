/*
 * Static helpers that call a callback with the given arguments, which are passed through
 * unchanged.
 */
package mobi.briderix.racing.android;

/**
 * Null-safe callback calls: a null callback is skipped.
 */
public final class CallbackInvoker {

    public static void invoke(Callbacks2.VoidCallback callback) {
        if (callback != null) {
            callback.run();
        }
    }

    public static <T, E> void invoke(Callbacks2.BiCallback<T, E> callback, T first, E second) {
        if (callback != null) {
            callback.accept(first, second);
        }
    }

    /**
     * The raw ValueCallback accepts any result object, which makes the call unchecked; the warning
     * is suppressed for it.
     */
    @SuppressWarnings("unchecked")
    public static void forward(Callbacks.ValueCallback callback, Object result) {
        if (callback != null) {
            callback.invoke(result);
        }
    }
}
