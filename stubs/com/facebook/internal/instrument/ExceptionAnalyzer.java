// Stand-in for com.facebook.internal.instrument.ExceptionAnalyzer (Facebook Android SDK).
// No SDK feature is switched off by an analysed exception.
package com.facebook.internal.instrument;

public final class ExceptionAnalyzer {
    private ExceptionAnalyzer() {
    }

    public static void execute(Throwable throwable) {
    }
}
