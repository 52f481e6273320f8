/*
 * Runs on a handler to act on one API client's connection result. It finds the client's holder in
 * the manager's map and, if one exists, either continues the connection or reports the failure to
 * that holder. When result.m() returns true, the connection is marked connected. It then either
 * starts a sign-in or fetches the remote service with the client's scopes.
 */
package mobi.briderix.racing.android;

import android.util.Log;

public final class ApiDispatchTask implements Runnable {

    public final ApiClientConnection connection;

    public final oS result;

    public ApiDispatchTask(ApiClientConnection connection, oS result) {
        this.connection = connection;
        this.result = result;
    }

    @Override
    public final void run() {
        // A null holder means this client's key is not in the manager's map, so the task does
        // nothing.
        ScreenHolder holder = (ScreenHolder) HandlerHost.getApiMap(this.connection.manager).get(ApiClientConnection.getApiKey(this.connection));
        if (holder != null) {
            if (this.result.m()) {
                ApiClientConnection.setConnected(this.connection, true);
                if (ApiClientConnection.getClient(this.connection).requiresSignIn()) {
                    ApiClientConnection.startSignIn(this.connection);
                } else {
                    try {
                        ApiClientConnection current = this.connection;
                        ApiClientConnection.getClient(current).getRemoteService(null, ApiClientConnection.getClient(current).getScopes());
                    } catch (SecurityException e) {
                        // A SecurityException from the broker disconnects the client. The holder
                        // then gets a new oS(10) in place of the original result.
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        ApiClientConnection.getClient(this.connection).disconnect("Failed to get service from broker.");
                        holder.onConnectionFailed(new oS(10), null);
                    }
                }
            } else {
                holder.onConnectionFailed(this.result, null);
            }
        }
    }
}
