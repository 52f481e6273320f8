/*
 * Binder interface for a remote callback that receives a status together with result data; each
 * call can throw RemoteException.
 */
package mobi.briderix.racing.android;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface StatusCallback3 extends IInterface {
    void onStatusResult(Status status, ResultData resultData) throws RemoteException;
}
