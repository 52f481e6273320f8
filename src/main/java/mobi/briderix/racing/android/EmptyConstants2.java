/*
 * Declares a final class with no members at all.
 */
package mobi.briderix.racing.android;

public final class EmptyConstants2 {
}
