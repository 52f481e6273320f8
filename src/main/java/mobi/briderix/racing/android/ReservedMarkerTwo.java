/*
 * Empty final class with no fields or methods; the type itself is its only content.
 */
package mobi.briderix.racing.android;

public final class ReservedMarkerTwo { }
