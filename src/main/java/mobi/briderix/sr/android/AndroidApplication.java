/*
 * Process-wide application object that installs MultiDex, registers the Flurry, Facebook and
 * Google Analytics backends with Statistics, and builds the single PlatformApiImpl that
 * AndroidLauncher later binds to its activity. It publishes itself through a static instance set
 * in onCreate, which activities and PushNotifier read; a null instance means onCreate has not run
 * in this process. The inForeground flag is written by AndroidLauncher's lifecycle callbacks and
 * read by PushNotifier to suppress notifications while the game is visible.
 */
package mobi.briderix.sr.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import mobi.sr.game.SRConfig;
import mobi.sr.game.statistics.Statistics;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.vk.sdk.VKSdk;

import mobi.briderix.sr.android.platform.v2.AndroidPlatformApiConfig;
import mobi.briderix.sr.android.platform.v2.PlatformApiImpl;
import mobi.briderix.sr.android.statistics.FbAndroidImpl;
import mobi.briderix.sr.android.statistics.FlurryAndroidImpl;
import mobi.briderix.sr.android.statistics.GoogleAnalyticsAndroidImpl;

public class AndroidApplication extends MultiDexApplication {

   /**
    * Set at the start of onCreate and never cleared in this code; callers must handle null before
    * that point.
    */
   private static AndroidApplication instance;
   private boolean inForeground;
   private PlatformApiImpl game;

   public static AndroidApplication getInstance() {
      return instance;
   }

   @Override
   protected void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      // Runs before onCreate, so classes from secondary dex files can be loaded by the time the
      // SDKs in onCreate are initialised.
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
      // Assigned first, before any SDK setup below, so getInstance is already non-null for code
      // that setup triggers.
      instance = this;
      super.onCreate();
      VKSdk.customInitialize(
            this,
            getResources().getInteger(R.integer.com_vk_sdk_AppId),
            getResources().getString(R.string.vk_api_version));
      Statistics.setFlurryImplementation(new FlurryAndroidImpl(this));
      AppEventsLogger.activateApp(this);
      FbAndroidImpl fbTracker =
            new FbAndroidImpl(AppEventsLogger.newLogger(this));
      Statistics.setFbImplementation(fbTracker);
      Tracker gaTracker =
            GoogleAnalytics.getInstance(this).newTracker(0);
      gaTracker.enableExceptionReporting(true);
      Statistics.setGaImplementation(new GoogleAnalyticsAndroidImpl(gaTracker));
      // Switched on only after all three backends have been registered.
      Statistics.setIsActive(true);

      AndroidPlatformApiConfig adapter = new AndroidPlatformApiConfig();
      adapter.debug = false;
      adapter.vkGameCommunityId = SRConfig.VK_SUPER_RACING_COMMUNITY_ID;
      adapter.vkGameCommunityUrl = SRConfig.VK_SUPER_RACING_COMMUNITY_URL;
      game = new PlatformApiImpl(this, adapter);
   }

   public PlatformApiImpl getGame() {
      return game;
   }
}
