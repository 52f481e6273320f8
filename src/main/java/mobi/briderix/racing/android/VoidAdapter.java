/*
 * Static helpers for VoidFactory: build casts its argument to Void before passing it on, while
 * create ignores its argument and calls the factory's no-argument create.
 */
package mobi.briderix.racing.android;

public final class VoidAdapter {
    public static Object build(VoidFactory factory, Object obj) {
        return factory.build((Void) obj);
    }

    public static Object create(VoidFactory factory, Void value) {
        return factory.create();
    }
}
