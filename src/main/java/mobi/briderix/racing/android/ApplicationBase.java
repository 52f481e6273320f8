/*
 * Wraps the Android Application for scoped resources, passing it through
 * Checks2.checkNotNullParameter before storing it.
 */
package mobi.briderix.racing.android;

import android.app.Application;

public class ApplicationBase extends ScopedResources {
    public final Application application;

    public ApplicationBase(Application application) {
        super();
        Checks2.checkNotNullParameter(application, "application");
        this.application = application;
    }

}
