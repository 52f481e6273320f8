package mobi.briderix.racing.android;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IAccountAccessor: transaction 2 asks the remote side for its account.
 */
public final class AccountAccessorProxy extends BinderProxy2 implements AccountAccessor {

   public AccountAccessorProxy(IBinder remote) {
      super(remote, "com.google.android.gms.common.internal.IAccountAccessor");
   }

   @Override
   public final Account getAccount() throws RemoteException {
      Parcel reply = transactForReply(2, newRequestParcel());
      // The reply carries a typed object: 0 for no account, else 1 and the account.
      Account account = ParcelReader.createTypedObject(reply, Account.CREATOR);
      reply.recycle();
      return account;
   }
}
