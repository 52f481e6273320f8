/*
 * Wraps an IBinder as an IRemoteCallService: a null binder gives null, a local object that already
 * implements the interface is returned directly, and anything else is wrapped in an
 * AppUpdateServiceProxy.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppUpdateServiceStub extends AppUpdateCallbackStub2 implements IRemoteCallService {
    public static IRemoteCallService asInterface(final IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The binder is asked for a local object under this interface descriptor string.
        final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        if (queryLocalInterface instanceof IRemoteCallService) {
            return (IRemoteCallService)queryLocalInterface;
        }
        return new AppUpdateServiceProxy(iBinder);
    }

    protected AppUpdateServiceStub() {
        super(null);
    }
}
