/*
 * Handles messages on a looper. Message code 1 re-checks Play services availability for the stored
 * context and shows an error notification when the result is user-resolvable. Any other code is
 * logged as a warning and ignored.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

@SuppressLint({"HandlerLeak"})
public final class GoogleApiAvailabilityHandler
  extends MainHandler
{
  public final PlayServicesAvailability alertsCallback;
  public final Context context;
  
  public GoogleApiAvailabilityHandler(PlayServicesAvailability paramAvailability, Context paramContext)
  {
    // Uses the calling thread's looper, or the main looper when that thread has none.
    super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    this.alertsCallback = paramAvailability;
    // Keeps only the application context, so the handler holds no reference to an Activity.
    this.context = paramContext.getApplicationContext();
  }
  
  @Override
  public final void handleMessage(Message paramMessage)
  {
    int i = paramMessage.what;
    if (i != 1)
    {
      // 50 is just the starting capacity; the builder grows if the message is longer.
      StringBuilder localStringBuilder = new StringBuilder(50);
      localStringBuilder.append("Don't know how to handle this message: ");
      localStringBuilder.append(i);
      Log.w("GoogleApiAvailability", localStringBuilder.toString());
      return;
    }
    PlayServicesAvailability localAvailability = this.alertsCallback;
    int j = localAvailability.checkAvailability(this.context);
    if (localAvailability.isUserResolvable(j)) {
      this.alertsCallback.showErrorNotification(this.context, j);
    }
  }
}
