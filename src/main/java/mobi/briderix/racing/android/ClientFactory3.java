/*
 * Builds an AppShortcutsClient, passing through the context, looper, client options, callbacks and
 * extras. Non-null options of any other type than the empty options type fail the cast with
 * ClassCastException.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory3 extends ServiceApi.ClientFactoryBase {
    @Override
    public final ServiceApi.ClientBase buildClient(Context context, Looper looper, ClientOptions clientOptions, Object options, ClientCallbacks callbacks, ClientExtras extras) {
        // The options must be of the empty options type
        ServiceApi.ServiceOptions.EmptyOptions emptyOptions = (ServiceApi.ServiceOptions.EmptyOptions) options;
        return new AppShortcutsClient(context, looper, clientOptions, callbacks, extras);
    }
}
