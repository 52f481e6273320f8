/*
 * Turns a binder into a RemoteBillingService: null gives null, a same-process binder whose local
 * interface already implements it is returned as is, and any other binder is wrapped in a
 * BillingServiceProxy.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BillingServiceStub
        extends BinderStub2
        implements RemoteBillingService {


    public static RemoteBillingService asInterface(IBinder iBinder) {
        if (iBinder == null)
            return null;

        IInterface iInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");

        if (iInterface instanceof RemoteBillingService) {
            return (RemoteBillingService) iInterface;
        } else {
            return new BillingServiceProxy(iBinder);
        }
    }
}
