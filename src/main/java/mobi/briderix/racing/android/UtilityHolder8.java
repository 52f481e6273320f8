/*
 * An empty final class with no fields, methods or declared constructor.
 */
package mobi.briderix.racing.android;

public final class UtilityHolder8 {
}
