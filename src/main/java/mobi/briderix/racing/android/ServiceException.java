/*
 * Exception carrying an ErrorType: bad config, unavailable or too many requests. Each constructor
 * sets the type, and some also pass a message and a cause to NonEmptyMessageException.
 */
package mobi.briderix.racing.android;

public class ServiceException extends NonEmptyMessageException {
   public final ErrorType errorType;

   public ServiceException(ServiceException.ErrorType errorType) {
      this.errorType = errorType;
   }

   public ServiceException(String message, ServiceException.ErrorType errorType) {
      super(message);
      this.errorType = errorType;
   }

   public ServiceException(String message, ServiceException.ErrorType errorType, Throwable cause) {
      super(message, cause);
      this.errorType = errorType;
   }

   public enum ErrorType {
      BAD_CONFIG,
      UNAVAILABLE,
      TOO_MANY_REQUESTS
   }
}
