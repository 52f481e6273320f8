// Stand-in for android.support.multidex.MultiDexApplication (Android support multidex library).
package android.support.multidex;

import android.app.Application;
import android.content.Context;

public class MultiDexApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // install has an empty body in these stubs, while the library's install loads secondary
        // dex files.
        MultiDex.install(this);
    }
}
