/*
 * An empty class with no fields or methods.
 */
package mobi.briderix.racing.android;

public class PlaceholderB5 {
}
