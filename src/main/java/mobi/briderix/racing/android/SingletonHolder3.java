/*
 * Holds one shared DefaultFactory, created when the class loads and returned by every getInstance
 * call.
 */
package mobi.briderix.racing.android;

public final class SingletonHolder3 {
    public static final DefaultFactory instance = new DefaultFactory();

    public static DefaultFactory getInstance() {
        return instance;
    }
}
