/*
 * Final class with no members, so it holds no state and defines no behavior.
 */
package mobi.briderix.racing.android;

public final class UtilityHolder6 {
}
