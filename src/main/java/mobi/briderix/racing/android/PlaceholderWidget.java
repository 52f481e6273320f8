/*
 * Subclass of PlaceholderBase3 that adds no members of its own.
 */
package mobi.briderix.racing.android;

public class PlaceholderWidget extends PlaceholderBase3 {
}
