/*
 * A non-final class implementing Marker, with no members of its own.
 */
package mobi.briderix.racing.android;

public class NullHandler2 implements Marker {
}
