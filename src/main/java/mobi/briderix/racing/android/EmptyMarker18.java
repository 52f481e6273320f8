/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package mobi.briderix.racing.android;

public final class EmptyMarker18 {
}
