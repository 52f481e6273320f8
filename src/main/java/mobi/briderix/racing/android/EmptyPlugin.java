/*
 * Carries the Marker interface, with no members or behavior of its own.
 */
package mobi.briderix.racing.android;

public class EmptyPlugin implements Marker {
}
