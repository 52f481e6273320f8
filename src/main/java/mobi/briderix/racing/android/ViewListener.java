/*
 * Listener for a settings change carrying two flags, and for a Result.
 */
package mobi.briderix.racing.android;

public interface ViewListener {
  void onSettingsChanged(boolean enabled, boolean invite);

  void onResult(Result result);
}
