/*
 * Runs a remote call against a ScreenHolder and routes any failure into the shared TaskSource.
 * Subclasses implement doRun, and runCall wraps it. A remote failure becomes a Status carried by
 * StatusException2, while a runtime error is passed on as itself.
 */
package mobi.briderix.racing.android;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class AbstractTaskCall extends TaskCall {
    public final TaskSource taskSource;

    public AbstractTaskCall(int clientInstanceId, TaskSource taskSource) {
        super(clientInstanceId);
        this.taskSource = taskSource;
    }

    @Override
    public final void failWithStatus(Status status) {
        StatusException2 exception = new StatusException2(status);
        taskSource.trySetException(exception);
    }

    @Override
    public final void failWithException(Exception exception) {
        taskSource.trySetException(exception);
    }

    @Override
    public void notifyResult(ResultParcel result, boolean async) {
    }

    public abstract void doRun(ScreenHolder screenHolder) throws RemoteException;

    @Override
    public final void runCall(ScreenHolder screenHolder) throws DeadObjectException {
        // DeadObjectException is a subclass of RemoteException, so it must be caught first. It
        // fails the task and is rethrown to the caller, while other remote failures are only
        // recorded.
        try {
            doRun(screenHolder);
        } catch (DeadObjectException deadRemote) {
            Status status = StatusCallback.fromRemoteException(deadRemote);
            this.failWithStatus(status);
            throw deadRemote;
        } catch (RemoteException failure) {
            Status status = StatusCallback.fromRemoteException(failure);
            this.failWithStatus(status);
        } catch (RuntimeException error) {
            taskSource.trySetException(error);
        }
    }
}
