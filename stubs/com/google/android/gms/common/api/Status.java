// Stand-in for com.google.android.gms.common.api.Status (Google Play services base SDK).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** Status code 0 (and below) means success, as in Play services. */
    public boolean isSuccess() {
        return statusCode <= 0;
    }

    /** A status made here carries no message. */
    public String getStatusMessage() {
        return null;
    }

    /** No resolution is ever attached to a status made here. */
    public PendingIntent getResolution() {
        return null;
    }

    public boolean hasResolution() {
        return getResolution() != null;
    }
}
