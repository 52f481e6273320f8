/*
 * Rebuilds a GoogleSignInAccount from a parcel laid out as a header followed by tagged fields.
 * Each field id from 1 to 12 is read into its own local variable, and the locals are passed to the
 * constructor in id order.
 */
package mobi.briderix.racing.android;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops, so reading stops there even if more parcel
        // data follows.
        int end = ParcelReader.beginHeader(parcel);
        int field1 = 0;
        Uri field6 = null;
        String field5 = null;
        String field11 = null;
        String field7 = null;
        String field4 = null;
        String field3 = null;
        String field2 = null;
        long field8 = 0L;
        String field9 = null;
        ArrayList field10 = null;
        String field12 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Id 1 is an int and id 8 a long; ids 2 to 5, 7, 9, 11 and 12 are strings. Missing
            // fields stay 0, 0L or null, and a repeated id overwrites the earlier value.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    continue;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    continue;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    continue;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    continue;
                case 6:
                    // Field 6 is a nested Uri parcelable built with Uri.CREATOR.
                    field6 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    continue;
                case 7:
                    field7 = ParcelReader.readString(parcel, header);
                    continue;
                case 8:
                    field8 = ParcelReader.readLong(parcel, header);
                    continue;
                case 9:
                    field9 = ParcelReader.readString(parcel, header);
                    continue;
                case 10:
                    // Field 10 is a list of Scope parcelables. The raw ArrayList type does not
                    // check element types.
                    field10 = ParcelReader.readParcelableList(parcel, header, Scope.CREATOR);
                    continue;
                case 11:
                    field11 = ParcelReader.readString(parcel, header);
                    continue;
                case 12:
                    field12 = ParcelReader.readString(parcel, header);
                    continue;
            }
            // An unrecognised id has its payload skipped, which keeps the loop aligned with the
            // next header.
            ParcelReader.skipField(parcel, header);
        }
        // Called with the same end value once the loop has read up to it.
        ParcelReader.finishHeader(parcel, end);
        // Arguments follow id order 1 to 12, not the order in which the locals were declared.
        return new GoogleSignInAccount(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new GoogleSignInAccount[n];
    }
}
