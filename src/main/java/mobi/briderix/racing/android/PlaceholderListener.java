/*
 * Memberless class whose only role is to be a Marker instance.
 */
package mobi.briderix.racing.android;

public class PlaceholderListener implements Marker {
}
