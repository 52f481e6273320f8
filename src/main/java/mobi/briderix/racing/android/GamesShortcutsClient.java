/*
 * API client bound to a single ServiceApi named GamesAppShortcuts.API, built once from a shared
 * client key and a ClientFactory3. Both constructors pass that ServiceApi with default service
 * options and default settings; they differ only in taking an Activity or a Context.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Context;

public final class GamesShortcutsClient extends ApiClientBase {
    public static final ServiceApi.ClientKey clientKey = new ServiceApi.ClientKey<>();
    public static final ServiceApi.ClientFactoryBase clientBuilder = new ClientFactory3();
    public static final ServiceApi apiSpec;
    static {
        // Static initializers run in textual order, so clientKey and clientBuilder are already set
        // here. Moving this block above them would pass nulls.
        apiSpec = new ServiceApi<>("GamesAppShortcuts.API", clientBuilder, clientKey);
    }

    public GamesShortcutsClient(Activity activity) {
        super(activity, apiSpec, ServiceApi.ServiceOptions.defaultOptions, ApiClientBase.Settings.defaults);
    }

    public GamesShortcutsClient(Context context) {
        super(context, apiSpec, ServiceApi.ServiceOptions.defaultOptions, ApiClientBase.Settings.defaults);
    }
}
