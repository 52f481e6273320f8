/*
 * Declares an empty interface, so implementing it adds only a type.
 */
package mobi.briderix.racing.android;

public interface MarkerInterface6 {
}
