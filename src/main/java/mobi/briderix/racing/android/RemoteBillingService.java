/*
 * Android binder interface with eleven remote calls. Each call takes an int followed by two
 * strings, plus further strings or Bundles, and returns either an int code or a Bundle. Three
 * calls return an int: checkCode, getResponseCode and consumeItem; the other eight return a
 * Bundle. Any call can throw RemoteException when the cross-process call fails, so callers must
 * handle it.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Extending IInterface requires asBinder, which lets the interface be passed across processes
 * through a binder.
 */
public interface RemoteBillingService extends IInterface
{
    int checkCode(int paramInt, String paramString1, String paramString2) throws RemoteException;

    Bundle purchaseItem(int paramInt, String paramString1, String paramString2, String paramString3, Bundle paramBundle) throws RemoteException;

    Bundle fetchBundle(int paramInt, String paramString1, String paramString2, Bundle paramBundle) throws RemoteException;

    Bundle sendRequest(int paramInt, String paramString1, String paramString2, Bundle paramBundle1, Bundle paramBundle2) throws RemoteException;

    int getResponseCode(int paramInt, String paramString1, String paramString2) throws RemoteException;

    Bundle fetchDetails(int paramInt, String paramString1, String paramString2, String paramString3) throws RemoteException;

    Bundle callWithExtras(int paramInt, String paramString1, String paramString2, String paramString3, String paramString4, Bundle paramBundle) throws RemoteException;

    Bundle callWithBundle(int paramInt, String paramString1, String paramString2, Bundle paramBundle) throws RemoteException;

    Bundle requestWithBundle(int paramInt, String paramString1, String paramString2, String paramString3, Bundle paramBundle) throws RemoteException;

    Bundle requestDetails(int paramInt, String paramString1, String paramString2, String paramString3, String paramString4) throws RemoteException;

    int consumeItem(int paramInt, String paramString1, String paramString2, Bundle paramBundle) throws RemoteException;
}
