/*
 * Immutable parcelable that carries an account, an integer mode and a signed-in account, tagged
 * with a version that defaults to 2.
 */
package mobi.briderix.racing.android;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleSignInRequest extends ParcelableBase {

    public static final Parcelable.Creator<GoogleSignInRequest> CREATOR = new SignInResultCreator();
    public final int version;
    public final Account account;
    public final int mode;
    public final GoogleSignInAccount signInAccount;

    public GoogleSignInRequest(int version, Account account, int mode, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }

    public GoogleSignInRequest(Account account, int mode, GoogleSignInAccount signInAccount) {
        this(2, account, mode, signInAccount);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int version = this.version;
        // The marker returned here is handed to finishObjectHeader, so the four fields written
        // under ids 1 to 4 are closed as one object. The ids must stay in step with the reader
        // behind CREATOR.
        int r = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, version);
        ParcelWriter.writeParcelable(out, 2, this.account, flags, false);
        ParcelWriter.writeInt(out, 3, this.mode);
        ParcelWriter.writeParcelable(out, 4, this.signInAccount, flags, false);
        ParcelWriter.finishObjectHeader(out, r);
    }
}
