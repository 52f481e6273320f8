/*
 * Client for the Google Play Games app-shortcuts service. It gives the base client the bind
 * action, the interface descriptor and a factory that turns the service's binder into a proxy. It
 * declares that no sign-in is needed, that client telemetry is used, and that APP_SHORTCUTS is its
 * API feature.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppShortcutsClient extends ServiceClientBase {

    public AppShortcutsClient(Context context, Looper looper, ClientOptions settings, ClientCallbacks callbacks, ClientExtras failedListener) {
        super(context, looper, 1, settings, callbacks, failedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.games.internal.appshortcuts.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsService");
        if (localInterface instanceof AppShortcutsProxy) {
            return (AppShortcutsProxy) localInterface;
        }
        return new AppShortcutsProxy(iBinder);
    }

    @Override
    public final AppVersion[] getApiFeatures() {
        return new AppVersion[]{GamesApiVersions.APP_SHORTCUTS};
    }

}
