/*
 * Binder interface that receives location results and availability changes. Both calls may throw
 * RemoteException across the process boundary.
 */
package mobi.briderix.racing.android;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface LocationCallbackListener extends IInterface {
    void onLocationResult(LocationResult result) throws RemoteException;
    void onLocationAvailability(LocationAvailability availability) throws RemoteException;
}
