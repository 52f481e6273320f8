/*
 * A final class that implements Marker14 and declares no members.
 */
package mobi.briderix.racing.android;

public final class EmptyMarker19 implements Marker14 {
}
