/*
 * Empty final class with no members; it cannot be subclassed.
 */
package mobi.briderix.racing.android;

public final class Placeholder28 {
}
