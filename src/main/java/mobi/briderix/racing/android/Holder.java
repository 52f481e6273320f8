/*
 * Holds one shared instance in INSTANCE; the class has no state or behaviour.
 */
package mobi.briderix.racing.android;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
