/*
 * Immutable value of two longs and two ByteBlock2 blocks; equals, hashCode and writeToParcel all
 * work over exactly these four fields. writeToParcel writes them as numbered fields 1 to 4 inside
 * an object header. CREATOR is the LongPairCreator that Parcelable uses to rebuild instances.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.base.Preconditions;

public final class ParcelableRange extends BaseWidget
{

    public static final Parcelable.Creator<ParcelableRange> CREATOR = new LongPairCreator();
    public final long first;
    public final long second;
    public final ByteBlock2 firstInfo;
    public final ByteBlock2 secondInfo;

    public ParcelableRange(long l, long l1, ByteBlock2 info, ByteBlock2 info1)
    {
        // Guava throws IllegalArgumentException when first is -1 and NullPointerException when
        // either block is null. second may be any long, -1 included.
        Preconditions.checkArgument(l != -1L);
        Preconditions.checkNotNull(info);
        Preconditions.checkNotNull(info1);
        first = l;
        second = l1;
        firstInfo = info;
        secondInfo = info1;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The type test comes before the identity check, so null and other types give false.
        if (!(obj instanceof ParcelableRange))
        {
            return false;
        }
        if (obj == this)
        {
            return true;
        }
        ParcelableRange other = (ParcelableRange)obj;
        // The longs are boxed for ObjectHelper.equalObjects; hashCode covers the same four fields
        // in the same order.
        return ObjectHelper.equalObjects(first, other.first) && ObjectHelper.equalObjects(second, other.second) && ObjectHelper.equalObjects(firstInfo, other.firstInfo) && ObjectHelper.equalObjects(secondInfo, other.secondInfo);
    }

    public ByteBlock2 getFirstInfo()
    {
        return firstInfo;
    }

    public long getFirst()
    {
        return first;
    }

    public long getSecond()
    {
        return second;
    }

    public ByteBlock2 getSecondInfo()
    {
        return secondInfo;
    }

    @Override
    public int hashCode()
    {
        return ObjectHelper.hashObjects(first, second, firstInfo, secondInfo);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The header is opened before the fields and closed after them. Ids 1 to 4 label the
        // fields in the parcel, and the flags argument is passed on to both nested blocks.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, getFirst());
        ParcelWriter.writeLong(parcel, 2, getSecond());
        ParcelWriter.writeParcelable(parcel, 3, getFirstInfo(), i, false);
        ParcelWriter.writeParcelable(parcel, 4, getSecondInfo(), i, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
