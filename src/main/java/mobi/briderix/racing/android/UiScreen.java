/*
 * Adds nothing to Marker; it only gives screen types a named subtype.
 */
package mobi.briderix.racing.android;

public interface UiScreen extends Marker {
}
