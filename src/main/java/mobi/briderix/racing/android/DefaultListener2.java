/*
 * Declares an empty class that implements Marker and adds nothing of its own.
 */
package mobi.briderix.racing.android;

public class DefaultListener2 implements Marker {
}
