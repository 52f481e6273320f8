/*
 * An empty class that only implements Marker.
 */
package mobi.briderix.racing.android;

public class NoOpListener2 implements Marker {
}
