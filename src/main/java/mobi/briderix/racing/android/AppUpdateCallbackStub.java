/*
 * Binder callback stub that decodes incoming transactions into Bundle results. Code 2 goes to
 * onError and code 3 goes to onSuccess, each after one Bundle is read from the parcel.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppUpdateCallbackStub extends AppUpdateCallbackStub2 implements IRemoteCallback {
  /**
   * The descriptor string passed up identifies the remote interface whose transactions this stub
   * accepts.
   */
  public AppUpdateCallbackStub() {
    super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
  }

  // Codes 2 and 3 each carry a single Bundle; any other code is not handled here.
  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 2) {
      Bundle bundle = (Bundle) ParcelCodec.readTypedObject(data, Bundle.CREATOR);
      // Runs after the Bundle is read, so it sees the parcel with that payload consumed.
      ParcelCodec.enforceNoDataAvail(data);
      onError(bundle);
      return true;
    }
    if (code == 3) {
      Bundle bundle = (Bundle) ParcelCodec.readTypedObject(data, Bundle.CREATOR);
      ParcelCodec.enforceNoDataAvail(data);
      onSuccess(bundle);
      return true;
    }
    // Returning false reports to the caller that this stub did not handle the code.
    return false;
  }

}
