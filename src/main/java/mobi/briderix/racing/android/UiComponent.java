/*
 * Marker interface for UI components, with no members of its own.
 */
package mobi.briderix.racing.android;

public interface UiComponent extends Marker{
}
