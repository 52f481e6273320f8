/*
 * Final class with no members that only implements LegacyMarker2.
 */
package mobi.briderix.racing.android;

public final class EmptyMarker21
    implements LegacyMarker2 {}
