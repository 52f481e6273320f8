// Stand-in for Play Games services' GamesConnect client (a GmsClient bound to
// IGamesConnectService, built by ClientFactory5 for GamesConnectClient). Like every client here
// it never connects (see ServiceClientBase).
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ItemServiceClient extends ServiceClientBase {

    public final ItemKey itemKey;

    public ItemServiceClient(Context context, Looper looper, ClientOptions options, ItemKey itemKey, ClientCallbacks callbacks, ClientExtras extras) {
        super(context, looper, 1, options, callbacks, extras);
        this.itemKey = itemKey;
    }

    @Override
    public String getServiceDescriptor() {
        return "com.google.android.gms.games.internal.connect.IGamesConnectService";
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.games.internal.connect.service.START";
    }

    @Override
    public IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(getServiceDescriptor());
        if (localInterface instanceof GamesConnectProxy) {
            return localInterface;
        }
        return new GamesConnectProxy(iBinder);
    }
}
