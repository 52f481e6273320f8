/*
 * Final class with no members; it holds no constants or methods.
 */
package mobi.briderix.racing.android;

public final class Constants2 {
}
