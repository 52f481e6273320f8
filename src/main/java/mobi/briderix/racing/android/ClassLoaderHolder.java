/*
 * Defines a zero constant and fetches its own class loader once, when the class is initialised.
 */
package mobi.briderix.racing.android;

public final class ClassLoaderHolder {
    public static final int DEFAULT_VALUE = 0;

    static {
        ClassLoaderHolder.class.getClassLoader();
    }
}
