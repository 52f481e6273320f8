/*
 * Deprecated callback interface with a paired onShow and onHide notification.
 */
package mobi.briderix.racing.android;

@Deprecated
public interface DeprecatedListener {
  void onShow();

  void onHide();
}
