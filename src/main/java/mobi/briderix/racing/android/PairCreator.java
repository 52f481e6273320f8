/*
 * Rebuilds a StringPair from a parcel written as tagged fields: field 1 is the first string, field
 * 2 the second, and any other field is skipped. Fields may come in any order, a missing one stays
 * null, and ensureAtEnd checks that reading stopped at the object's recorded end.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The header yields the end position of this object within the parcel, which bounds the
        // loop below.
        int u = ParcelReader.readObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < u) {
            int o = ParcelReader.readHeader(parcel);
            int k = ParcelReader.getFieldId(o);
            if (k == 1) {
                str = ParcelReader.readString(parcel, o);
            } else if (k != 2) {
                ParcelReader.skipField(parcel, o);
            } else {
                str2 = ParcelReader.readString(parcel, o);
            }
        }
        ParcelReader.ensureAtEnd(parcel, u);
        return new StringPair(str, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StringPair[i];
    }
}
