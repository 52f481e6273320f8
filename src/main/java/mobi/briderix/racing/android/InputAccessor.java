/*
 * Returns the Input instance of the given Android application.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidApplicationBase;

public final class InputAccessor {

    public static Input getInput(AndroidApplicationBase app) {
        return app.getInput();
    }
}
