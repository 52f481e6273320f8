/*
 * Declares an empty final class with no members, state or behavior.
 */
package mobi.briderix.racing.android;

public final class UnusedPlaceholder {
}
