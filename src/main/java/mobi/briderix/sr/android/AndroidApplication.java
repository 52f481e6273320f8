package mobi.briderix.sr.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import app.NetConfig;
import app.analytics.Analytics;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.vk.sdk.VKSdk;

import mobi.briderix.sr.android.analytics.CrashlyticsLogger;
import mobi.briderix.sr.android.analytics.FacebookCounterTracker;
import mobi.briderix.sr.android.analytics.GoogleAnalyticsLogger;
import mobi.briderix.sr.android.platform.AndroidAdapter;
import mobi.briderix.sr.android.platform.AndroidPlatform;

/**
 * Application entry point. It holds the single process-wide instance and the platform object that
 * the launcher and the push service reuse.
 */
public class AndroidApplication extends MultiDexApplication {

   /**
    * Stays null until onCreate runs. Callers must check for null, because the launcher and the
    * push service both bail out when it is null.
    */
   private static AndroidApplication instance;
   private boolean inForeground;
   private AndroidPlatform game;

   public static AndroidApplication getInstance() {
      return instance;
   }

   @Override
   protected void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      // Loads the secondary dex files before onCreate touches any classes that live in them.
      MultiDex.install(this);
   }

   public void setForeground(boolean flag) {
      inForeground = flag;
   }

   public SharedPreferences getPrefs() {
      return getSharedPreferences("SRGame", MODE_PRIVATE);
   }

   public boolean isForeground() {
      return inForeground;
   }

   @Override
   public void onCreate() {
      // Set before super.onCreate so getInstance() already works while the SDKs below initialise.
      instance = this;
      super.onCreate();
      VKSdk.customInitialize(
            this,
            getResources().getInteger(R.integer.com_vk_sdk_AppId),
            getResources().getString(R.string.vk_api_version));
      Analytics.setEventLogger(new CrashlyticsLogger(this));
      AppEventsLogger.activateApp(this);
      FacebookCounterTracker fbTracker =
            new FacebookCounterTracker(AppEventsLogger.newLogger(this));
      Analytics.setCounterTracker(fbTracker);
      Tracker gaTracker =
            GoogleAnalytics.getInstance(this).newTracker(0);
      gaTracker.a(true);
      Analytics.logRaceAbort(new GoogleAnalyticsLogger(gaTracker));
      Analytics.setEnabled(true);

      // The platform is created once per process here. Each launcher then calls initialize() on
      // the same object.
      AndroidAdapter adapter = new AndroidAdapter();
      adapter.enabled = false;
      adapter.clientVersion = NetConfig.clientVersion;
      adapter.clientName = NetConfig.clientName;
      game = new AndroidPlatform(this, adapter);
   }

   public AndroidPlatform getGame() {
      return game;
   }
}
