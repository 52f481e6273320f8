/*
 * Sends events, screen views and exceptions to Google Analytics through a Tracker supplied by the
 * caller.
 */
package mobi.briderix.sr.android.statistics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import mobi.sr.game.statistics.GoogleAnalitycsBase;

public class GoogleAnalyticsAndroidImpl extends GoogleAnalitycsBase {

    private final Tracker tracker;

    public GoogleAnalyticsAndroidImpl(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void submitEvent(String category, String action) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }

    @Override
    public void submitScreen(String screenName) {
        // The screen name is stored on the tracker, so it stays set for later hits from
        // submitEvent and submitException too, not only for this screen view.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void submitException(String description) {
        tracker.send(new HitBuilders.ExceptionBuilder().setDescription(description).build());
    }

}
