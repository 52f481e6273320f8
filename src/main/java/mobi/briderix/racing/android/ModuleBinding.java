/*
 * A Marker2 implementation whose constructor stores nothing from its argument.
 */
package mobi.briderix.racing.android;

public final class ModuleBinding implements Marker2 {

    public ModuleBinding(EmptyMarkerB emptyMarkerB) {
        super();
    }
}
