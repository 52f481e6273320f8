/*
 * Parcelable that pairs an int code with a GoogleSignInRequest. writeToParcel stores them as
 * fields 1 and 2 inside a header, and CREATOR is the creator that Android looks up to rebuild it.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueParcelable extends ParcelableBase {
  public static final Parcelable.Creator<ValueParcelable> CREATOR =
      new ParcelableInfoCreator();
  public final int code;
  public final GoogleSignInRequest payload;

  public ValueParcelable(int v, GoogleSignInRequest googleSignInRequest) {
    code = v;
    payload = googleSignInRequest;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The header position returned here must be passed to finishHeader after all fields are
    // written.
    int header = ParcelWriter.beginHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, code);
    ParcelWriter.writeParcelable(parcel, 2, payload, flags, false);
    ParcelWriter.finishHeader(parcel, header);
  }
}
