/*
 * Final class with no members, and it cannot be subclassed.
 */
package mobi.briderix.racing.android;

public final class Constants23 {
}
