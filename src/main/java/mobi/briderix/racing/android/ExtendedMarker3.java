package mobi.briderix.racing.android;

/**
 * Interface that adds no members of its own to MarkerBase.
 */
public interface ExtendedMarker3 extends MarkerBase {
}
