/*
 * Marker interface that extends Marker and adds no methods of its own.
 */
package mobi.briderix.racing.android;

public interface ViewLayer extends Marker {
}
