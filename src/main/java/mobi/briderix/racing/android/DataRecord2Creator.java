/*
 * Reads tagged fields until the end offset given by the object header, so the fields can come in
 * any order.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a DataRecord2 from field ids 1 to 9, as DataRecord2.writeToParcel writes them. Absent
 * fields keep 0 and null, except level, which keeps -1 (not given).
 */
public final class DataRecord2Creator implements Parcelable.Creator<DataRecord2> {
  @Override
  public final DataRecord2 createFromParcel(final Parcel parcel) {
    // The offset where this object's fields end; the loop stops there.
    final int end = ParcelReader.validateObjectHeader(parcel);
    int major = 0;
    int minor = 0;
    int patch = 0;
    long startTime = 0L;
    long endTime = 0L;
    String name = null;
    String label = null;
    int priority = 0;
    int level = -1;
    while (parcel.dataPosition() < end) {
      final int header = ParcelReader.readHeader(parcel);
      // If a field id appears twice, the later value wins, because each case simply overwrites its
      // local.
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          major = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          minor = ParcelReader.readInt(parcel, header);
          break;
        case 3:
          patch = ParcelReader.readInt(parcel, header);
          break;
        case 4:
          startTime = ParcelReader.readLong(parcel, header);
          break;
        case 5:
          endTime = ParcelReader.readLong(parcel, header);
          break;
        case 6:
          name = ParcelReader.createString(parcel, header);
          break;
        case 7:
          label = ParcelReader.createString(parcel, header);
          break;
        case 8:
          priority = ParcelReader.readInt(parcel, header);
          break;
        case 9:
          level = ParcelReader.readInt(parcel, header);
          break;
        default:
          // Fields with other ids are passed over by their header, so extra fields do not stop the
          // read.
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new DataRecord2(major, minor, patch, startTime, endTime, name, label, priority, level);
  }

  @Override
  public final DataRecord2[] newArray(final int size) {
    // Parcel fills this array when it reads a typed array; its slots start as null.
    return new DataRecord2[size];
  }
}
