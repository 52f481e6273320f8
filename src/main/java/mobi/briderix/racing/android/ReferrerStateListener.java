/*
 * Handles the result of connecting to the install referrer service. On OK it reads the referrer,
 * passes it to the callback only when StringUtils2.containsText finds "fb" or "facebook", and
 * records the processed flag through ReferrerHelper. FEATURE_NOT_SUPPORTED only records the flag.
 * Other codes and a RemoteException record nothing, so a later fetch tries again. Unless
 * CrashShield marks this listener ignored, the connection is ended afterwards, and any throwable
 * goes to CrashShield.report.
 */
package mobi.briderix.racing.android;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public final class ReferrerStateListener implements InstallReferrerStateListener {

  public final InstallReferrerClient client;
  public final ReferrerHelper.ReferrerCallback callback;

  public ReferrerStateListener(InstallReferrerClient client, ReferrerHelper.ReferrerCallback callback) {
    this.client = client;
    this.callback = callback;
  }

  @Override
  public void onInstallReferrerSetupFinished(int responseCode) {
    if (CrashShield.isIgnored(this)) return;

    try {
      switch (responseCode) {
        case InstallReferrerClient.InstallReferrerResponse.OK:
          ReferrerDetails response = null;
          try {
            response = client.getInstallReferrer();
          } catch (RemoteException e) {
            // Leaving the switch here skips saving the flag, so a later fetch
            // retries.
            break;
          }
          String referrer = response.getInstallReferrer();
          if (referrer != null && (StringUtils2.containsText(referrer, "fb", false, 2, null) ||
                  StringUtils2.containsText(referrer, "facebook", false, 2, null))) {
            this.callback.onReferrerReceived(referrer);
          }
          // The flag is saved whether or not the referrer matched, so a referrer that does not
          // match is not fetched again.
          ReferrerHelper.markReferrerUpdated(ReferrerHelper.instance);
          break;

        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
          ReferrerHelper.markReferrerUpdated(ReferrerHelper.instance);
          break;
      }

      try {
        client.endConnection();
      } catch (Exception ignored) {
      }
    } catch (Throwable t) {
      CrashShield.report(t, this);
    }
  }

  @Override
  public void onInstallReferrerServiceDisconnected() {
  }
}
