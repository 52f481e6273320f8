/*
 * Empty class that implements Marker and adds no members of its own.
 */
package mobi.briderix.racing.android;

public class NoOpHandler implements Marker {
}
