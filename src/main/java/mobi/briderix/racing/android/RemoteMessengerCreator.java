package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a RemoteMessenger from the binder its writeToParcel wrote; a null binder gives null.
 */
public class RemoteMessengerCreator implements Parcelable.Creator<RemoteMessenger> {

  @Override
  public RemoteMessenger createFromParcel(Parcel parcel) {
    IBinder binder = parcel.readStrongBinder();
    return binder != null ? new RemoteMessenger(binder) : null;
  }

  @Override
  public RemoteMessenger[] newArray(int size) {
    return new RemoteMessenger[size];
  }
}
