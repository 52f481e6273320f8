/*
 * Loads the gdx-basis-universal native library once per process. The synchronized init and the
 * static initialized flag make repeated or concurrent calls return early.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.SharedLibraryLoader;

public class BasisLoader {

    public static boolean initialized;

    public static synchronized void init() {
        if (initialized) {
            return;
        }

        // WebGL loads no native library but is still marked as initialized.
        if (Gdx.app.getType() == Application.ApplicationType.WebGL) {
            initialized = true;
            return;
        }

        SharedLibraryLoader loader = new SharedLibraryLoader();
        loader.load("gdx-basis-universal");
        initialized = true;
    }

}
