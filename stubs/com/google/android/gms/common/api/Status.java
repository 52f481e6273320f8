// Stand-in for com.google.android.gms.common.api.Status (Google Play services base SDK).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {

    /** The shared success status (code 0). */
    public static final Status RESULT_SUCCESS = new Status(0);

    private final int statusCode;

    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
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

    /** No resolution is ever attached to a status made here. */
    public PendingIntent getResolution() {
        return null;
    }

    public boolean hasResolution() {
        return getResolution() != null;
    }
}
