/*
 * Base for callbacks tied to one request id, with abstract hooks for a status, an error, a success
 * and an update. fromRemoteException turns a failed remote call into a Status.
 */
package mobi.briderix.racing.android;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallback
{
    public final int requestId;
    
    public StatusCallback(int requestId)
    {
        this.requestId = requestId;
    }

    public static Status fromRemoteException(RemoteException e)
    {
        // The message is the exception's simple class name, a colon and its localized message; a
        // DeadObjectException with no message gives "DeadObjectException: null".
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }

    public abstract void onStatus(Status paramStatus);

    public abstract void onError(Exception paramException);

    public abstract void onSuccess(ScreenHolder paramRemoteException) throws DeadObjectException;

    public abstract void onUpdate(ResultParcel paramResultParcel, boolean paramBoolean);
}
