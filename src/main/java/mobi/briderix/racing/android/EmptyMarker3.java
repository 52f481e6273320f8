/*
 * Empty class with no members of its own.
 */
package mobi.briderix.racing.android;

public class EmptyMarker3 {
}
