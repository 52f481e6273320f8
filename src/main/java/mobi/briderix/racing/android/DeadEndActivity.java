/*
 * Shows a fixed dead-end layout and, on creation, connects an enabled analytics tracker to
 * AnalyticsReporter before reporting an anti-cheat event.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.os.Bundle;

public class DeadEndActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dead_end);

		AnalyticsService analytics = AnalyticsService.getInstance(this);
		EventBus3 tracker = analytics.newTracker(0);
		tracker.setEnabled(true);
		AnalyticsReporter.setLogger(new TrackingReporter(tracker));

		// The literal text "null" is the fallback when no Application is attached, so the report
		// always gets a string.
		String appName = "null";
		if (getApplication() != null) {
			appName = getApplication().getClass().getSimpleName();
		}

		AnalyticsReporter.reportAntiCheat(appName);
	}
}
