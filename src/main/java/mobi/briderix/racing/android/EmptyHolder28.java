/*
 * Declares an empty final class with no members of its own.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder28 {
}
