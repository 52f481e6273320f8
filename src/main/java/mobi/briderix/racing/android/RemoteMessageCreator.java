/*
 * Writes and reads a remote message to and from a parcel as a headered object whose one field, id
 * 2, holds the message bundle. Reading walks field headers up to the object's end, keeps field 2
 * and skips any other field, so extra fields are tolerated.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;

public class RemoteMessageCreator implements Parcelable.Creator<RemoteMessage> {

  public static void writeMessage(RemoteMessage remoteMessage, Parcel parcel, int flag) {
    int j = ParcelWriter.beginHeader(parcel);
    Bundle bundle = remoteMessage.bundle;
    ParcelWriter.writeBundle(parcel, 2, bundle, false);
    ParcelWriter.finishHeader(parcel, j);
  }

  @Override
  public RemoteMessage createFromParcel(Parcel parcel) {
    Bundle  bundle = null;
    int i  = ParcelReader.validateObjectHeader(parcel);

    while (parcel.dataPosition() < i) {
      int j = ParcelReader.readFieldHeader(parcel);
      // If field 2 is absent the message gets a null bundle; if it appears twice, the last one
      // read wins.
      if (ParcelReader.getFieldId(j) != 2) {
        ParcelReader.skipField(parcel, j);
      } else {
        bundle = ParcelReader.readBundle(parcel, j);
      }
    }
    ParcelReader.finishHeader(parcel, i);

    return new RemoteMessage(bundle);
  }

  @Override
  public RemoteMessage[] newArray(int size) {
    return new RemoteMessage[size];
  }

}
