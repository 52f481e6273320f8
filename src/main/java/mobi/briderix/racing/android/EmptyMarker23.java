/*
 * Declares an empty class with no fields, methods or behavior.
 */
package mobi.briderix.racing.android;

public class EmptyMarker23 {
}
