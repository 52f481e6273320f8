/*
 * Sends log output to a Google Analytics Tracker: log as an event hit, warn as an exception hit,
 * and error as a screen view named by the message.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class TrackingReporter extends LogSink {
    public final Tracker bus;

    public TrackingReporter(Tracker bus) {
        this.bus = bus;
    }

    @Override
    public void log(String category, String action) {
        bus.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }

    @Override
    public void warn(String warn) {
        // Only the description is set, so the exception is not marked fatal.
        bus.send(new HitBuilders.ExceptionBuilder()
                .setDescription(warn)
                .build());
    }

    @Override
    public void error(String err) {
        // The tracker keeps this screen name for later hits until it is set again.
        bus.setScreenName(err);
        bus.send(new HitBuilders.ScreenViewBuilder()
                .build());
    }
}
