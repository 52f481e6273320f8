/*
 * Empty class that only implements Marker and adds no members.
 */
package mobi.briderix.racing.android;

public class EmptyMarker22 implements Marker {
}
