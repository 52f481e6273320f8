/*
 * Factory that the service API framework calls to build an item service client; it passes every
 * argument unchanged to the ItemServiceClient constructor.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory5 extends ServiceApi.ClientFactoryBase<ItemServiceClient, ItemKey> {

    @Override
    public final ServiceApi.ClientBase createClient(Context context, Looper looper, ClientOptions options, ItemKey itemKey, ClientCallbacks callbacks, ClientExtras extras) {
        return new ItemServiceClient(context, looper, options, itemKey, callbacks, extras);
    }
}
