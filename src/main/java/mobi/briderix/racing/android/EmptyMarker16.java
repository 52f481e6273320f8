/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package mobi.briderix.racing.android;

public final class EmptyMarker16 {
}
