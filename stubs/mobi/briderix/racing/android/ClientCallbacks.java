// Stand-in for Google Play services' GoogleApiClient.ConnectionCallbacks
// (com.google.android.gms.common.api.internal): the connection callbacks an API client is built
// with. No Play services connection is ever made here, so none is called.
package mobi.briderix.racing.android;

public interface ClientCallbacks {
}
