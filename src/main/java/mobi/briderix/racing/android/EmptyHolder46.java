/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder46 {
}
