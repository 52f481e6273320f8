/*
 * A final class that declares no members at all.
 */
package mobi.briderix.racing.android;

public final class UtilityHolder12 {
}
