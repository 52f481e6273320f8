/*
 * Declares an empty, non-final class with no members or behavior.
 */
package mobi.briderix.racing.android;

public class ReservedMarker {
}
