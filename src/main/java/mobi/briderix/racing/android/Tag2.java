/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package mobi.briderix.racing.android;

public interface Tag2 {
}
