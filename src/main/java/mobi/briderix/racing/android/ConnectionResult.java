package mobi.briderix.racing.android;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outcome of a connection to Play services: a status code (0 is success), an optional pending
 * intent that resolves the problem, and an optional message. It travels in parcels as fields 1 to
 * 4 (version code, status code, pending intent, message), which ParcelCreator2 reads back.
 */
public final class ConnectionResult implements Parcelable {

    /** The connection was canceled (status code 13). */
    public static final ConnectionResult CANCELED = new ConnectionResult(13);

    public static final Parcelable.Creator CREATOR = new ParcelCreator2();

    public final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionResult(int statusCode) {
        this(statusCode, null, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        this(statusCode, resolution, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution, String message) {
        this(1, statusCode, resolution, message);
    }

    public ConnectionResult(int versionCode, int statusCode, PendingIntent resolution, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    public int getErrorCode() {
        return statusCode;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    /**
     * Only a failure that carries a pending intent can be resolved.
     */
    public boolean hasResolution() {
        return statusCode != 0 && resolution != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeInt(parcel, 2, statusCode);
        ParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        ParcelWriter.writeString(parcel, 4, message, false);
        ParcelWriter.finishHeader(parcel, header);
    }
}
