/*
 * Buffers items in a concurrent queue and, on flush, hands each to the ItemCallback from the
 * host's acquired context, only while the host is active.
 */
package mobi.briderix.racing.android;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class MessageQueue<T extends ProtoMessageType> implements ItemCallback<T> {

    public Queue<T> queue = new ConcurrentLinkedQueue<>();
    public ManagedResource host;

    public MessageQueue(ManagedResource host) {
        this.host = host;
    }

    @Override
    public void enqueue(T item) {
        queue.add(item);
    }

    @Override
    public void dispatch(T item) {
        if (host.acquire() != null) ((ItemCallback) host.acquire().getContext()).dispatch(item);
    }

    public void flush() {
        if (host.isActive()) {
            // An item polled while acquire() returns null is removed without being handed on.
            while (queue.peek() != null)
                dispatch(queue.poll());
        }
    }
}
