package mobi.briderix.racing.android;

/**
 * Unchecked exception that carries the original throwable as its cause.
 */
public final class ExceptionWrapper extends RuntimeException {
   public ExceptionWrapper(String message, Throwable cause) {
      super(message, cause);
   }
}
