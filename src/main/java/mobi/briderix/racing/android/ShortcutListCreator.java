/*
 * Parcelable creator that rebuilds a FourListsParcel from a parcel holding an object header
 * followed by tagged fields. Fields 1, 3 and 4 are string lists and field 2 is a list of
 * ShortcutInfo. Unknown field ids are skipped. A list whose field never appears is passed on as
 * null.
 */
package mobi.briderix.racing.android;

import android.content.pm.ShortcutInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ShortcutListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel data) {
        // validatePos is the end position that the header check returns for this object. Fields
        // are read until the data position reaches it.
        int validatePos = ParcelReader.validateObjectHeader(data);
        ArrayList<String> categories = null;
        ArrayList<ShortcutInfo> shortcuts = null;
        ArrayList<String> packages = null;
        ArrayList<String> targetClasses = null;
        while (data.dataPosition() < validatePos) {
            int paramPos = ParcelReader.readHeader(data);
            // When a field id repeats, the later list replaces the earlier one.
            switch (ParcelReader.getFieldId(paramPos)) {
                case 1:
                    categories = ParcelReader.createStringList(data, paramPos);
                    break;
                case 2:
                    shortcuts = ParcelReader.createTypedList(data, paramPos, ShortcutInfo.CREATOR);
                    break;
                case 3:
                    packages = ParcelReader.createStringList(data, paramPos);
                    break;
                case 4:
                    targetClasses = ParcelReader.createStringList(data, paramPos);
                    break;
                default:
                    ParcelReader.skipUnknownField(data, paramPos);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(data, validatePos);
        return new FourListsParcel(categories, shortcuts, packages, targetClasses);
    }

    @Override
    public final Object[] newArray(final int size) {
        // The array is typed FourListsParcel, so it holds only that type, and every element starts
        // as null.
        return new FourListsParcel[size];
    }
}
