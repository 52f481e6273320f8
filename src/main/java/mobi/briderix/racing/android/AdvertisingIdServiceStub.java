/*
 * Turns a binder into an IIdentifierService. A null binder gives null. A local object registered
 * under the advertising-id descriptor is returned as is. Any other binder is wrapped in an
 * AdvertisingIdServiceProxy.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends ServiceBinder implements IIdentifierService {

    public static IIdentifierService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (iface instanceof IIdentifierService) {
            return (IIdentifierService) iface;
        }
        return new AdvertisingIdServiceProxy(binder);
    }


}
