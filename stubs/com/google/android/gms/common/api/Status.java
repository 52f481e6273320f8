// Stand-in for com.google.android.gms.common.api.Status (Google Play services base SDK).
// It travels in parcels as id-tagged fields (1 status code, 2 message, 3 pending intent,
// 4 connection result), which mobi.briderix.racing.android.StatusCreator reads back.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import mobi.briderix.racing.android.ConnectionResult;
import mobi.briderix.racing.android.ParcelWriter;

public final class Status implements Parcelable {

    public static final Parcelable.Creator CREATOR = new mobi.briderix.racing.android.StatusCreator();

    /** The shared success status (code 0). */
    public static final Status RESULT_SUCCESS = new Status(0);

    /** The shared canceled status (code 16). */
    public static final Status RESULT_CANCELED = new Status(16);

    private final int statusCode;

    private final String statusMessage;

    private final PendingIntent resolution;

    private final ConnectionResult connectionResult;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent resolution, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** Status code 0 (and below) means success, as in Play services. */
    public boolean isSuccess() {
        return statusCode <= 0;
    }

    /** The message given when the status was made, or null. */
    public String getStatusMessage() {
        return statusMessage;
    }

    /** The pending intent that resolves the problem, or null when none came with the status. */
    public PendingIntent getResolution() {
        return resolution;
    }

    public boolean hasResolution() {
        return getResolution() != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeInt(dest, 1, statusCode);
        ParcelWriter.writeString(dest, 2, statusMessage, false);
        ParcelWriter.writeParcelable(dest, 3, resolution, flags, false);
        ParcelWriter.writeParcelable(dest, 4, connectionResult, flags, false);
        ParcelWriter.finishHeader(dest, start);
    }
}
