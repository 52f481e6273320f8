/*
 * Turns an app set ID result into a task completion. The received info's id and scope are copied
 * into an AppSetIdInfoImpl, a null info stays null, and TaskUtils.completeTask receives it with
 * the status and the stored TaskSource.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends AppSetCallbackBase {
  public final TaskSource callback;

  public StatusResultCallback(AppSetClient client, TaskSource tcs) {
    this.callback = tcs;
  }

  @Override
  public final void onResult(Status status, AppSetIdInfo info) {
    AppSetIdInfoImpl infoImpl =
        info != null
            ? new AppSetIdInfoImpl(info.getId(), info.getScope())
            : null;

    TaskUtils.completeTask(status, infoImpl, callback);
  }
}
