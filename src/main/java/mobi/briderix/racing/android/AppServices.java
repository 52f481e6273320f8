/*
 * Holds the Application and an ItemKey settings object together; both references are fixed at
 * construction.
 */
package mobi.briderix.racing.android;

import android.app.Application;

public final class AppServices {
    public final Application application;
    public final ItemKey settings;

    public AppServices(Application application, ItemKey settings) {
        this.application = application;
        this.settings = settings;
    }
}
