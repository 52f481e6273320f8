/*
 * Rebuilds a Scope from a Parcel by reading tagged fields in any order up to the end of the
 * object's block, then constructing the Scope from them; newArray makes Scope arrays of the asked
 * size.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(final int size) {
        return new Scope[size];
    }

    @Override
    public final Object createFromParcel(final Parcel in) {
        final int startPosition = ParcelReader.beginHeader(in);

        // Fields absent from the parcel keep these defaults, null and 0.
        String url = null;
        int scopeVersion = 0;

        // The value from beginHeader serves as the end bound of this object's data, so the loop
        // stops there even if more data follows.
        while (in.dataPosition() < startPosition) {
            final int header = ParcelReader.readHeader(in);
            final int fieldId = ParcelReader.getFieldId(header);

            switch (fieldId) {
            case 1:
                scopeVersion = ParcelReader.readInt(in, header);
                break;
            case 2:
                url = ParcelReader.readString(in, header);
                break;
            default:
                // Skipping unknown ids keeps the read position on the next field header.
                ParcelReader.skipUnknownField(in, header);
                break;
            }

        }

        ParcelReader.finishHeader(in, startPosition);
        return new Scope(scopeVersion, url);
    }
}
