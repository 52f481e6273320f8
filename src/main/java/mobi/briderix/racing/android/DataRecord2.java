/*
 * Holds an immutable record of three version numbers, a start and end time, a name, a label, a
 * priority and a level, and writes itself to an Android Parcel as numbered fields. CREATOR
 * supplies the Parcelable factory for reading a record back.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public class DataRecord2 extends ParcelableBase {
  public final int major;
  public final int minor;
  public final int patch;
  public final long startTime;
  public final long endTime;
  public final String name;
  public final String label;
  public final int priority;
  public final int level;

  @Deprecated
  public DataRecord2(
      final int major,
      final int minor,
      final int patch,
      final long startTime,
      final long endTime,
      final String name,
      final String label,
      final int priority) {
    // The older signature has no level, so it fills in -1.
    this(major, minor, patch, startTime, endTime, name, label, priority, /* level= */ -1);
  }

  public DataRecord2(
      final int major,
      final int minor,
      final int patch,
      final long startTime,
      final long endTime,
      final String name,
      final String label,
      final int priority,
      final int level) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
    this.startTime = startTime;
    this.endTime = endTime;
    this.name = name;
    this.label = label;
    this.priority = priority;
    this.level = level;
  }

  public static final Parcelable.Creator<DataRecord2> CREATOR = new DataRecord2Creator();

  @Override
  public final void writeToParcel(final Parcel parcel, final int flags) {
    final int major = this.major;
    // The pointer returned here is passed to finish once all nine fields are written, so no field
    // may be written after that call.
    int fieldPointer = ParcelWriter.beginHeader(parcel);
    // Ids 1 to 9 tag the fields in declaration order, and reordering or renumbering them changes
    // the written layout.
    ParcelWriter.writeInt(parcel, 1, major);
    ParcelWriter.writeInt(parcel, 2, this.minor);
    ParcelWriter.writeInt(parcel, 3, this.patch);
    ParcelWriter.writeLong(parcel, 4, this.startTime);
    ParcelWriter.writeLong(parcel, 5, this.endTime);
    ParcelWriter.writeString(parcel, 6, this.name, false);
    ParcelWriter.writeString(parcel, 7, this.label, false);
    ParcelWriter.writeInt(parcel, 8, this.priority);
    ParcelWriter.writeInt(parcel, 9, this.level);
    ParcelWriter.finish(parcel, fieldPointer);
  }
}
