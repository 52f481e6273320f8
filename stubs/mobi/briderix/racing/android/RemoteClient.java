// Stand-in for Play Games services' games client (a GmsClient bound to IGamesService): getValue is
// its current-player call, the one RemoteCallAdapter runs (method key 6710) for
// SettingsProvider2. Like every client here it never connects (see ServiceClientBase), so there is
// no signed-in player to read.
package mobi.briderix.racing.android;

import android.os.RemoteException;

public final class RemoteClient {

    private RemoteClient() {
    }

    public GameDescriptor getValue() throws RemoteException {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
}
