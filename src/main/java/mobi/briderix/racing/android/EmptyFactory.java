/*
 * Marker implementation whose constructor takes a holder and ignores it.
 */
package mobi.briderix.racing.android;

public final class EmptyFactory implements ClientMarker {
    public EmptyFactory(ReservedHolder8 reservedHolder8) {
    }
}
