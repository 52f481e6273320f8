/*
 * Declares an empty final class with no members or behavior.
 */
package mobi.briderix.racing.android;

public final class ReservedHolder2 {
}
