/*
 * Rebuilds a CarSettingsParcel from a parcel written as a sequence of tagged fields. The header
 * read first yields the end position. Each field header then names a field id: ids 1 to 6 fill the
 * settings state, the validate and car-installed flags, the bought and extra cell arrays and the
 * continue index, and any other id is skipped. Fields absent from the parcel keep their defaults
 * of false, null or 0.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class CarSettingsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean validate = false;
        ParcelableState settings = null;
        int[] buyedCells = null;
        int[] extraCells = null;
        boolean carInstalled = false;
        int continueFrom = 0;
        // The returned value serves as the end position the field loop reads up to, not as a
        // start.
        int startFrom = ParcelReader.validateObjectHeader(parcel);

        // Fields may come in any order; a repeated id overwrites the value read earlier.
        while(parcel.dataPosition() < startFrom) {
            int value = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(value)) {
                case 1:
                    settings = ParcelReader.createParcelable(parcel, value, ParcelableState.CREATOR);
                    break;
                case 2:
                    validate = ParcelReader.readBoolean(parcel, value);
                    break;
                case 3:
                    carInstalled = ParcelReader.readBoolean(parcel, value);
                    break;
                case 4:
                    buyedCells = ParcelReader.createIntArray(parcel, value);
                    break;
                case 5:
                    continueFrom = ParcelReader.readInt(parcel, value);
                    break;
                case 6:
                    extraCells = ParcelReader.createIntArray(parcel, value);
                    break;
                // Unknown ids are skipped rather than rejected, so extra fields do not stop the
                // read.
                default:
                    ParcelReader.skipUnknownField(parcel, value);
            }
        }

        // Checks that reading stopped exactly at the end position; the result is built only after
        // this check.
        ParcelReader.ensureAtEnd(parcel, startFrom);
        return new CarSettingsParcel(settings, validate, carInstalled, buyedCells, continueFrom, extraCells);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CarSettingsParcel[size];
    }
}
