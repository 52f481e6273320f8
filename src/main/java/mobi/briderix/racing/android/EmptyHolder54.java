/*
 * Declares a final class with no fields or methods.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder54 {
}
