/*
 * Drains a ServiceConnector's request queue and sends each request as an Android Message through
 * the connector's sender. Each turn of the loop first locks the connector. Under the lock it
 * checks the state, dequeues one request, records it in the pending map by id and schedules a
 * RequestTimeout for it. The lock is then released and the message is built and sent. The loop
 * ends when the state is no longer 2 or the queue is empty.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/** Sends queued requests through the service messenger while connected */
public final class MessengerQueueRunner implements Runnable {

    /**
     * Holds the shared connector. Its monitor guards state, queue and pending.
     */
    public final ServiceConnector client;

    public MessengerQueueRunner(ServiceConnector client) {
        this.client = client;
    }

    @Override
    public final void run() {
        while (true) {
            final ResponseHandlerBase current;
            synchronized (client) {
                // Any state other than 2 stops the loop at once and leaves the queued requests in
                // place.
                if (client.state != 2) {
                    // Only send while connected
                    return;
                }

                if (client.queue.isEmpty()) {
                    // Nothing left to send
                    client.unbindIfIdle();
                    return;
                }

                // The request is moved into pending and its timeout is scheduled inside the same
                // locked block. Other code that synchronizes on the client therefore sees both
                // steps or neither.
                current = client.queue.poll();
                client.pending.put(current.id, current);
                final ServiceConnector cl = client;
                // The RequestTimeout runs 30 seconds later on the IPC client's executor.
                MessengerIpcClient.getExecutor(client.ipcClient).schedule(new RequestTimeout(cl, current), 30L, TimeUnit.SECONDS);
            }

            // The value 3 is android.util.Log.DEBUG, so the request's string form is built only
            // when debug logging is on.
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                Log.d("MessengerIpcClient", "Sending ".concat(String.valueOf(current)));
            }

            // Send the message on the wire
            MessengerIpcClient ipcClient = client.ipcClient;
            Messenger messenger = client.messenger;
            int what = current.what;
            Context context = MessengerIpcClient.getAppContext(ipcClient);
            Message message = Message.obtain();
            message.what = what;
            // arg1 carries the same id that keys the request in pending.
            message.arg1 = current.id;
            message.replyTo = messenger;
            Bundle data = new Bundle();
            data.putBoolean("oneWay", current.isOneWay());
            data.putString("pkg", context.getPackageName());
            data.putBundle("data", current.data);
            message.setData(data);
            try {
                client.sender.send(message);
            } catch (RemoteException e) {
                // After a failure the loop goes on, and the next turn checks the state again under
                // the lock.
                client.fail(2, e.getMessage());
            }
        }
    }
}
