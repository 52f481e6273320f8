/*
 * Abstract MainDispatcher subtype; the ConstructorMarker overload only delegates to the empty
 * constructor.
 */
package mobi.briderix.racing.android;

public abstract class BaseOverlay extends MainDispatcher implements Marker5 {

    public BaseOverlay(ConstructorMarker marker) {
        this();
    }

    public BaseOverlay() {

    }

}
