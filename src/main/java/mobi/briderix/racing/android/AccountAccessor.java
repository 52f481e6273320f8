/*
 * Defines a binder interface whose one call returns an Account. Stub.asInterface turns an IBinder
 * into an AccountAccessor, and Stub answers transaction code 2 by calling getAccount and writing
 * the account into the reply.
 */
package mobi.briderix.racing.android;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
   Account getAccount() throws RemoteException;

   public abstract static class Stub extends DescriptorBinder implements AccountAccessor {
      public static AccountAccessor asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            // A binder from this process yields its own AccountAccessor here and skips the proxy;
            // a null or non-matching local interface falls back to wrapping the binder in
            // AccountAccessorProxy.
            return local instanceof AccountAccessor ? (AccountAccessor)local : new AccountAccessorProxy(binder);
         }
      }

      public Stub() {
         super("com.google.android.gms.common.internal.IAccountAccessor");
      }

      @Override
      public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if (code == 2) {
            Account account = this.getAccount();
            // The no-exception marker goes ahead of the account so the caller can check status
            // before reading the value.
            reply.writeNoException();
            ParcelWriter.writeParcelable(reply, account);
            return true;
         } else {
            return false;
         }
      }
   }
}
