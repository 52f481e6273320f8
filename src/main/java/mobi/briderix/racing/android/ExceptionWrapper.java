package mobi.briderix.racing.android;

/**
 * Unchecked exception that carries the original throwable as its cause.
 */
public final class ExceptionWrapper extends RuntimeException {
   public ExceptionWrapper(String message, Throwable cause) {
      super(message, cause);
   }

   /**
    * An Error is thrown at once, a RuntimeException comes back as it is and a checked exception
    * comes back wrapped, so the caller can throw the result.
    */
   public static RuntimeException wrap(Throwable error) {
      if (error instanceof Error) {
         throw (Error) error;
      }
      if (error instanceof RuntimeException) {
         return (RuntimeException) error;
      }
      return new RuntimeException(error);
   }
}
