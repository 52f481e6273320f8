// Stand-in for Google Play services' GmsClient (com.google.android.gms.common.internal): the base of
// a client bound to a Play services service. No Play services are here, so the client never
// connects: getService() always fails, as the real one does before onConnected.
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceClientBase implements ServiceApi.Client {

    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientOptions settings;
    public final ClientCallbacks callbacks;
    public final ClientExtras failedListener;

    public ServiceClientBase(Context context, Looper looper, int serviceId, ClientOptions settings, ClientCallbacks callbacks, ClientExtras failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder iBinder);

    public boolean usesClientTelemetry() {
        return false;
    }

    public boolean requiresSignIn() {
        return true;
    }

    public AppVersion[] getApiFeatures() {
        return new AppVersion[0];
    }

    public IInterface getService() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
}
