/*
 * Final class with no members, declaring no constants or methods.
 */
package mobi.briderix.racing.android;

public final class Constants18 {
}
