/*
 * Routes incoming packets: a ping is answered directly through the pipeline's ping handler, and
 * every other packet is offered to the registered listeners. AbstractEnemyState listeners are
 * one-shot and must match on both sequence and message id. IdentifiedEntity listeners stay
 * registered and match on message id alone. Any other listener receives every non-ping packet.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.methos.BaseMethods;
import io.netty.channel.Channel;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

public class PacketRouter implements ConnectionHandler {
    public PacketPipeline sessions;
    /**
     * A LinkedBlockingQueue allows iteration and removal to continue while other threads add or
     * remove listeners.
     */
    public Collection<Listenable> listeners = new LinkedBlockingQueue<>();

    private void dispatchToListeners(Packet pack) {
        Iterator<Listenable> it = this.listeners.iterator();
        while (it.hasNext()) {
            Listenable listener = it.next();
            int seq = pack.getMessageId();
            int id = pack.getSequence();
            if (listener instanceof AbstractEnemyState) {
                // getSize is compared with the packet's sequence and getIndex with its message id.
                // On a match the listener is removed from the queue after it gets the packet.
                if ((listener.getSize() == id) && (listener.getIndex() == seq)) {
                    listener.removeListener(pack);
                    it.remove();
                }
            } else if (listener instanceof IdentifiedEntity) {
                if (listener.getIndex() == seq) {
                    listener.removeListener(pack);
                }
            } else {
                listener.removeListener(pack);
            }
        }
    }

    @Override
    public void onRegistered(Channel ch) {
    }

    @Override
    public boolean shouldRemoveHandler() {
        return true;
    }


    @Override
    public void handlePacket(Packet pack, Channel ch) {
        if (pack == null) {
            throw new IllegalArgumentException("pack is null");
        }
        if (pack.getMessageId() == BaseMethods.ping.getId()) {
            // setSessions must have been called before the first ping arrives, since sessions is
            // read here.
            sessions.getHandlerAt(BaseMethods.ping.getId()).send(ch, true);
        } else {
            dispatchToListeners(pack);
        }
    }

    @Override
    public void onDisconnected() {
    }

    public void addListener(Listenable listener) {
        // Removing first keeps a single copy of an equal listener and moves it to the end of the
        // queue.
        this.listeners.remove(listener);
        this.listeners.add(listener);
    }

    public void clearListeners() {
        this.listeners.clear();
    }

    public void removeListenersById(int id) {
        Iterator<Listenable> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            Listenable listener = iterator.next();
            // Only AbstractEnemyState listeners are removed here, matched on getSize.
            if ((listener instanceof AbstractEnemyState) && (listener.getSize() == id)) {
                iterator.remove();
            }
        }
    }

    public void removeListener(Listenable listener) {
        this.listeners.remove(listener);
    }

    public void setSessions(PacketPipeline sessions) {
        this.sessions = sessions;
    }
}
