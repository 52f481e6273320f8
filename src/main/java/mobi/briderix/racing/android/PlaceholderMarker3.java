/*
 * Final class with no members or behaviour; it only provides a type.
 */
package mobi.briderix.racing.android;

public final class PlaceholderMarker3 {
}
