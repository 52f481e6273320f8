/*
 * Rebuilds a GoogleSignInRequest from a parcel written as a header followed by numbered fields. It
 * reads the header to find where the object ends, then reads one field after another until that
 * end is reached. Fields 1 to 4 are stored and any other id is skipped; fields that never appear
 * keep 0 or null.
 */
package mobi.briderix.racing.android;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // tasknum is the parcel position where this object's data ends.
        int tasknum = ParcelReader.validateObjectHeader(parcel);
        GoogleSignInAccount data = null;
        Account account = null;
        int version = 0;
        int type = 0;
        while (parcel.dataPosition() < tasknum) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    type = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    data = ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the loop stopped exactly at the recorded end.
        ParcelReader.ensureAtEnd(parcel, tasknum);
        return new GoogleSignInRequest(version, account, type, data);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInRequest[i];
    }
}
