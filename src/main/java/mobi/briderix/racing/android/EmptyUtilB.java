/*
 * Final class with no declared members; it carries no fields or methods at all.
 */
package mobi.briderix.racing.android;

public final class EmptyUtilB {
}
