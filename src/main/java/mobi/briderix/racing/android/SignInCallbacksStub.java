/*
 * Binder stub for the sign-in callbacks interface. dispatchTransaction reads the parcelled
 * arguments for each known transaction code, calls ParcelReader.ensureFullyRead, writes a
 * no-exception reply and returns true. Unknown codes return false. Only code 8 forwards what it
 * reads, to onResult; the values read for the other codes are dropped.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends AidlStub implements ServiceCallback {
  public SignInCallbacksStub() {
    // Interface descriptor string that this stub hands to AidlStub.
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  @Override
  public final boolean dispatchTransaction(int dpi, Parcel in, Parcel out, int flags) throws RemoteException {
    switch (dpi) {
      case 3:
        StatusResult statusResult = (StatusResult)ParcelReader.readParcelable(in, StatusResult.CREATOR);
        SignInConnectionData connectionData = (SignInConnectionData)ParcelReader.readParcelable(in, SignInConnectionData.CREATOR);
        ParcelReader.ensureFullyRead(in);
        break;
      case 8:
        DataPayload dataPayload = (DataPayload)ParcelReader.readParcelable(in, DataPayload.CREATOR);
        ParcelReader.ensureFullyRead(in);
        // onResult runs only after ensureFullyRead has returned for this parcel.
        onResult(dataPayload);
        break;
      case 9:
        SignInResponseData responseData = (SignInResponseData)ParcelReader.readParcelable(in, SignInResponseData.CREATOR);
        ParcelReader.ensureFullyRead(in);
        break;
      case 7:
        Status status2 = (Status)ParcelReader.readParcelable(in, Status.CREATOR);
        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount)ParcelReader.readParcelable(in, GoogleSignInAccount.CREATOR);
        ParcelReader.ensureFullyRead(in);
        break;
      case 4:
        Status status1 = (Status)ParcelReader.readParcelable(in, Status.CREATOR);
        ParcelReader.ensureFullyRead(in);
        break;
      case 6:
        Status status = (Status)ParcelReader.readParcelable(in, Status.CREATOR);
        ParcelReader.ensureFullyRead(in);
        break;
        // Unrecognized codes return false before any reply is written.
        default: return false;
    }
    // Every handled code reaches this point, so each success reply begins with the no-exception
    // marker.
    out.writeNoException();
    return true;
  }
}
