/*
 * Empty marker interface with no methods, so implementing it adds no behavior.
 */
package mobi.briderix.racing.android;

public interface DataMarker2 {
}
