/*
 * Receives the result of a login attempt as a single callback.
 */
package mobi.briderix.racing.android;

public interface LoginCallback {
  void onLoginResult(com.facebook.h result);
}
