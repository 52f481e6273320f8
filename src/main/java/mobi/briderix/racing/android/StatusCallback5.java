/*
 * Completes a Void task source from a status result: subscribe passes the result's status to
 * TaskUtils.completeVoidTask, and disconnect does nothing.
 */
package mobi.briderix.racing.android;

public class StatusCallback5 extends FusedLocationCallbackStub {
  public final TaskSource<Void> taskSource;

  public StatusCallback5(TaskSource<Void> taskCompletionSource) {
    this.taskSource = taskCompletionSource;
  }

  @Override
  public final void subscribe(StatusResult status) {
    TaskUtils.completeVoidTask(status.getStatus(), this.taskSource);
  }

  @Override
  public void disconnect() {

  }
}
