/*
 * Starts the Flurry agent when constructed, then forwards event and error calls straight to
 * FlurryAgent's static methods.
 */
package mobi.briderix.sr.android.statistics;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.Map;

import mobi.sr.game.statistics.FlurryBase;

public class FlurryAndroidImpl extends FlurryBase {

    public FlurryAndroidImpl(Context context) {
        // The agent is built with logging on and background sessions counted in metrics; no
        // instance is kept, since later calls go through static methods.
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withIncludeBackgroundSessionsInMetrics(true)
                .build(context, "FLURRY_API_KEY");
    }
    
  @Override
  public void logEvent(String eventName) {
    FlurryAgent.logEvent(eventName);
  }
  
  @Override
  public void logEvent(String eventName, Map param) {
    FlurryAgent.logEvent(eventName, param);
  }

  @Override
  public void onError(String errorId, String message, Throwable error) {
    FlurryAgent.onError(errorId, message, error);
  }
  
}
