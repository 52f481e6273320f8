/*
 * Holds one shared instance of a field-less class.
 */
package mobi.briderix.racing.android;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
