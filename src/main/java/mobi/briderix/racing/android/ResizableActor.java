package mobi.briderix.racing.android;

/**
 * Tile that a SingleActorContainer sizes: it is updated before it is measured (onUpdate), and
 * its dimming background can be hidden.
 */
public interface ResizableActor extends UpdateListener {

    void hideDimmer();
}
