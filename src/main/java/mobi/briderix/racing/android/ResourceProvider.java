/*
 * Implemented by objects that supply a Requests instance on demand.
 */
package mobi.briderix.racing.android;

public interface ResourceProvider {
    Requests getRequests();
}
