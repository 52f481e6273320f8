/*
 * Client-side Binder proxy that makes two calls on a remote service: transaction code 1 returns a
 * string identifier and code 2 returns an int read as a flag. Each call writes the interface
 * token, transacts synchronously, rethrows any remote exception through readException, reads the
 * reply and recycles both parcels in finally.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class IdServiceProxy implements DeviceIdService
{
    public IBinder remote;

    public IdServiceProxy(IBinder binder)
    {
        remote = binder;
    }

    @Override
    public String getIdentifier() throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try
        {
            _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            remote.transact(1, _data, _reply, 0);
            // readException must come before reading the result, because the reply begins with the
            // exception header.
            _reply.readException();
            _result = _reply.readString();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    @Override
    public boolean isTrackingLimited() throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            remote.transact(2, data, reply, 0);
            reply.readException();
            int _result = reply.readInt();
            // Any nonzero reply int counts as true.
            return _result != 0;
        }
        finally
        {
            reply.recycle();
            data.recycle();
        }
    }
}
