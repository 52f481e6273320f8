/*
 * Empty marker interface; it declares no methods, so implementing it only tags a type.
 */
package mobi.briderix.racing.android;

public interface Marker2 {
}
