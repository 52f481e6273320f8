/*
 * Binder stub for the IDeviceOrientationListener interface. asInterface returns the local object
 * when one is attached and implements ServiceInterface, and otherwise wraps the binder in a proxy.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DeviceOrientationListenerStub extends ServiceStub2 implements ServiceInterface {
    public static ServiceInterface asInterface(IBinder iBinder) {
        // queryLocalInterface finds an object only when one was attached to this binder under this
        // exact descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
        if (queryLocalInterface instanceof ServiceInterface) {
            return (ServiceInterface) queryLocalInterface;
        }
        return new DeviceOrientationListenerProxy(iBinder);
    }

    protected DeviceOrientationListenerStub() {
        super(null);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }
}
