/*
 * Sets up automatic view tracking for activities through the SDK. scheduleInit runs initInternal
 * on the SDK executor, which stops early if ad tracking is limited. Otherwise it loads the remote
 * rules into ServerRule and sets the static initialized flag. onActivityResumed starts tracking
 * only after that flag is set and a rule key exists. Every entry point first checks CrashShield
 * and reports any Throwable to it instead of throwing.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Context;

public final class AutoLoggingHelper {
    public static final AutoLoggingHelper INSTANCE = new AutoLoggingHelper();
    public static final String TAG = AutoLoggingHelper.class.getCanonicalName();
    /**
     * Static and shared by all callers. It is set once, only after settings load without tracking
     * being limited, and is never reset here.
     */
    public static boolean initialized = false;

    public static final void scheduleInit() {
        if (CrashShield.isIgnored(AutoLoggingHelper.class)) {
            return;
        }

        try {
            try {
                // Initialization runs on the SDK executor rather than on the caller's thread. A
                // failure to submit the task is only logged at debug level.
                com.facebook.FacebookSdk.getExecutor().execute(() -> initInternal());
            } catch (Exception e) {
                SdkUtils.logDebug(TAG, e);
            }
        } catch (Throwable th) {
            CrashShield.report(th, (Object) AutoLoggingHelper.class);
        }
    }

    public static final void initInternal() {
        if (CrashShield.isIgnored(AutoLoggingHelper.class)) {
            return;
        }

        try {
            Context applicationContext = com.facebook.FacebookSdk.getApplicationContext();
            // With tracking limited, initialized stays false, so later resumes never start
            // tracking.
            if (AdvertisingIdentifiers.companion.isTrackingLimited(applicationContext)) {
                return;
            }
            INSTANCE.loadFeatureSettings();
            initialized = true;
        } catch (Throwable th) {
            CrashShield.report(th, (Object) AutoLoggingHelper.class);
        }
    }

    public static final void onActivityResumed(Activity activity) {
        if (CrashShield.isIgnored(AutoLoggingHelper.class)) {
            return;
        }

        try {
            Checks2.requireNonNullParameter(activity, "activity");
            try {
                // Both conditions are needed: settings must have loaded and a non-empty key must
                // be stored. Exceptions from tracking are swallowed so a resume is never
                // interrupted.
                if (initialized && !ServerRule.companion.getKey().isEmpty()) {
                    ViewObserver.companion.startTracking(activity);
                }
            } catch (Exception e) {
            }
        } catch (Throwable th) {
            CrashShield.report(th, (Object) AutoLoggingHelper.class);
        }
    }

    public final void loadFeatureSettings() {
        String introEnabledStr;
        if (CrashShield.isIgnored(this)) {
            return;
        }

        try {
            // The second argument is passed as false to the settings fetch. A null result leaves
            // the stored rules unchanged.
            AppSettings featureSettings = AppSettingsManager.fetchSettings(com.facebook.FacebookSdk.getApplicationId(), false);
            if (featureSettings != null && (introEnabledStr = featureSettings.getRawRules()) != null) {
                ServerRule.companion.setValue(introEnabledStr);
            }
        } catch (Throwable e) {
            CrashShield.report(e, this);
        }
    }

}
