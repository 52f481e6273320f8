/*
 * Asks a resolution service for update information and starts a resolution flow with request code
 * 10003 when the reported availability is 2 or 3. The caller's callback runs on the libGDX thread
 * when the query fails, when no resolution is needed, when it cannot start, or when the result
 * returns through onActivityResult.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.badlogic.gdx.Gdx;

public class ResolutionRequestHandler extends Callback8 implements ActivityResultListener {
  private static final int count = 0x138;

  public Callbacks2.VoidCallback callback;
  public Activity activity;
  public ResolutionHandler client;

  public ResolutionRequestHandler(Activity activity) {
    this.activity = activity;
    client = ServiceProvider3.getService(activity);
  }

  @Override
  public void handle(Callbacks2.VoidCallback callback) {
    if (callback == null) {
      return;
    }
    // The callback is wrapped so that every later run is posted to the libGDX application thread
    // instead of running on the thread that delivers the result.
    this.callback = () -> Gdx.app.postRunnable(callback::run);
    // The client is looked up again if the constructor's lookup returned null.
    if (client == null) {
      client = ServiceProvider3.getService(activity);
    }

    Flow<UpdateInfo> flow = client
        .getResultSource();

    flow
        .addFailureListener(ResolutionRequestHandler.this::onFailure);

    flow
        .addSuccessListener(ResolutionRequestHandler.this::onSuccess);
  }

  @Override
  public int count() {
    return count;
  }

  public final void onFailure(Exception error) {
    callback.run();
  }

  public final void onSuccess(UpdateInfo info) {
    int state = info.getAvailability();
    boolean accept = state == 2;
    accept |= state == 3;
    if (accept) {
      info.getVersionCode();
      count();

      try {
        client.startResolution(
            info,
            1,
            activity,
            10003);
        return;
      } catch (IntentSender.SendIntentException e) {
        callback.run();
        AnalyticsReporter.reportException(e);
      }
    } else {
      callback.run();
    }
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only the request code used in startResolution is handled here; returning true signals that
    // this listener consumed the result.
    if (requestCode == 10003
        && callback != null) {
      callback.run();
      return true;
    }

    return false;
  }

}
