/*
 * Wraps a bound location service: most methods first check the binder with
 * ServiceGuard.requireBound, then forward the call through getService(). Callback registrations
 * are cached per listener key in locationListeners, so repeat requests reuse one
 * LocationCallback2, which can later be released and unregistered. removeAllListeners walks the
 * three listener maps, sends a removal request for each stored entry and clears the map.
 * setMockMode records the mode it last sent, so disableMockMode calls the service only when mock
 * mode was turned on.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public final class LocationClient {

    /**
     * Set only after the service's setMockMode returns without throwing; disableMockMode reads it.
     */
    public boolean locationEnabled = false;
    public final Map<ListenerHolder.ListenerKey<LocationListener>, LocationDispatcher> activeListeners = new HashMap<>();
    public final Map<ListenerHolder.ListenerKey, LocationListenerWrapper> sensorListeners = new HashMap<>();
    public final Map<ListenerHolder.ListenerKey<LocationCallback>, LocationCallback2> locationListeners = new HashMap<>();
    public final Context context;
    /**
     * Cast to LocationBinder on every use, so it must be a LocationBinder or each call throws
     * ClassCastException.
     */
    public final BinderInterface<LocationService> service;


    public LocationClient(Context context, BinderInterface<LocationService> serviceMgr) {
        this.context = context;
        this.service = serviceMgr;
    }

    public final Location getLastLocation(String provider) throws RemoteException {
        ServiceGuard.requireBound(((LocationBinder) service).binder);
        return ((LocationBinder) service).getService().getLastLocationForProvider(provider);
    }

    @Deprecated
    public final Location getLastKnownLocation() throws RemoteException {
        ServiceGuard.requireBound(((LocationBinder) service).binder);
        return ((LocationBinder) service).getService().getLastLocation();
    }

    public final void requestLocationUpdates(LocationRequest request,
                                ListenerHolder<LocationCallback> listener,
                                RemoteStatusService service) throws RemoteException {
        LocationCallback2 callback2 = null;
        ServiceGuard.requireBound(((LocationBinder) this.service).binder);
        // A null key skips registration, leaving callback2 null so no request is sent.
        ListenerHolder.ListenerKey<LocationCallback> listenerId = listener.getListenerKey();
        if (listenerId != null) {
            // Reuses the wrapper already stored for this key, so repeated requests for one
            // listener share a single LocationCallback2.
            synchronized (locationListeners) {
                callback2 = locationListeners.get(listenerId);
                if (callback2 == null) {
                    callback2 = new LocationCallback2(listener);
                }
                locationListeners.put(listenerId, callback2);
            }
        }
        // From here the RemoteStatusService argument is cast to IBinder for the request, so a
        // non-null argument must implement IBinder.
        if (callback2 == null) {
            return;
        }
        ((LocationBinder) this.service).getService().updateLocationRequest(new LocationRequest2(1, request, null, null, callback2, (IBinder) service));
    }

    public final void removeLocationUpdates(ListenerHolder.ListenerKey<LocationCallback> listenerId,
                               RemoteStatusService service)
            throws RemoteException {
        ServiceGuard.requireBound(((LocationBinder) this.service).binder);
        ComponentUtils.checkNotNull(listenerId, "Invalid null listener key");
        synchronized (locationListeners) {
            // Removal and registration both lock locationListeners, so a concurrent request for
            // the same key sees either the old wrapper or none. The wrapper is released before the
            // removal request is sent.
            LocationCallback2 callback2 = locationListeners.remove(listenerId);
            if (callback2 != null) {
                callback2.release();
                ((LocationBinder) this.service).getService().updateLocationRequest(LocationRequest2.forCallbackRemoval(callback2, service));
            }
        }
    }

    public final void setMockMode(boolean mockMode) throws RemoteException {
        ServiceGuard.requireBound(((LocationBinder) service).binder);
        ((LocationBinder) service).getService().setMockMode(mockMode);
        this.locationEnabled = mockMode;
    }

    /**
     * Each map is drained under its own lock in turn and null values are skipped. A
     * RemoteException from any request escapes before that map's clear, leaving it and any later
     * maps unchanged.
     */
    public final void removeAllListeners() throws RemoteException {
        synchronized (activeListeners) {
            for (LocationDispatcher listener : activeListeners.values()) {
                if (listener != null) {
                    ((LocationBinder) service).getService().updateLocationRequest(
                            LocationRequest2.forListenerRemoval(listener, null));
                }
            }
            activeListeners.clear();
        }
        synchronized (locationListeners) {
            for (LocationCallback2 listener : locationListeners.values()) {
                if (listener != null) {
                    ((LocationBinder) service).getService().updateLocationRequest(
                            LocationRequest2.forCallbackRemoval(listener, null));
                }
            }
            locationListeners.clear();
        }
        synchronized (sensorListeners) {
            for (LocationListenerWrapper listener : sensorListeners.values()) {
                if (listener != null) {
                    ((LocationBinder) service).getService().requestUpdates(
                            new FusedLocationRequest(2, null, listener, null));
                }
            }
            sensorListeners.clear();
        }
    }

    public final void disableMockMode() throws RemoteException {
        // Skips the remote call when mock mode was never enabled or has already been set back to
        // false.
        if (locationEnabled) {
            setMockMode(false);
        }
    }
}
