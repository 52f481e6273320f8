/*
 * Rebuilds a TimedOffer from a parcel of id-tagged fields: ids 1 and 2 are ints, 3 and 4 are
 * longs, and unknown ids are skipped, so fields may arrive in any order.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedOfferParcelCreator implements Parcelable.Creator {
    public TimedOfferParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int u = ParcelReader.validateObjectHeader(parcel);
        // Absent fields default to 1, 1, -1 and -1, in constructor order.
        int i = 1;
        int i2 = 1;
        long j = -1;
        long j2 = -1;
        // Reading stops at the end position u taken from the object header.
        while (parcel.dataPosition() < u) {
            int o = ParcelReader.readHeader(parcel);
            int k = ParcelReader.getFieldId(o);
            if (k == 1) {
                i = ParcelReader.readInt(parcel, o);
            } else if (k == 2) {
                i2 = ParcelReader.readInt(parcel, o);
            } else if (k == 3) {
                j = ParcelReader.readLong(parcel, o);
            } else if (k != 4) {
                ParcelReader.skipUnknownField(parcel, o);
            } else {
                j2 = ParcelReader.readLong(parcel, o);
            }
        }
        ParcelReader.ensureAtEnd(parcel, u);
        return new TimedOffer(i, i2, j, j2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimedOffer[size];
    }
}
