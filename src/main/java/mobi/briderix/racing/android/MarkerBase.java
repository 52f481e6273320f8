package mobi.briderix.racing.android;

/**
 * Base type of ExtendedMarker3, ProtoMarker. It declares nothing: none of its users calls a member
 * of it.
 */
public interface MarkerBase {
}
