/*
 * Callback that handles a HandlerPayload and may throw any checked exception.
 */
package mobi.briderix.racing.android;

public interface ThrowingHandler {
   public void handle(HandlerPayload payload) throws Exception;
}
