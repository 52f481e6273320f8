package mobi.briderix.racing.android;

/**
 * Final class with no members that only implements DeprecatedMarker2.
 */
public final class EmptyHandler3 implements DeprecatedMarker2 {
}
