/*
 * Builds a ClientImpl from the request, treating the parameter as a SearchQuery, or an empty built
 * one when it is null. When the query's flags are enabled it also attaches the application's
 * AppContext. The constructor's byte array is ignored.
 */
package mobi.briderix.racing.android;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public class ClientFactory2 extends ServiceApi.ClientFactoryBase {
    public ClientFactory2(byte[] bytes) {}

    @Override
    public final ServiceApi.ClientBase createClient(Context context, Looper looper, ClientOptions clientOptions, Object param, ClientCallbacks callbacks, ClientExtras clientExtras) {
        SearchQuery options = (SearchQuery)param;
        if (options == null) {
            options = SearchQuery.empty().build();
        }

        ClientImpl client = new ClientImpl(context, looper, clientOptions, options, callbacks, clientExtras, StateFlag.getInstance());

        // Add app context when flag is enabled.
        if (options.flags.isEnabled()) {
            AtomicReference reference = AppContext.current;
            // The application context must be an Application, or this cast throws.
            client.setAppContext(AppContext.getInstance((Application) context.getApplicationContext()));
        }

        return client;
    }
}
