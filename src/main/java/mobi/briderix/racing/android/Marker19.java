package mobi.briderix.racing.android;

/**
 * Declares no members, so implementing it only marks a type.
 */
public interface Marker19 {
}
