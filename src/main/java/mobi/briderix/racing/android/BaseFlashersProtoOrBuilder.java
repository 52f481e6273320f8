/*
 * Marker subtype that declares no methods of its own.
 */
package mobi.briderix.racing.android;

public interface BaseFlashersProtoOrBuilder extends Marker {
}
