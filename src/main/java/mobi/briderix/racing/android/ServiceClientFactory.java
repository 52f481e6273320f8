/*
 * Factory that builds a ServiceClient for the given context and looper, passing the request and
 * both listeners on unchanged.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientFactory extends ServiceApi.ClientFactoryBase {
    @Override
    public final ServiceApi.ClientBase createClient(Context context, Looper looper, GoogleApiRequest request, Object options, StateListener6 connectionListener, ClientExtras failedListener) {
        // options is cast to ApiKey, so any other non-null object throws ClassCastException.
        return new ServiceClient(context, looper, request, (ApiKey) options, connectionListener, failedListener);
    }
}
