/*
 * Receives Android service connect and disconnect notices and logs each one through the owner's
 * logger. The follow-up work is posted to the owner's Handler instead of running inline: a
 * BinderCallbackTask carries the binder on connect, and a ResetAction runs on disconnect.
 */
package mobi.briderix.racing.android;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl2 implements ServiceConnection {
    public final StateUtils owner;


    public ServiceConnectionImpl2(StateUtils stateUtils, ReservedStub mqttAidlConnection) {
        this.owner = stateUtils;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder pair) {
        StateUtils.getLogger(this.owner).log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // Posting runs the binder handling on the Handler's thread, in order with that thread's
        // other queued work.
        this.owner.getHandler().post(new BinderCallbackTask(this, pair));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        StateUtils.getLogger(this.owner).log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        this.owner.getHandler().post(new ResetAction(this));
    }
}
