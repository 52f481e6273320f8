/*
 * Continuation that returns null when the previous task's Boolean result is true, and otherwise
 * throws StatusException2 with status 13.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

public final class UnregisterContinuation implements TaskTransform {
  public UnregisterContinuation() {
  }

  @Override
  public final Object then(Flow task) throws Exception {
    if (!((Boolean) task.getResult()).booleanValue()) {
      throw new StatusException2(new Status(13, "listener already unregistered"));
    }
    return null;
  }
}
