/*
 * Final class with no members; it declares nothing to use.
 */
package mobi.briderix.racing.android;

public final class UtilHolder {
}
