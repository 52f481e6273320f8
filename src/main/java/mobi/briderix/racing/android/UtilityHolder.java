/*
 * Empty final class with no fields or methods of its own.
 */
package mobi.briderix.racing.android;

public final class UtilityHolder {
}
