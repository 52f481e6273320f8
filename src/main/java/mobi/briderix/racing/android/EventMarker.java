package mobi.briderix.racing.android;

/**
 * Base type of SceneEventMarker. It declares nothing: none of its users calls a member of it.
 */
public interface EventMarker {
}
