/*
 * Declares a final class with no members.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder25 {
}
