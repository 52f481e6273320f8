/*
 * Builds a LocationServicesClient for the ServiceApi client factory, passing on the context,
 * looper, both legacy listeners and the request, under the fixed name "locationServices".
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Looper;

public final class LocationServicesClientBuilder
extends ServiceApi.ClientFactoryBase {

    @Override
    public final ServiceApi.ClientBase buildClient(Context context, Looper looper, GoogleApiRequest googleApiRequest, Object object, WeakListenerRegistry.LegacyListener legacyListener, WeakListenerRegistry.LegacyCallback legacyCallback) {
        ServiceApi.Options.Default options = (ServiceApi.Options.Default)object;
        return new LocationServicesClient(context, looper, legacyListener, legacyCallback, "locationServices", googleApiRequest);
    }

}
