/*
 * A Gy2 subclass whose two Bundle callbacks, j and x0, both ignore the bundle. Each passes screen
 * to host.a.u and then passes tracker.c a fixed label: onCompleteUpdate for j and onRequestInfo
 * for x0.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.RemoteException;

public class UpdateCallback extends Gy2 {
    public final ZC2 host;
    public final RR1 screen;
    public final BB2 tracker;

    public UpdateCallback(ZC2 host, BB2 tracker, RR1 screen) {
        this.host = host;
        this.tracker = tracker;
        this.screen = screen;
    }

    @Override
    public void j(Bundle bundle) throws RemoteException {
        host.a.u(screen);
        tracker.c("onCompleteUpdate");
    }

    @Override
    public void x0(Bundle bundle) throws RemoteException {
        host.a.u(screen);
        tracker.c("onRequestInfo");
    }

}
