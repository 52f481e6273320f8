/*
 * Binder proxy bound to the device-orientation listener interface descriptor; it adds no calls of
 * its own.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends RemoteProxyBase implements ServiceInterface{
    public DeviceOrientationListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
