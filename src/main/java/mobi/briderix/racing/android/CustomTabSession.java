/*
 * Pairs a tabs service with the callback that identifies this client, forwarding calls to the
 * service with that callback attached.
 */
package mobi.briderix.racing.android;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public final class CustomTabSession {
    public final CustomTabsCallback callback;
    public final CustomTabsServiceInterface service;
    public final Object lock = new Object();
    public final ComponentName componentName;

    public CustomTabSession(CustomTabsServiceInterface service,
                            CustomTabsCallback callback,
                            ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    /**
     * Exposes the callback's binder, not the service's.
     */
    public IBinder getBinder() {
        return callback.asBinder();
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    /**
     * A RemoteException from the cross-process call is swallowed and reported as false, so callers
     * cannot tell it apart from a refusal.
     */
    public boolean mayLaunchUrl(Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) {
        try {
            return service.mayLaunchUrl(callback, uri, extras, otherLikelyBundles);
        } catch (RemoteException e) {
            return false;
        }
    }
}
