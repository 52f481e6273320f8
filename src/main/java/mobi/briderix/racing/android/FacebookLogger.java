/*
 * Each instance wraps its own AppEventLogger and forwards flush and logEvent to it. The static
 * COMPANION forwards app-wide calls (log mode, anonymous id, user id, tracking reset,
 * initialization) to AppEventLogger.COMPANION and reads the SDK version from SdkInfo, so those
 * calls need no instance.
 */
package mobi.briderix.racing.android;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

@SuppressWarnings ("WeakerAccess")
public final class FacebookLogger {

  public static final Companion COMPANION = new Companion();

  public static final String TAG = FacebookLogger.class.getCanonicalName();

  public final AppEventLogger logger;

  public FacebookLogger(Context context, String applicationId, com.facebook.a accessToken) {
    logger = new AppEventLogger(context, applicationId, accessToken);
  }

  public final void flush() {
    logger.flush();
  }

  public final void logEvent(String eventName, Bundle parameters) {
    logger.logEvent(eventName, parameters);
  }




  public enum LogMode {
    AUTO, EXPLICIT_ONLY;

    /**
     * Returns a fresh array on each call, so a caller changing it does not affect other callers.
     */
    public static final LogMode[] getAll() {
      return new LogMode[]{AUTO, EXPLICIT_ONLY};
    }
  }

  public static final class Companion {
    public Companion() {
    }

    public final LogMode getLogMode() {
      return AppEventLogger.COMPANION.getLogMode();
    }

    public final String getSdkVersion() {
      return SdkInfo.getSdkVersion();
    }

    public final String getAnonymousId(Context context) {
      return AppEventLogger.COMPANION.getAnonymousId(context);
    }

    public final void setUserId(Context context, String userID) {
      AppEventLogger.COMPANION.setUserId(context, userID);
    }

    public final void resetTracking() {
      AppEventLogger.COMPANION.resetTracking();
    }

    public final void initialize(Application application, String str) {
      AppEventLogger.COMPANION.initialize(application, str);
    }

    public final FacebookLogger newLogger(Context context) {
      // Passes null for both the application id and the access token, leaving AppEventLogger to
      // handle their absence.
      return new FacebookLogger(context, null, null);
    }
  }

}
