/*
 * Rebuilds a CarSettingsParcel from an Android Parcel. It reads tagged fields until the position
 * recorded as the object's end, keeps the last value seen for each known id, and passes all six to
 * the constructor.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.Creator<CarSettingsParcel> {
    @Override
    public final CarSettingsParcel createFromParcel(Parcel in) {
        // Fields missing from the parcel keep these defaults of null, false and zero.
        int end = ParcelReader.readObjectEnd(in);
        ParcelableState entity = null;
        boolean locked = false;
        boolean visible = false;
        int[] ids = null;
        int count = 0;
        int[] levels = null;
        // Fields may arrive in any order; ids 1 to 6 are the ones CarSettingsParcel writes.
        while (in.dataPosition() < end) {
            // The header carries the field id and is handed to each reader.
            int header = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    // Built through ParcelableState.CREATOR; a repeated id 1 replaces the earlier
                    // entity.
                    entity = ParcelReader.createParcelable(in, header, ParcelableState.CREATOR);
                    break;
                }
                case 2: {
                    locked = ParcelReader.readBoolean(in, header);
                    break;
                }
                case 3: {
                    visible = ParcelReader.readBoolean(in, header);
                    break;
                }
                case 4: {
                    ids = ParcelReader.createIntArray(in, header);
                    break;
                }
                case 5: {
                    count = ParcelReader.readInt(in, header);
                    break;
                }
                case 6: {
                    levels = ParcelReader.createIntArray(in, header);
                    break;
                }
                // Unknown ids are skipped rather than ending the loop.
                default: {
                    ParcelReader.skipField(in, header);
                }
            }
        }

        // Compares the final read position with end once every field has been read.
        ParcelReader.ensureAtEnd(in, end);
        return new CarSettingsParcel(entity, locked, visible, ids, count, levels);
    }

    @Override
    public final CarSettingsParcel[] newArray(int size) {
        // Elements start as null.
        return new CarSettingsParcel[size];
    }
}
