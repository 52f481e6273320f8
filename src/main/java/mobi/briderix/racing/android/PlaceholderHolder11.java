/*
 * Final class with no members besides its implicit constructor.
 */
package mobi.briderix.racing.android;

public final class PlaceholderHolder11 {
}
