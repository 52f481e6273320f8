/*
 * Completes a TaskSource from a Games API result callback: a null result sets a StatusException2
 * built from the status, and any other result becomes the task's result.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

public final class TaskStatusCallback extends ResultCallbackStub {

  public final TaskSource taskSource;

  public TaskStatusCallback(GamesConnectClient gamesConnectClient, TaskSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onResult(Status status, ConnectResult data) {
    if (data == null) {
      taskSource.setException(new StatusException2(status));
    } else {
      taskSource.setResult(data);
    }
  }
}
