/*
 * Holds a car's settings (lock and visibility flags, two int arrays, a count and a nested
 * ParcelableState) as final fields and flattens them into an Android Parcel through ParcelWriter,
 * each value under its own field id; CREATOR rebuilds instances through StateCreator.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public class CarSettingsParcel extends ParcelableBase {
    public static final Parcelable.Creator<CarSettingsParcel> CREATOR =
            new StateCreator();

    public final boolean locked;
    public final boolean visible;
    public final int[] ids;
    public final int count;
    public final int[] levels;

    public final ParcelableState entity;

    /**
     * Stores both arrays as given, without copying, so later changes to the caller's arrays show
     * up in this object.
     */
    public CarSettingsParcel(ParcelableState entity, boolean locked, boolean visible, int[] ids, int count, int[] levels) {
        super();
        this.entity = entity;
        this.locked = locked;
        this.visible = visible;
        this.ids = ids;
        this.count = count;
        this.levels = levels;
    }

    public final ParcelableState getEntity() {
        return this.entity;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field ids 1 to 6 tie each value to its slot; every write must sit between beginHeader
        // and finishHeader, which takes the start position beginHeader returned.
        int headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeParcelable(out, 1, this.entity, flags, false);
        ParcelWriter.writeBoolean(out, 2, this.isLocked());
        ParcelWriter.writeBoolean(out, 3, this.isVisible());
        ParcelWriter.writeIntArray(out, 4, this.getIds(), false);
        ParcelWriter.writeInt(out, 5, this.getCount());
        ParcelWriter.writeIntArray(out, 6, this.getLevels(), false);
        ParcelWriter.finishHeader(out, headerStart);
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isVisible() {
        return visible;
    }

    public int[] getIds() {
        return ids;
    }

    public int getCount() {
        return count;
    }

    public int[] getLevels() {
        return levels;
    }
}
