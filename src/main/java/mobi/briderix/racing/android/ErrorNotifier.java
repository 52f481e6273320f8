/*
 * Hands an error to every registered ErrorListener, then attaches the coroutine context to it as a
 * suppressed frame and reports it as uncaught.
 */
package mobi.briderix.racing.android;

public final class ErrorNotifier {

    public static final void notifyError(CoroutineContext context, Throwable exception) {
        Iterable<ErrorListener> listeners = ExtensionRegistry.getExtensions();
        for (ErrorListener listener : listeners) {
            try {
                listener.onError(context, exception);
            } catch (Throwable newException) {
                // A listener that throws does not stop the loop; its failure is merged with the
                // original error and reported.
                ExtensionRegistry.reportUncaught(CoroutineExceptions.mergeExceptions(exception, newException));
            }
        }
        // Attaching the context is best effort only.
        try {
            ThrowableExtKt.addSuppressedIfDifferent(exception, new ContextFrame(context));
        } catch (Throwable th) {
        }
        ExtensionRegistry.reportUncaught(exception);
    }
}
