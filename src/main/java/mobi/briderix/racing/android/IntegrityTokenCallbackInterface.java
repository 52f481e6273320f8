/*
 * Binder callback interface that receives integrity-token outcomes as Bundles; onFailed and
 * onPrepared are deprecated, and each method may throw RemoteException.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IntegrityTokenCallbackInterface
  extends IInterface
{
  void onError(Bundle paramBundle)
    throws RemoteException;
  
  @Deprecated
  void onFailed(Bundle paramBundle)
    throws RemoteException;
  
  @Deprecated
  void onPrepared(Bundle paramBundle)
    throws RemoteException;
  
  void onResult(Bundle paramBundle)
    throws RemoteException;
}
