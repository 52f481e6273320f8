package mobi.briderix.racing.android;

/**
 * Adds no members of its own beyond MessageAccessor.
 */
public interface SceneMarker extends MessageAccessor {}
