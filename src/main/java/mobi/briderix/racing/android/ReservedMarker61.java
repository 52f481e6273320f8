/*
 * An empty final class with no members, holding no state.
 */
package mobi.briderix.racing.android;

public final class ReservedMarker61 {}
