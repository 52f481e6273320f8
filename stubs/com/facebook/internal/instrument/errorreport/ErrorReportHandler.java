// Stand-in for com.facebook.internal.instrument.errorreport.ErrorReportHandler (Facebook Android SDK).
// Error reports are not stored anywhere.
package com.facebook.internal.instrument.errorreport;

public final class ErrorReportHandler {
    private ErrorReportHandler() {
    }

    public static void save(String message) {
    }
}
