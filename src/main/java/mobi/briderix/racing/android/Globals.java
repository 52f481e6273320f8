/*
 * Holds a shared instance, a log tag from the canonical class name, and an initialized flag.
 */
package mobi.briderix.racing.android;

public final class Globals {

    public static final Globals INSTANCE = new Globals();

    public static final String TAG = Globals.class.getCanonicalName();

    public static boolean initialized;

    public static final void markInitialized() {
        initialized = true;
    }

}
