/*
 * Android Binder callback interface for a remote service, reporting status, session start with an
 * item parcel, and session events, each tagged with a session id; every method may throw
 * RemoteException.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IServiceCallback extends IInterface {

    void onStatus(int sessionId, Bundle data) throws RemoteException;

    void onSessionStart(int sessionId, IBinder sessionKey, ItemsParcelable dataArray) throws RemoteException;

    void onSessionEvent(int sessionId, IBinder sessionKey, Bundle data) throws RemoteException;

}
