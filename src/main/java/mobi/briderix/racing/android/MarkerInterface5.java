package mobi.briderix.racing.android;

/**
 * Declares an interface with no methods, so implementing it adds no behavior.
 */
public interface MarkerInterface5 {
}
