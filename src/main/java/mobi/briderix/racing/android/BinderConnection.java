/*
 * On service connection, wraps the IBinder as a CustomTabsServiceInterface proxy inside a
 * CustomTabsClient and passes it, with the component name, to the subclass's onConnected.
 */
package mobi.briderix.racing.android;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class BinderConnection implements ServiceConnection {
    @Override public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        onConnected(componentName, new CustomTabsClient(CustomTabsServiceInterface.Stub.asInterface(iBinder),
                componentName) {});
    }

    public abstract void onConnected(ComponentName componentName, CustomTabsClient client);
}
