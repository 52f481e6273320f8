/*
 * Helpers for results passed around as plain Objects: failure checks the exception with Checks2
 * and wraps it in Result3.Failure. throwOnFailure rethrows a stored exception unchanged and
 * ignores any other value.
 */
package mobi.briderix.racing.android;

public final class ResultKt2 {
   public static final Object failure(Throwable exception) {
      Checks2.checkNotNull(exception, "exception");
      return new Result3.Failure(exception);
   }

   public static final void throwOnFailure(Object $receiver) {
      if ($receiver instanceof Result3.Failure) {
         throw ResultKt2.<RuntimeException>sneakyThrow(((Result3.Failure) $receiver).exception);
      }
   }

   // Rethrows any Throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
