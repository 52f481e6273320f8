package mobi.briderix.racing.android;

/**
 * A Marker14 that carries no data and no behavior.
 */
public final class EmptyMarker implements Marker14 {
}
