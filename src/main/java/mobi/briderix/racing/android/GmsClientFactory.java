/*
 * Builds a GmsServiceClient from the context, looper, requester and both callback objects passed
 * to createClient. serviceKey goes through the cast only, so a non-null key of any other type
 * throws ClassCastException before a client is built, while null passes.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Looper;

public final class GmsClientFactory extends ServiceApi.ClientFactoryBase {
    @Override
    public final ServiceApi.ClientBase createClient(
            Context context, Looper looper, GoogleApiRequest clientRequester, Object serviceKey,
            StateListener6 connectionCallbacks, ClientExtras onConnectionFailedListener) {
        // The cast only verifies the options type; the value itself is not used.
        final ServiceApi.BundleSerializable.Options options = (ServiceApi.BundleSerializable.Options) serviceKey;

        return new GmsServiceClient(context,
                looper,
                clientRequester,
                connectionCallbacks,
                onConnectionFailedListener);
    }
}
