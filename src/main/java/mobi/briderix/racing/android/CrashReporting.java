/*
 * Enables crash, error and ANR reporting depending on feature checks. init registers one handler
 * per feature with ErrorReporter2.checkFeature. Each handler acts only when it is given true. The
 * crash handler may also enable crash shielding and call Globals.markInitialized.
 */
package mobi.briderix.racing.android;

public final class CrashReporting {
    public static final CrashReporting INSTANCE = new CrashReporting();

    /**
     * Returns without doing anything unless com.facebook.g.p() returns true.
     */
    public static final void init() {
        if (!com.facebook.g.p()) {
            return;
        }
        ErrorReporter2.checkFeature(ErrorReporter2.Feature.CrashReport, CrashReporting::handleCrashReports);
        ErrorReporter2.checkFeature(ErrorReporter2.Feature.ErrorReport, CrashReporting::handleErrorReports);
        ErrorReporter2.checkFeature(ErrorReporter2.Feature.AnrReport, CrashReporting::handleAnrReports);
    }

    public static final void handleCrashReports(boolean enabled) {
        if (enabled) {
            CrashHandler.INSTANCE.enable();
            // Shield and thread-check features are looked at only inside the enabled branch, so
            // they have no effect while crash reporting is off.
            if (ErrorReporter2.isEnabled(ErrorReporter2.Feature.CrashShield)) {
                CrashShield.enable();
                CrashShieldHandler.enable();
            }
            if (ErrorReporter2.isEnabled(ErrorReporter2.Feature.ThreadCheck)) {
                Globals.markInitialized();
            }
        }
    }

    public static final void handleErrorReports(boolean enabled) {
        if (enabled) {
            CrashReporter.enable();
        }
    }

    public static final void handleAnrReports(boolean enabled) {
        if (enabled) {
            AnrReporter.enable();
        }
    }
}
