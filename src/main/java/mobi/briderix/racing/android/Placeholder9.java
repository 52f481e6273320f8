/*
 * Declares an empty final class with no members.
 */
package mobi.briderix.racing.android;

public final class Placeholder9 {
}
