/*
 * Handles a status result for the given connector. While a resolution is pending and the connector
 * is resolvable, it sets status 16 instead of reporting. Otherwise the result goes to the
 * connector's callbacks and then to handleResult. isSuccessful reports CANCELED to the callbacks
 * and answers true.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;

public final class ResponseCallback extends PendingIntentCallback {

    public final Connection connector;

    public ResponseCallback(Connection connector, int responseCode, Bundle responsePayload) {
        super(connector, responseCode, null);
        this.connector = connector;
    }

    @Override
    public final void onStatusResult(ConnectionResult connectionResult) {

        // Both conditions must hold to skip reporting.
        if (connector.isResolutionPending() && Connection.isResolvable(connector)) {
            Connection.setStatus(connector, 16);
        } else {
            connector.callbacks.dispatch(connectionResult);
            connector.handleResult(connectionResult);
        }
    }

    @Override
    public final boolean isSuccessful() {
        connector.callbacks.dispatch(ConnectionResult.CANCELED);
        return true;
    }
}
