/*
 * Runs one ApiCall as a queued TaskCall and reports its outcome through the TaskSource. A Status
 * result becomes an exception through the StatusExceptionMapper. A dead binder is rethrown to
 * whoever runs the task, while every other failure completes the TaskSource exceptionally.
 */
package mobi.briderix.racing.android;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ApiCallTask extends TaskCall {
  public final TaskSource callback;
  public final ApiCall call;
  public final StatusExceptionMapper converter;

  public ApiCallTask(
      int requestCode,
      ApiCall call,
      TaskSource callback,
      StatusExceptionMapper converter) {
    super(requestCode);
    this.callback = callback;
    this.call = call;
    this.converter = converter;
    // Request code 2 cannot be combined with an auto-resolving call, so calls that want missing
    // features resolved automatically must use another request code.
    if (requestCode == 2 && call.shouldAutoResolve()) {
      throw new IllegalArgumentException(
          "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final void resolveStatus(Status status) {
    callback.trySetException(converter.toException(status));
  }

  @Override
  public final void fail(Exception e) {
    callback.trySetException(e);
  }

  @Override
  public final void run(ScreenHolder box) throws DeadObjectException {
    try {
      call.execute(box.getClient(), callback);
    } catch (DeadObjectException e) {
      throw e;
    } catch (RemoteException e) {
      resolveStatus(StatusCallback.fromRemoteException(e));
    } catch (RuntimeException e) {
      callback.trySetException(e);
    }
  }

  @Override
  public final void notifyListener(ResultParcel listener, boolean success) {
    listener.attach(callback, success);
  }

  @Override
  public final boolean requiresAutoResolve(ScreenHolder box) {
    return call.shouldAutoResolve();
  }

  @Override
  public final AppVersion[] getFeatures(ScreenHolder box) {
    return call.getFeatures();
  }
}
