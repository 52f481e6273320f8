/*
 * Final class with no members; it cannot be subclassed and carries no state.
 */
package mobi.briderix.racing.android;

public final class Placeholder7 {
}
