package mobi.briderix.sr.android;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.analytics.Analytics;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import mobi.briderix.sr.android.analytics.CrashlyticsLogger;
import mobi.briderix.sr.android.analytics.GoogleAnalyticsLogger;

/**
 * Shown when the launcher finds no AndroidApplication instance. It sets up its own loggers, since
 * that onCreate never ran.
 */
public class DeadEndActivity extends AppCompatActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_dead_end);

      Analytics.setEventLogger(new CrashlyticsLogger(this));
      Tracker gaTracker =
            GoogleAnalytics.getInstance(this).newTracker(0);
      gaTracker.a(true);
      Analytics.logRaceAbort(new GoogleAnalyticsLogger(gaTracker));
      Analytics.setEnabled(true);
      // Reports the running Application class name, or "null" when there is none.
      Analytics.logAntiCheatLaunch(
            getApplication() == null ? "null" : getApplication().getClass().getSimpleName()
      );
   }
}
