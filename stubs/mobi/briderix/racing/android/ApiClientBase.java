// Stand-in for Google Play services' GoogleApi (com.google.android.gms.common.api.GoogleApi): the
// base of an API's client, which runs its remote calls (TaskApiCall) on the service connection.
// No Play services are bound here, so every call fails with status 17 (API_UNAVAILABLE).
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Status;

public abstract class ApiClientBase {

    /** GoogleApi.Settings. */
    public static final class Settings {
        public static final Settings DEFAULT = new Settings();
        public static final Settings defaults = DEFAULT;

        private Settings() {
        }
    }

    public final Context context;
    public final ServiceApi api;
    public final ServiceApi.ServiceOptions options;
    public final Settings settings;

    public ApiClientBase(Context context, ServiceApi api, ServiceApi.ServiceOptions options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public ApiClientBase(Activity activity, ServiceApi api, ServiceApi.ServiceOptions options, Settings settings) {
        this((Context) activity, api, options, settings);
    }

    public Flow submit(ApiTaskCall call) {
        return Tasks2.forException(new StatusException2(new Status(17, api.getName() + " is not available")));
    }

    public Flow submitBlocking(ApiTaskCall call) {
        return submit(call);
    }
}
