/*
 * Callback interface whose implementers receive a ConnectionResult through onConnectionResult.
 */
package mobi.briderix.racing.android;

public interface ClientExtras {
  void onConnectionResult(ConnectionResult connectionResult);
}
