/*
 * Marker type that adds no members beyond those of ReadableMessage.
 */
package mobi.briderix.racing.android;

public interface BaseModuleInterface extends ReadableMessage {
}
