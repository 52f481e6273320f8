// Stand-in for the Play Games services sign-in response parcel that IGamesConnectCallbacks
// delivers with its Status (Play Games SDK, internal connect package). The project only hands it
// on as a task result and reads none of its fields, so the reader skips them.
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectResult implements Parcelable {

    public static final Parcelable.Creator<ConnectResult> CREATOR = new Parcelable.Creator<ConnectResult>() {
        @Override
        public ConnectResult createFromParcel(Parcel in) {
            int end = ParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                ParcelReader.skipField(in, ParcelReader.readFieldHeader(in));
            }
            ParcelReader.ensureAtEnd(in, end);
            return new ConnectResult();
        }

        @Override
        public ConnectResult[] newArray(int size) {
            return new ConnectResult[size];
        }
    };

    public ConnectResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest));
    }
}
