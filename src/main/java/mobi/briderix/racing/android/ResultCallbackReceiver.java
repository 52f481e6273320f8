/*
 * ResultReceiver that completes the given TaskSource with null when any result arrives, ignoring
 * both the result code and the bundle. Delivery happens on the supplied handler.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultCallbackReceiver extends ResultReceiver {
    public final TaskSource callback;

    public ResultCallbackReceiver(InAppConfirmation confirmation, Handler handler, TaskSource taskSource) {
        super(handler);
        this.callback = taskSource;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        this.callback.trySetResult(null);
    }
}
