package mobi.briderix.racing.android;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface Marker5 {
}
