package mobi.briderix.racing.android;

/**
 * Base type of EmptyMarker19. It declares nothing: none of its users calls a member of it.
 */
public interface Marker14 {
}
