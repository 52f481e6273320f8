/*
 * Routes an uncaught coroutine exception to the ErrorListener found in the context. It falls back
 * to ErrorNotifier when no listener is registered, or when the listener itself throws.
 */
package mobi.briderix.racing.android;

public final class CoroutineExceptions {

   public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
      try {
         ErrorListener handler = context.get(ErrorListener.DEFAULT);
         if (handler != null) {
            handler.onError(context, exception);
            return;
         }
      } catch (Throwable handlerException) {
         // The listener's own failure is wrapped together with the original, so neither is lost.
         ErrorNotifier.notifyError(context, mergeExceptions(exception, handlerException));
         return;
      }

      ErrorNotifier.notifyError(context, exception);
   }

   public static final Throwable mergeExceptions(Throwable originalException, Throwable thrownException) {
      // If the listener rethrew the original exception, it is passed on unwrapped.
      if (originalException == thrownException) {
         return originalException;
      } else {
         RuntimeException error = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
         ThrowableExtKt.addSuppressedIfDifferent(error, originalException);
         return error;
      }
   }
}
