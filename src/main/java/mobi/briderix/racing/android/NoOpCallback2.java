/*
 * Marker implementation with no members of its own.
 */
package mobi.briderix.racing.android;

public class NoOpCallback2 implements Marker {
}
