/*
 * Parcelable result carrying a status code, a result code and an optional Intent, written as three
 * numbered fields; its CREATOR is an IntentInfoCreator.
 */
package mobi.briderix.racing.android;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends ParcelableBase implements StatusResult2 {
    public final int statusCode;
    public int resultCode;
    public Intent data;

    /**
     * Defaults to status code 2, result code 0 and no Intent, so getStatus reports success.
     */
    public StatusResult() {
        this(2, 0, (Intent) null);
    }


    public StatusResult(int i, int j, Intent intent) {
        this.statusCode = i;
        this.resultCode = j;
        this.data = intent;
    }

    @Override
    public final Status getStatus() {
        // Only result code 0 counts as success; any other, such as -1, gives RESULT_CANCELED.
        if (this.resultCode == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        final int statusCode = this.statusCode;
        // The value from beginObjectHeader must go to finishObjectHeader after all fields are
        // written.
        final int writeHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, statusCode);
        ParcelWriter.writeInt(parcel, 2, this.resultCode);
        ParcelWriter.writeParcelable(parcel, 3, this.data, flags, false);
        ParcelWriter.finishObjectHeader(parcel, writeHeader);
    }

    public static final Parcelable.Creator<StatusResult> CREATOR = new IntentInfoCreator();
}
