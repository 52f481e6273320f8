/*
 * Final class with no members, holding no state or behavior.
 */
package mobi.briderix.racing.android;

public final class UtilityHolder4 {
}
