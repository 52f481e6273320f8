/*
 * Binds a remote binder to the fused location provider callback interface descriptor so that
 * status results can be sent over it.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;

public final class FusedLocationCallbackStub2 extends RemoteProxyBase implements RemoteStatusService {
    public FusedLocationCallbackStub2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
