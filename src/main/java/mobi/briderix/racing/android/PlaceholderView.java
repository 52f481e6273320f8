/*
 * Subclasses ServiceScreen without adding or overriding anything, so it behaves exactly as its
 * base.
 */
package mobi.briderix.racing.android;

public class PlaceholderView extends ServiceScreen {
}
