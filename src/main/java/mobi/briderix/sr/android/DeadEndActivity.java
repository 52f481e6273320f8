/*
 * Fallback screen shown when AndroidLauncher finds no AndroidApplication instance. It registers
 * its own Flurry and Google Analytics backends, since it cannot rely on AndroidApplication having
 * done so, and reports the dead end with the application's class simple name, or "null" when there
 * is no application.
 */
package mobi.briderix.sr.android;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import mobi.sr.game.statistics.Statistics;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import mobi.briderix.sr.android.statistics.FlurryAndroidImpl;
import mobi.briderix.sr.android.statistics.GoogleAnalyticsAndroidImpl;

public class DeadEndActivity extends AppCompatActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_dead_end);

      Statistics.setFlurryImplementation(new FlurryAndroidImpl(this));
      Tracker gaTracker =
            GoogleAnalytics.getInstance(this).newTracker(0);
      gaTracker.enableExceptionReporting(true);
      Statistics.setGaImplementation(new GoogleAnalyticsAndroidImpl(gaTracker));
      Statistics.setIsActive(true);
      Statistics.deadEndScreen(
            getApplication() == null ? "null" : getApplication().getClass().getSimpleName()
      );
   }
}
