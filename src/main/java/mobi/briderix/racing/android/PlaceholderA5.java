/*
 * Declares an empty public class with no fields or methods.
 */
package mobi.briderix.racing.android;

public class PlaceholderA5 {
}
