/*
 * Packs a fused location request into a parcel: a priority, the request data, an optional location
 * listener binder and an optional callback binder. The constructor turns the raw binders into
 * interfaces, and writeToParcel turns them back into binders as numbered fields 1 to 4 in the
 * parcel.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class FusedLocationRequest extends ParcelableBase {
    public static final Parcelable.Creator<FusedLocationRequest> CREATOR = new FusedLocationRequestCreator();
    public final int priority;
    public final LocationRequestData request;
    /**
     * Null when no listener binder was supplied.
     */
    public final ServiceInterface locationListener;
    /**
     * Null when no callback binder was supplied.
     */
    public final RemoteStatusService callback;

    public FusedLocationRequest(int priority, LocationRequestData request, IBinder locationListener, IBinder callback) {
        this.priority = priority;
        this.request = request;
        this.locationListener = locationListener == null ? null : DeviceOrientationListenerStub.asInterface(locationListener);
        RemoteStatusService callbackInterface = null;
        if (callback != null) {
            // Android's queryLocalInterface returns the local object when the binder lives in this
            // process. In that case it is used directly, and any other binder is wrapped in a
            // stub.
            IInterface localInterface = callback.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            if (localInterface instanceof RemoteStatusService) {
                callbackInterface = (RemoteStatusService) localInterface;
            } else {
                callbackInterface = new FusedLocationCallbackStub2(callback);
            }
        }

        this.callback = callbackInterface;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The fields are written between begin and end, and end is given the position that begin
        // returned.
        int start = ParcelWriter.begin(out);
        ParcelWriter.writeInt(out, 1, this.priority);
        ParcelWriter.writeParcelable(out, 2, this.request, flags, false);
        // A missing listener or callback is written as a null binder, so fields 3 and 4 are
        // present either way.
        ParcelWriter.writeBinder(out, 3, this.locationListener == null ? null : this.locationListener.asBinder(), false);
        ParcelWriter.writeBinder(out, 4, this.callback == null ? null : this.callback.asBinder(), false);
        ParcelWriter.end(out, start);
    }
}
