/*
 * Starts an app update flow for an activity and fetches update info for this app's package.
 * startResolution converts the integer type, returns false when there is no activity, and
 * otherwise launches through an ActivityIntentLauncher. startUpdateFlow does the checks and then
 * fires the update info's pending intent.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

public final class SignInSession
    implements ResolutionHandler {

  public final UpdateServiceClient updateServiceClient;

  public final UpdateListenerRegistry listenerRegistry;

  public final Context appContext;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public SignInSession(UpdateServiceClient updateServiceClient, UpdateListenerRegistry listenerRegistry,
                       Context appContext) {
    this.updateServiceClient = updateServiceClient;
    this.listenerRegistry = listenerRegistry;
    this.appContext = appContext;
  }

  @Override
  public final boolean startResolution(UpdateInfo resolutionInfo, int updateType, Activity activity,
                          int requestCode) throws IntentSender.SendIntentException {
    UpdateType updateType2 = UpdateType.of(updateType);
    if (activity == null) {
      return false;
    } else {
      return startUpdateFlow(resolutionInfo, new ActivityIntentLauncher(this, activity), updateType2, requestCode);
    }
  }


  @Override
  public final PlayTask<UpdateInfo> getResultSource() {
    // Update info is requested for the package name of the stored context.
    return this.updateServiceClient.requestUpdateInfo(
        this.appContext.getPackageName());
  }

  public final boolean startUpdateFlow(UpdateInfo appUpdateInfo,
                          IntentLauncher intentLauncher, UpdateType updateType, int requestCode)
      throws IntentSender.SendIntentException {
    // The flow can only be started once per update info and only for an allowed type.
    if (appUpdateInfo == null || intentLauncher == null || updateType == null || !appUpdateInfo.isTypeAllowed(updateType) || appUpdateInfo.isFlowUsed()) {
      return false;
    }
    // The flow is marked used before the launch, so a later call returns false even if launching
    // throws.
    appUpdateInfo.markFlowUsed();

    PendingIntent pendingIntent = appUpdateInfo.getIntent(updateType);

    IntentSender intentSender = pendingIntent.getIntentSender();
    // The launcher receives the intent sender with no fill-in intent, zero flags and no options.
    intentLauncher.launchIntentSender(intentSender, requestCode, null, 0, 0, 0, null);


    return true;
  }
}
