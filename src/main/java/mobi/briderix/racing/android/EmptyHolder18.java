/*
 * Declares an empty final class that has no members and no behaviour.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder18 {
}
