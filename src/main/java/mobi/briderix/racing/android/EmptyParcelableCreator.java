package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * EmptyParcelable writes nothing, so reading one takes nothing from the parcel.
 */
public final class EmptyParcelableCreator implements Parcelable.Creator<EmptyParcelable> {
    @Override
    public final EmptyParcelable createFromParcel(Parcel parcel) {
        return new EmptyParcelable();
    }

    @Override
    public final EmptyParcelable[] newArray(int size) {
        return new EmptyParcelable[size];
    }
}
