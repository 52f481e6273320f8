/*
 * Runs a warm-up call on the bound integrity service for one nonce. Before calling, it fails the
 * task with code -2 when the manager reports the service unavailable and with -14 when it is
 * outdated; otherwise the result goes to a WarmUpCallback built on the completer, and a
 * RemoteException is logged and set on the completer as code -100.
 */
package mobi.briderix.racing.android;

import android.os.RemoteException;

public final class IntegrityWarmUpTask extends IntegrityTask {
  public final IntegrityManager manager;
  public final long nonce;
  public final TaskSource completer;

  public IntegrityWarmUpTask(IntegrityManager manager, TaskSource taskSource, int i, long nonce, TaskSource tasks) {
    super(manager, taskSource);
    this.manager = manager;
    this.nonce = nonce;
    this.completer = tasks;
  }

  @Override
  public final void execute() {
    if (IntegrityManager.isUnavailable(this.manager)) {
      super.fail(new IntegrityServiceError(-2, null));
      return;
    } else if (IntegrityManager.isOutdated(this.manager, 0)) {
      super.fail(new IntegrityServiceError(-14, null));
      return;
    } else {
      try {
        ((IntegrityService) this.manager.serviceConnection.getService()).warmUp(IntegrityManager.buildRequest(this.manager, this.nonce, 0), new WarmUpCallback(this.manager, this.completer));
        return;
      } catch (RemoteException e) {
        IntegrityManager.getLogger(this.manager).error(e, "warmUpIntegrityToken(%s)", Long.valueOf(this.nonce));
        this.completer.setError(new IntegrityServiceError(-100, e));
        return;
      }
    }
  }

}
