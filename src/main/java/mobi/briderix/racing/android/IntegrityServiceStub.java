/*
 * Binder stub for the express integrity service; asInterface turns an IBinder into that service
 * interface.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IntegrityServiceStub extends BinderStub implements ExpressIntegrityService {

    /** Конструктор */
    protected IntegrityServiceStub() {
        super(null);
    }

    public static ExpressIntegrityService asInterface(IBinder iBinder) {
        // A null binder gives null.
        if (iBinder == null) {
            return null;
        }
        // A binder in this process gives back its local object, which is used directly; otherwise
        // calls go through a proxy that wraps the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
        if (queryLocalInterface instanceof ExpressIntegrityService) {
            return (ExpressIntegrityService) queryLocalInterface;
        }
        return new ExpressIntegrityServiceProxy(iBinder);
    }
}
