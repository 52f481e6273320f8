/*
 * Launches GamesResolutionActivity carrying a PendingIntent and a fresh IntentResultReceiver as
 * extras, then hands back that receiver's Flow at once; the result comes through the receiver
 * after the activity runs.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.games.internal.v2.resolution.GamesResolutionActivity;

public final class ResolutionHelper {
  public static ResolutionHelper create() {
    return new ResolutionHelper();
  }

  public static final Flow resolveForResult(Activity activity, final PendingIntent pendingIntent) {
    IntentResultReceiver intentResultReceiver = new IntentResultReceiver();
    Intent intent = new Intent(activity, GamesResolutionActivity.class);
    intent.putExtra("pendingIntent", pendingIntent);
    intent.putExtra("resultReceiver", intentResultReceiver);
    activity.startActivity(intent);
    return intentResultReceiver.getFuture();
  }
}
