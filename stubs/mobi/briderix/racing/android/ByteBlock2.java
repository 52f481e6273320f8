// Stand-in for a Google Play services safe-parcelable token (the two infos of ParcelableRange,
// read by LongPairCreator): it carries an opaque block of bytes through a Parcel.
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ByteBlock2 extends ParcelableBase {

    public static final Parcelable.Creator<ByteBlock2> CREATOR = new Parcelable.Creator<ByteBlock2>() {
        @Override
        public ByteBlock2 createFromParcel(Parcel parcel) {
            return new ByteBlock2(parcel.createByteArray());
        }

        @Override
        public ByteBlock2[] newArray(int size) {
            return new ByteBlock2[size];
        }
    };

    public final byte[] bytes;

    public ByteBlock2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(bytes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteBlock2 && Arrays.equals(bytes, ((ByteBlock2) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
