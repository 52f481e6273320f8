/*
 * Callback that receives the Throwable when an operation fails.
 */
package mobi.briderix.racing.android;

public interface ErrorHandler {
  void onError(Throwable error);
}
