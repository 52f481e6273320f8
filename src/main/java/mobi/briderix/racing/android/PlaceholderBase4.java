/*
 * An empty, non-final class that declares no members of its own.
 */
package mobi.briderix.racing.android;

public class PlaceholderBase4 {
}
