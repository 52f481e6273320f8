/*
 * Parcelable record of a name, a PersistableBundle of extras and two nullable Boolean flags.
 * writeToParcel writes these as fields numbered 1 to 4 between a header and a finish call, and
 * CREATOR is the factory Android uses to read the record back.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

public final class ParcelableSettings extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelableSettingsCreator();

    public final String name;

    public final Boolean primary;

    public final PersistableBundle extras;

    /**
     * The constructor takes extras before the two flags, which differs from the order in which the
     * fields are written to the parcel.
     */
    public ParcelableSettings(
            String name,
            PersistableBundle extras,
            Boolean primary,
            Boolean secondary) {
        this.name = name;
        this.extras = extras;
        this.primary = primary;
        this.secondary = secondary;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        String currentName = getName();
        // beginHeader returns a start position that finish needs in order to close the block, so
        // every field must be written between these two calls.
        int start = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeString(dest, 1, currentName, false);
        ParcelWriter.writeParcelable(dest, 2, extras, flags, false);
        ParcelWriter.writeBoolean(dest, 3, primary, false);
        ParcelWriter.writeBoolean(dest, 4, secondary, false);
        ParcelWriter.finish(dest, start);
    }

    /**
     * Declared after the methods, but like the other final fields it is assigned in the
     * constructor.
     */
    public final Boolean secondary;
}
