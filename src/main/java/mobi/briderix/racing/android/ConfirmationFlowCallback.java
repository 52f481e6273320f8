/*
 * Handles a confirmation result by building review info from the returned bundle and setting it as
 * the result on the inherited reviewInfo.
 */
package mobi.briderix.racing.android;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

public final class ConfirmationFlowCallback extends ReviewFlowCallback {

  public ConfirmationFlowCallback(ConfirmationClient confirmationClient,
                           TaskSource taskSource, String str) {
    super(confirmationClient,
        new ReviewRequestName("OnRequestInstallCallback"), taskSource);
  }

  @Override
  public final void onConfirmationResult(Bundle bundle) throws RemoteException {
    super.onConfirmationResult(bundle);
    // A missing key gives a null intent, and Bundle.getBoolean gives false when the no-op flag is
    // absent.
    PendingIntent pendingIntent = (PendingIntent) bundle.get("confirmation_intent");
    boolean input_isreview = bundle.getBoolean("is_review_no_op");
    ReviewInfoImpl impl = new ReviewInfoImpl(pendingIntent, input_isreview);
    this.reviewInfo.setResult(impl);
  }
}
