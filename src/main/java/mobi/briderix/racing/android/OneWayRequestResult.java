/*
 * The handler for a one-way request: its only outcome is whether the reply acknowledged it.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;

public final class OneWayRequestResult extends ResponseHandlerBase {
    public OneWayRequestResult(int clientId, int messageId, Bundle data) {
        super(clientId, messageId, data);
    }

    @Override
    public final void handleResponse(Bundle data) {
        // A missing "ack" key counts as false, so the request fails with error code 4.
        if (data.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new ErrorCodeException2(4, "Invalid response to one way request", null));
        }
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }
}
