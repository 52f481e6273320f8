/*
 * Declares a final class with no members besides the default constructor.
 */
package mobi.briderix.racing.android;

public final class Placeholder15 {
}
