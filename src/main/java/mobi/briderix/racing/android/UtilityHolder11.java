/*
 * A final class with no members; it holds no state and no behavior.
 */
package mobi.briderix.racing.android;

public final class UtilityHolder11 {
}
