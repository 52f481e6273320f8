package mobi.briderix.racing.android;

import android.os.RemoteException;

public final class RemoteCallAdapter implements RemoteBiConsumer {
    /**
     * Holds no state, so the one shared instance serves all calls.
     */
    public static final RemoteCallAdapter INSTANCE = new RemoteCallAdapter();

    // Completes the task source with the value read from the client
    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        // Throws ClassCastException if the arguments are not these types.
        TaskSource t = (TaskSource) taskSource;
        t.setResult(((RemoteClient) client).getValue());
    }
}
