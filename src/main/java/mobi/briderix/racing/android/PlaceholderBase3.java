package mobi.briderix.racing.android;

/**
 * Base type of PlaceholderWidget. It declares nothing: none of its users calls a member of it.
 */
public class PlaceholderBase3 {
}
