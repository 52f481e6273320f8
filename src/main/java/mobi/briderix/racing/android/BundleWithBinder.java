/*
 * Carries a Bundle and an IBinder together as a Parcelable. writeToParcel writes the bundle as
 * field 1 and the binder as field 2 inside an object header, and CREATOR reads them back.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleWithBinder extends BaseWidget {

    public static final Parcelable.Creator<BundleWithBinder> CREATOR = new BundleWithBinderCreator();

    public final Bundle bundle;

    public final IBinder binder;

    public BundleWithBinder(Bundle bundle, IBinder binder) {
        this.bundle = bundle;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Bundle bundle2 = this.bundle;
        // The header position is kept so that finishHeader can record the object's length once
        // both fields are written.
        int objectHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBundle(parcel, 1, bundle2, false);
        ParcelWriter.writeBinder(parcel, 2, this.binder, false);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }

    /**
     * Takes the bundle and binder from the given source.
     */
    public BundleWithBinder(BundleBinderSource bundleBinderComponent) {
        this(bundleBinderComponent.getBundle(), bundleBinderComponent.binder);
    }
}
