/*
 * Exposes one shared Marker instance, which has no state and is told apart only by identity.
 */
package mobi.briderix.racing.android;

public final class Defaults3 {
    public static final Marker EMPTY = new Marker();

    public static final class Marker { }
}
