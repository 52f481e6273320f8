/*
 * Declares a final class with no fields, methods or constructors.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder34 {
}
